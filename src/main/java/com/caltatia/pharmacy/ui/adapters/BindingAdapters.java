/*
 * Static data-binding adapters that layouts call, by attribute name, to put model values into
 * views: images, joined lines of text, prices and percent off, order, payment and stock status
 * labels, tap handlers for dialing and opening links, and the quantity controls of a product card.
 * Prices go through formatPrice, which wraps the number from NumberFormatter in the currency
 * string resource.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity;
import com.caltatia.pharmacy.utilities.NumberFormatter;
import com.caltatia.pharmacy.utilities.RunOnceScheduler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class BindingAdapters {



    /**
     * A null price gives an empty string rather than a currency label with no number.
     */
    private static String formatPrice(Context context, Integer price) {
        if (price == null) return "";
        return context.getString(R.string.currency, NumberFormatter.formatInt(price));
    }


    /**
     * False maps to INVISIBLE rather than GONE, so the view still takes up its space in the
     * layout.
     */
    @BindingAdapter("android:visibility")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * With requireAll set to false, a layout may leave out any of these attributes; missing ones
     * arrive as null or false.
     */
    @BindingAdapter(value = {"app:url", "app:placeholder", "app:crossfade"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean crossFade) {
        // Blank or null URLs load nothing and show the placeholder, so a reused view drops its
        // last image.
        if (url != null && !url.trim().isEmpty()) {
            if (placeholder != null) {
                // The load is handed to RunOnceScheduler keyed by the URL's hash. The second
                // callback sets the stock image icon. view is captured by the lambdas, so the load
                // acts on whatever view this was when it runs.
                RunOnceScheduler.getInstance().runOnceAfter(() -> {
                    if (view != null) {
                        RequestCreator request = Picasso.get().load(url);
                        // A failed load shows the caller's placeholder drawable.
                        request.error(placeholder);
                        request.into(view);
                    }
                }, url.hashCode(), () -> {
                    if (view != null)
                        view.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_image_black_24dp));
                });
            } else
                RunOnceScheduler.getInstance().runOnceAfter(() -> {
                    if (view != null) {
                        // With no placeholder, no error image is set for this request.
                        Picasso.get().load(url).into(view);
                    }

                }, url.hashCode(), () -> {
                    if (view != null)
                        view.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_image_black_24dp));
                });
        } else {
            // The placeholder may be null here, which clears the image.
            view.setImageDrawable(placeholder);
        }


    }


    /**
     * Each line is added after a newline, and the first character is then cut off. For example,
     * ["a", "b"] builds "\na\nb" and shows "a\nb". Null or empty input clears the text.
     */
    @BindingAdapter("lines")
    public static void setLines(TextView view, List<String> list) {
        if (list == null || list.isEmpty()) {
            view.setText("");
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (String line : list) {
            builder.append("\n").append(line);
        }
        view.setText(builder.substring(1));
    }

    @BindingAdapter(value = {"app:rPrice", "app:sPrice"})
    public static void setDiscount(TextView view, Integer regularPrice, Integer salePrice) {
        // If either price is null, nothing is set, so the view keeps whatever text it had.
        if (regularPrice == null || salePrice == null) return;

        // A zero regular price becomes 1 so the division below cannot be by zero. A zero sale
        // price is treated as equal to the regular price, which shows 0%.
        if (regularPrice.equals(0)) regularPrice = 1;
        Double rPrice = Double.valueOf(regularPrice);
        Double sPrice = salePrice.equals(0) ? rPrice : Double.valueOf(salePrice);

        // Percent off rounded up, for example prices 1000 and 750 give ceil(100 - 75) = 25%.
        String text = NumberFormatter.formatDouble(Math.ceil(100 - (sPrice / rPrice) * 100)) + '%';

        // No percentage is shown when the second price is above the first
        view.setText(sPrice > rPrice ? "" : text);

    }


    /**
     * Hidden first, and shown again only for amounts of 1 or more, so a recycled view never keeps
     * an old hint.
     */
    @BindingAdapter("amount")
    public static void setAddMoreHint(TextView view, int amount) {
        view.setVisibility(View.GONE);
        if (amount < 1) return;

        view.setVisibility(View.VISIBLE);
        view.setText(String.format(view.getContext().getString(R.string.add_more_to_get_discount), amount));
    }

    /**
     * item must not be null. Statuses with no case here leave the text as it was.
     */
    @BindingAdapter("state")
    public static void setStockStatus(TextView v, CartItemValidity item) {
        switch (item.getStatus()) {
            case PRICE_CHANGED:
                // For this status the number shown with the currency is the new price.
                v.setText(String.format("تغییر قیمت\n%s", formatPrice(v.getContext(), item.getNewPrice())));
                break;
            case OUT_OF_STOCK:
                v.setText("موجودی به اتمام رسیده");
                break;
            case NOT_ENOUGH_QTY:
                v.setText("موجودی کمتر از سفارش شماست");
                break;
        }
    }

    @BindingAdapter("plainText")
    public static void setPlainText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Any exception from starting the dialer is dropped, for example when no app handles the dial
     * intent, so the tap then does nothing.
     */
    @BindingAdapter("dialNumber")
    public static void setDialOnClick(View view, String phoneNumber) {
        view.setOnClickListener(v -> {
            try {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                view.getContext().startActivity(callIntent);
            } catch (Exception ignored) { }
        });
    }

    /**
     * As with dialing, a failure to open the link is dropped and the tap does nothing.
     */
    @BindingAdapter("urlLink")
    public static void setUrlOnClick(View view, String urlString) {
        view.setOnClickListener(v -> {
            try {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                view.getContext().startActivity(browse);
            } catch (Exception ignored) { }
        });
    }




    /**
     * Status values 1 to 6 pick entry status-1 from the text and color arrays; status 3, for
     * example, uses index 2. Outside that range the text is cleared and the color is left
     * unchanged.
     */
    @BindingAdapter("orderStatus")
    public static void setOrderStatus(TextView view,  Integer status) {
        String statusText = "";

        Resources res = view.getContext().getResources();

        if (status != null && status > 0 && status <= 6){
            statusText = res.getStringArray(R.array.order_status)[status-1];
            view.setTextColor(res.getIntArray(R.array.order_status_color)[status-1]);
        }

        view.setText(statusText);
    }


    /**
     * Same scheme as order status, but only values 1 and 2 are valid.
     */
    @BindingAdapter("paymentStatus")
    public static void setPaymentStatus(TextView view,  Integer status) {
        String statusText = "";

        Resources res = view.getContext().getResources();

        if (status != null && status > 0 && status <= 2){
            statusText = res.getStringArray(R.array.payment_status)[status-1];
            view.setTextColor(res.getIntArray(R.array.payment_status_color)[status-1]);
        }

        view.setText(statusText);
    }


    @BindingAdapter("toFaPrice")
    public static void setPriceText(TextView view, Integer price) {
        // A null or zero price shows a single space instead of a currency label.
        if (price == null || price.equals(0)) {
            view.setText(" ");
            return;
        }

        view.setText(formatPrice(view.getContext(), price));
    }


    /**
     * card must contain views with the ids plus_btn, minus_btn, qty, regular_price and total. The
     * total view shows getPrice(). The quantity controls and the regular_price view are set only
     * for TYPE_SIMPLE products; other types get just the price. A null position is sent to the
     * listener as 0.
     */
    @BindingAdapter("boundProduct")
    public static void bindProductControls(View card, Product product, ProductActionListener listener, Integer position) {

        Context context = card.getContext();

        View plusButton = card.findViewById(R.id.plus_btn);
        View minusButton = card.findViewById(R.id.minus_btn);

        TextView count = card.findViewById(R.id.qty);
        TextView sPrice = card.findViewById(R.id.regular_price);
        TextView price = card.findViewById(R.id.total);

        setPriceText(price, product.getPrice());

        int cartCount = product.findCartCount(0);

        if (product.getType().equals(Product.TYPE_SIMPLE)) {

            // The minus button reports a quantity of 0 for this product.
            minusButton.setOnClickListener(v -> listener.onQuantityChanged(product.getId(), 0, position == null ? 0 : position));

            // The regular_price view shows the sale price only while the product is on sale;
            // otherwise it is hidden but still takes up its space.
            if (product.isOnSale()) {
                sPrice.setVisibility(View.VISIBLE);
                setPriceText(sPrice, product.getSalesPrice());
            } else {
                sPrice.setVisibility(View.INVISIBLE);
            }

            // If more stock is available beyond the cart count, plus selects the product.
            // Otherwise plus shows a snackbar with the current cart count.
            if (product.moreAvailable(cartCount)) {
                plusButton.setOnClickListener(v -> listener.onProductSelected(product, null, position == null ? 0 : position));
            } else {
                plusButton.setOnClickListener(v -> Snackbar.make(
                        card, String.format(context.getString(R.string.no_more_in_stocke), cartCount),
                        Snackbar.LENGTH_SHORT
                ).show());
            }

            // Minus is disabled when the cart holds none of this product.
            minusButton.setEnabled(cartCount > 0);

            count.setText(String.valueOf(cartCount));

        }

    }



    /**
     * changes is put into the currency string as it is, without number formatting. A known action
     * adds its word after it; a null or unknown action adds nothing. The color is always textMed.
     */
    @BindingAdapter(value = {"app:changes", "app:action"})
    public static void setCartChange(TextView view, String changes, String action) {
        Resources res = view.getContext().getResources();

        String text = String.format(res.getString(R.string.currency), changes);
        int color = res.getColor(R.color.textMed);

        if (action != null) {
            switch (action) {
                case "update":
                    text += " ";
                    break;
                case "add":
                    text += " واریز ";
                    break;
                case "subtract":
                    text += " برداشت ";
                    break;
            }
        }
        view.setTextColor(color);
        view.setText(text);
    }
}
