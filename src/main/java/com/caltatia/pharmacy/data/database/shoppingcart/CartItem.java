/*
 * Represents one line of the shopping cart, built from a product, from server data or from stored
 * fields, and serialized by Gson. Money values are Integers: total and subtotal hold line amounts
 * after and before discount. totalItem and subtotalItem hold per-unit amounts, which their setters
 * multiply by quantity. checkValidity compares the item with an availability result.
 */
package com.caltatia.pharmacy.data.database.shoppingcart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.caltatia.pharmacy.data.database.discount.DiscountRule;
import com.caltatia.pharmacy.data.database.product.ProductCategory;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.order.AvaCheckResultItem;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity;

import java.util.List;

@Keep
public class CartItem {
    @SerializedName("local_id")
    private Integer id;

    @SerializedName("quantity")
    private Integer quantity;

    @Expose(serialize = false)
    private DiscountRule bulkDiscount;

    @SerializedName("total")
    private Integer total;

    @SerializedName("subtotal")
    private Integer subtotal;
    private Integer totalItem;
    private Integer subtotalItem;

    /**
     * Read from the JSON id key, while the local key id uses local_id instead.
     */
    @Expose(serialize = false)
    @SerializedName("id")
    private Integer serverId;

    @SerializedName("name")
    private String name;

    @SerializedName("product_id")
    private Integer productId;

    @SerializedName("variation_id")
    private Integer variationId;

    private String imageSrc;

    private int stockQuantity;

    private Integer price;
    private Integer regularPrice;
    private Integer salesLimit;
    private Integer weight;

    /**
     * Defaults to an empty string; only the full constructor and the setter replace it.
     */
    private String variationText = "";
    private int sameProductCount;

    @Expose(serialize = false)
    private List<ProductCategory> categories;

    public CartItem(int localId) {
        this.id = localId;
    }

    /**
     * Builds a new cart line from a product at its sales price, keeping the list price as
     * regularPrice. id, variationId and the totals stay null until set later.
     */
    public CartItem(Product product, ProductOption productOption, int quantity) {
        this.name = product.getTitle();
        this.productId = product.getId();
        this.imageSrc = product.getThumbnails();
        this.stockQuantity = product.getAva();
        this.price = product.getSalesPrice();
        this.regularPrice = product.getPrice();
        this.salesLimit = product.getSalesLimit();
        this.quantity = quantity;
        this.weight=product.getWeight();

    }

    /**
     * Sets total and subtotal to the same amount, so the item starts with no discount; cloneItem
     * uses this constructor.
     */
    public CartItem(String name, Integer productId, Integer variationId, Integer quantity, Integer total, String imageSrc, List<ProductCategory> categories) {

        this.name = name;
        this.productId = productId;
        this.variationId = variationId;
        this.quantity = quantity;
        this.total = total;
        this.subtotal = total;
        this.imageSrc = imageSrc;
        this.categories = categories;
    }


    public boolean getPassSoldInd() {
        return true;
    }

    public CartItem(Integer id, Integer serverId, String name, Integer productId, Integer variationId, Integer quantity, String imageSrc, int stockQuantity, Integer price, Integer regularPrice, String variationText, Integer salesLimit, List<ProductCategory> categories, DiscountRule bulkDiscount, Integer weight) {
        this.id = id;
        this.serverId = serverId;
        this.name = name;
        this.productId = productId;
        this.variationId = variationId;
        this.quantity = quantity;
        this.imageSrc = imageSrc;
        this.stockQuantity = stockQuantity;
        this.price = price;
        this.regularPrice = regularPrice;
        this.variationText = variationText;
        this.salesLimit = salesLimit;
        this.categories = categories;
        this.bulkDiscount = bulkDiscount;
        this.weight=weight;
    }

    /**
     * Returns null when the item is still valid. With avacheck 1 and a non-zero ava, a shortfall
     * wins over a price change: quantity 3 against ava 2 gives NOT_ENOUGH_QTY with limit 2.
     * Otherwise a sales price that differs from price gives PRICE_CHANGED with the new price. Any
     * other avacheck, or ava 0, gives OUT_OF_STOCK. quantity and price must be non-null on the
     * first branch.
     */
    public CartItemValidity checkValidity(AvaCheckResultItem avaCheckResultItem) {
        CartItemValidity validity = new CartItemValidity(this.id, this.name, this.imageSrc, this.price);
        if (avaCheckResultItem.getAvacheck() == 1 && avaCheckResultItem.getAva() != 0) {
            if (avaCheckResultItem.getAva() < this.quantity) {
                validity.setQuantityLimit(avaCheckResultItem.getAva());
                validity.setStatus(CartItemValidity.ValidityStatus.NOT_ENOUGH_QTY);
                return validity;
            } else if (!this.price.equals(avaCheckResultItem.getSalesprice())) {
                validity.setNewPrice(avaCheckResultItem.getSalesprice());
                validity.setStatus(CartItemValidity.ValidityStatus.PRICE_CHANGED);
                return validity;
            }
            return null;
        } else {
            validity.setStatus(CartItemValidity.ValidityStatus.OUT_OF_STOCK);
            return validity;
        }
    }

