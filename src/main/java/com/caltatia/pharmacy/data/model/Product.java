/*
 * Holds a product parsed from JSON plus client-only state: the cart entries set through
 * setCartCounts and the last chosen variation. Price reads fall back from sale price to list
 * price, and stock checks combine the availability flag, stock count and sales limit.
 * findCartCount reads only the list given to setCartCounts, so it reports 0 until that is called.
 * ProductDetail extends it with the fields of a full product page.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;

import java.util.List;

@Keep
public class Product {
    public static final String TYPE_SIMPLE = "simple";
    public static final String TYPE_VARIABLE = "variable";

    @SerializedName("id")
    private Integer id;

    @SerializedName("saleslimit")
    private Integer salesLimit;

    @SerializedName("slug")
    private String slug;

    @SerializedName("code")
    private String code;

    @SerializedName("status")
    private Integer status;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("price")
    private Integer price;

    @SerializedName("salesprice")
    private Integer salesPrice;

    @SerializedName("avacheck")
    private Integer avaCheck;

    @SerializedName("ava")
    private Integer ava;

    @SerializedName("weight")
    private Integer weight;

    @SerializedName("thumbnails")
    private String thumbnails;

    @SerializedName("rate")
    private Float rate;

    @SerializedName("create_at")
    private String createAt;

    /**
     * These three fields have no SerializedName and are not set by the constructor; they start as
     * null, false and 0.
     */
    private List<CartItemSummary> cartCounts;
    private boolean savedProduct;

    private int lastSelectedVariation;

    public Product(Integer id, String slug, String code, Integer status, String title, String subtitle,
                   Integer price, Integer salesPrice, Integer avaCheck, Integer ava, Integer salesLimit, Integer weight,
                   String thumbnails, Float rate, String createAt) {
        this.id = id;
        this.slug = slug;
        this.code = code;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.salesPrice = salesPrice;
        this.avaCheck = avaCheck;
        this.ava = ava;
        this.salesLimit = salesLimit;
        this.weight = weight;
        this.thumbnails = thumbnails;
        this.rate = rate;
        this.createAt = createAt;
    }

    @Override
    public boolean equals(Object o) {
        // Products match only when id, title and the raw salesPrice field all agree; the fallback
        // from getSalesPrice is not used, and a null title or salesPrice makes them unequal.
        if (o instanceof Product) {
            Product other = (Product) o;
            return (id.equals(other.id)&&title!=null&&title.equals(other.title
            )&&salesPrice!=null&&salesPrice.equals(other.salesPrice));
        }
        return false;
    }

    // A variation id of 0 sums the counts of all cart entries for this product.
    public int findCartCount(int variationId) {
        if (cartCounts == null || cartCounts.isEmpty()) {
            return 0;
        }
        int cartCount = 0;
        // E.g. entries (product 7, variation 1, qty 2) and (product 7, variation 3, qty 1) give 3
        // for variation 0 and 1 for variation 3.
        if (variationId == 0) {
            for (CartItemSummary cartItemSummary : cartCounts) {
                if (cartItemSummary.getProductId().equals(id)) {
                    cartCount += cartItemSummary.getQuantity();
                }
            }
            return cartCount;
        } else {
            // For a specific variation, the first entry matching both product and variation gives
            // the quantity; later duplicates are ignored.
            for (CartItemSummary cartItemSummary : cartCounts) {
                if (cartItemSummary.getProductId().equals(id) && cartItemSummary.getVariationId().equals(variationId)) {
                    return cartItemSummary.getQuantity();
                }
            }
        }
        return 0;
    }

    public Integer getAva() {
        // A null stock count reads as 0 here, though moreAvailable checks the raw field.
        if (ava == null) {
            return 0;
        }
        return ava;
    }

    public Integer getAvaCheck() {
        return avaCheck;
    }

    public String getCode() {
        return code;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getDescription() {
        // Always null here; ProductDetail overrides it with the parsed description.
        return null;
    }

    public Integer getId() {
        return id;
    }

    public int getLastSelectedVariation() {
        return lastSelectedVariation;
    }

    public Integer getPrice() {
        return price;
    }

    public Float getRate() {
        return rate;
    }

    public Integer getSalesLimit() {
        return salesLimit;
    }

    public Integer getSalesPrice() {
        // A null or zero sale price falls back to the list price, e.g. salesPrice 0 and price 1200
        // give 1200.
        if (salesPrice != null&&!salesPrice.equals(0)) {
            return salesPrice;
        } else {
            return price;
        }
    }

    public String getSlug() {
        return slug;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        // Returns TYPE_SIMPLE for every instance; no field drives it.
        return TYPE_SIMPLE;
    }

    public Integer getWeight() {
        return weight;
    }

    public boolean isAvailable() {
        return avaCheck != null && avaCheck == 1;
    }

    public boolean isOnSale() {
        // Needs a nonzero sale price below a known list price; e.g. 900 against 1200 is true, 1200
        // against 1200 is false.
        return salesPrice != null && salesPrice != 0 && price != null && salesPrice < price;
    }

    public boolean moreAvailable(int quantity) {
        // True only when availability is flagged 1 and both the stock count and any sales limit
        // exceed the given quantity; e.g. ava 5 passes quantity 4 but fails quantity 5, and a
        // salesLimit of 3 fails quantity 3.
        return ava != null && avaCheck != null && avaCheck == 1 && ava > quantity && (salesLimit == null || salesLimit > quantity);
    }

    public void setCartCounts(List<CartItemSummary> cartCounts) {
        this.cartCounts = cartCounts;
    }

    public void setLastSelectedVariation(int lastSelectedVariation) {
        this.lastSelectedVariation = lastSelectedVariation;
    }
}
