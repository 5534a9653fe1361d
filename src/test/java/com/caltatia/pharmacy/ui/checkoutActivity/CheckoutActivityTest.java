package com.caltatia.pharmacy.ui.checkoutActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.BackendTestCase;
import com.caltatia.pharmacy.StartTest;
import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;
import com.caltatia.pharmacy.databinding.CartItemBinding;
import com.caltatia.pharmacy.databinding.CheckoutPaymentBinding;
import com.caltatia.pharmacy.utilities.NumberFormatter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Checkout against the backend stand-in, logged in as its user 09120000000 with a cart put in as the product cards do. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest extends BackendTestCase {
    private Application app;
    private DataRepository data;
    private CheckoutActivity activity;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        // The cart and the checkout steps need the logged-in user.
        logIn("09120000000", "123456");
        data = DataRepository.getInstance(null, null);
    }

    @Test
    public void cartShowsLinesAndTotalAndPlusRaisesALine() {
        addToCart(1, 2);
        addToCart(7, 1);
        launch();
        RecyclerView list = activity.findViewById(R.id.cart_items_list);
        waitFor("two lines", () -> list.getChildCount() == 2);
        // Product 1 costs 25000 and product 7 costs 85000 in the seed data.
        assertEquals(price(2 * 25000 + 85000), text(R.id.subtotal_view));
        CartItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        first.addButton.performClick();
        // Plus raises the first line from 2 to 3, so the subtotal becomes 160000.
        waitFor("three of the first line", () -> price(3 * 25000 + 85000).equals(text(R.id.subtotal_view)));
        assertEquals("3", first.quantityText.getText().toString());
    }

    @Test
    public void shortStockAndChangedPriceBringUpTheInvalidItemsDialog() {
        addToCart(8, 2);
        JsonObject oldPrice = product(1);
        oldPrice.addProperty("price", 20000);
        data.addToCart(new CartItem(new Gson().fromJson(oldPrice, Product.class), null, 1));
        launch();
        click(R.id.checkout_button);
        waitFor("invalid-items dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView issues = dialog.findViewById(R.id.container);
        waitFor("a short-stock row and a new-price row", () -> {
            // The dialog's window is laid out so its list binds rows.
            StartTest.layout(dialog.getWindow().getDecorView());
            List<String> rows = StartTest.texts(issues);
            return rows.contains("موجودی کمتر از سفارش شماست") && rows.contains("تغییر قیمت\n" + price(25000));
        });
    }

    @Test
    public void addressAndShippingMethodGiveTheShippingCost() {
        addToCart(1, 2);
        launch();
        chooseAddressAndShipping();
        // 100 g: 10000 + 2000 for the one kg begun
        assertEquals(price(12000), text(R.id.shipping_cost));
    }

    @Test
    public void discountCodeLowersTheTotal() {
        addToCart(1, 2);
        launch();
        toPayment();
        CheckoutPaymentBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.payment));
        // 2 x 25000 plus 12000 shipping, with no discount row yet.
        assertEquals(price(50000 + 12000), binding.grandTotalText.getText().toString());
        assertEquals(View.GONE, binding.discountRow.getVisibility());
        ((EditText) activity.findViewById(R.id.coupon_et)).setText("OFF10");
        click(R.id.discount_btn);
        // OFF10 takes 10 % of the 50000 sum, which is 5000. Shipping is not discounted.
        waitFor("10 % off", () -> price(45000 + 12000).equals(binding.grandTotalText.getText().toString()));
        // The rows: sum before the code, amount off, shipping cost.
        assertEquals(NumberFormatter.formatInt(50000), binding.cartSumText.getText().toString());
        assertEquals(View.VISIBLE, binding.discountRow.getVisibility());
        assertEquals(NumberFormatter.formatInt(5000), binding.discountAmountText.getText().toString());
        assertEquals(NumberFormatter.formatInt(12000), binding.shippingCostText.getText().toString());
    }

    @Test
    public void cashOnDeliveryOrderCarriesTheChosenAddressAndEmptiesTheCart() {
        String street = "تهران، خیابان انقلاب، پلاک ۳";
        String[] saved = new String[1];
        // A second address is saved before launch.
        data.saveAddress(new Address(null, null, street, "1111111111", "1", "1", null), null, callback(r -> saved[0] = r));
        waitFor("second address", () -> saved[0] != null);
        addToCart(1, 2);
        launch();
        toPayment(); // the newest address, listed first
        ViewGroup methods = activity.findViewById(R.id.payment);
        // The view tagged "cod" is cash on delivery.
        methods.findViewWithTag("cod").performClick();
        click(R.id.next_btn);
        // The activity finishes once the order is placed.
        waitFor("order placed", () -> activity.isFinishing());
        GetOrderDetail[] order = new GetOrderDetail[1];
        // PH1001 is the number expected for the order this test places.
        data.getOrderDetails("PH1001", callback(detail -> order[0] = detail));
        waitFor("order read back", () -> order[0] != null);
        assertEquals(street, order[0].getUserAddress());
        assertEquals(Integer.valueOf(12000), order[0].getShipping());
        List<CartItem> cart = cart();
        // The observed list follows the stored cart until it is empty.
        waitFor("empty cart", () -> cart.isEmpty());
    }

    private void chooseAddressAndShipping() {
        click(R.id.checkout_button);
        waitFor("address step", () -> activity.findViewById(R.id.address_container) != null);
        RecyclerView addresses = activity.findViewById(R.id.address_container);
        waitFor("addresses", () -> addresses.getChildCount() > 0);
        addresses.getChildAt(0).performClick();
        ViewGroup methods = activity.findViewById(R.id.shipping);
        // The shipping method tagged 1.
        waitFor("shipping methods", () -> methods.findViewWithTag(1) != null);
        methods.findViewWithTag(1).performClick();
        waitFor("shipping cost", () -> !text(R.id.shipping_cost).isEmpty());
    }

    private void toPayment() {
        chooseAddressAndShipping();
        click(R.id.next_btn);
        waitFor("payment step", () -> activity.findViewById(R.id.payment) != null);
    }

    private void launch() {
        activity = Robolectric.buildActivity(CheckoutActivity.class, CheckoutActivity.newIntent(app)).setup().get();
    }

    private void click(int id) {
        // The button must exist and be enabled before the click. Its resource name goes into the
        // timeout message.
        waitFor("enabled " + app.getResources().getResourceEntryName(id), () -> activity.findViewById(id) != null && activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String price(int amount) {
        return app.getString(R.string.currency, NumberFormatter.formatInt(amount));
    }

    /** The product as the stand-in serves it. */
    private static JsonObject product(int id) {
        for (JsonElement p : seedData().getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        }
        throw new AssertionError("no product " + id);
    }

    /** The product as the stand-in serves it, put in the cart as a product card does. */
    private void addToCart(int id, int quantity) {
        data.addToCart(new CartItem(new Gson().fromJson(product(id), Product.class), null, quantity));
        List<CartItem> cart = cart();
        waitFor("line in cart", () -> cart.stream().anyMatch(item -> item.getProductId() == id));
    }

    /** The stored cart, kept current. */
    private List<CartItem> cart() {
        LiveData<List<CartItem>> live = data.getCartItems();
        List<CartItem> cart = new java.util.ArrayList<>();
        // The observer is never removed, so the list stays current for the rest of the test.
        live.observeForever(items -> {
            cart.clear();
            cart.addAll(items);
        });
        return cart;
    }

    @Test
    public void lineWithNoVariationTextShowsAnEmptyVariationLine() {
        CartItem item = new CartItem(new Gson().fromJson(product(1), Product.class), null, 1);
        // A null variation text must show as an empty line.
        item.setVariationText(null);
        data.addToCart(item);
        launch();
        RecyclerView list = activity.findViewById(R.id.cart_items_list);
        waitFor("the line", () -> list.getChildCount() == 1);
        CartItemBinding line = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("", line.variationText.getText().toString());
    }
}