    public List<ProductCategory> getCategories() {
        return categories;
    }

    public Integer getId() {
        return id;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    /**
     * Line weight is unit weight times quantity, so 250 with quantity 3 gives 750. A missing
     * weight counts as 0.
     */
    public Integer getItemWeight() {
        if(weight==null)return 0;
        return weight*quantity;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price == null ? 0 : price;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getRegularPrice() {
        return regularPrice == null ? 0 : regularPrice;
    }

    public Integer getSalesLimit() {
        return salesLimit;
    }

    public int getSameProductCount() {
        return sameProductCount;
    }

    public Integer getServerId() {
        return serverId;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public Integer getSubtotal() {
        return subtotal;
    }

    public Integer getSubtotalInt() {
        return getSubtotal().intValue();
    }

    public Integer getSubtotalItem() {
        return subtotalItem;
    }

    public Integer getSubtotalItemInt() {
        return subtotalItem.intValue();
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Discount is subtotal minus total, so 12000 before and 10000 after gives 2000. Equal amounts
     * or a null subtotal give 0, and total is checked first, so it must be non-null.
     */
    public int getTotalDiscount() {
        if (total.equals(subtotal)) return 0;
        if (subtotal == null) return 0;
        return subtotal - total;
    }

    public Integer getTotalInt() {
        return total.intValue();
    }

    public Integer getTotalItem() {
        return totalItem;
    }

    public Integer getTotalItemInt() {
        return totalItem;
    }

    /**
     * A missing variation reads as 0.
     */
    public Integer getVariationId() {
        return variationId == null ? 0 : variationId;
    }

    public String getVariationText() {
        return variationText;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * True only when stock exceeds the quantity and any sales limit does too; with stock 5 and
     * quantity 5 it is false.
     */
    public boolean moreAvailable() {
        return (stockQuantity > quantity) && (salesLimit == null || salesLimit > quantity);
    }

    /**
     * Without a bulk rule the given price comes back unchanged; otherwise the rule decides the
     * price for that quantity.
     */
    public String controlBulkDiscount(int quantity, String price) {
        if (bulkDiscount == null) return price;
        else return bulkDiscount.applyDiscount(quantity, price);
    }

    /**
     * Drops any discount by setting total back to subtotal, which makes getTotalDiscount return 0.
     */
    public void resetDiscount() {
        total = subtotal;
    }

    /**
     * Returns 0 when there is no bulk rule, otherwise whatever the rule reports is still needed
     * for qty.
     */
    public int moreToGetBulkDiscount(int qty) {
        if (bulkDiscount == null) return 0;
        return bulkDiscount.remainingUntilDiscount(qty);
    }


    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public DiscountRule getBulkDiscount() {
        return bulkDiscount;
    }

    public void setSameProductCount(int sameProductCount) {
        this.sameProductCount = sameProductCount;
    }

    /**
     * Sets the line subtotal directly, leaving subtotalItem as it was.
     */
    public void setSubtotal(Integer subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Also recomputes the line subtotal as quantity times the unit amount, so 3 times 4000 gives
     * 12000. quantity must already be set.
     */
    public void setSubtotalItem(Integer subtotalItem) {
        this.subtotal = quantity * subtotalItem;
        this.subtotalItem = subtotalItem;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Also recomputes the line total as quantity times the unit amount; quantity must already be
     * set.
     */
    public void setTotalItem(Integer totalItem) {
        this.total = quantity * totalItem;
        this.totalItem = totalItem;
    }

    public void setVariationText(String variationText) {
        this.variationText = variationText;
    }

    /**
     * Copies name, ids, quantity, image and categories, passing subtotal as the amount, so the
     * copy's total and subtotal both equal the original subtotal. The local and server ids, price,
     * stock and discount rule are not copied.
     */
    public CartItem cloneItem() {
        return new CartItem(this.name, this.productId, this.variationId, this.quantity, this.subtotal, this.imageSrc, this.categories);
    }
}
