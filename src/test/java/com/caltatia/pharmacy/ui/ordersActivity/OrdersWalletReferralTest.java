package com.caltatia.pharmacy.ui.ordersActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.BackendTestCase;
import com.caltatia.pharmacy.StartTest;
import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.model.order.Order;
import com.caltatia.pharmacy.data.model.order.SimpleCartItem;
import com.caltatia.pharmacy.ui.referral.ReferralActivity;
import com.caltatia.pharmacy.ui.wallet.WalletActivity;
import com.caltatia.pharmacy.utilities.UtmReceiver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J20-J22, J25: orders, wallet and referral of the stand-in's user 09120000000; the install referrer. */
@RunWith(RobolectricTestRunner.class)
public class OrdersWalletReferralTest extends BackendTestCase {
    private Application app;
    private DataRepository data;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        logIn("09120000000", "123456");
        data = DataRepository.getInstance(null, null);
    }

    @Test
    public void submittedOrderIsListedAndItsDetailShowsItsLines() {
        String code = submitOrder();
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView orders = list(activity);
        waitFor("order row", () -> orders.getChildCount() == 1 && shows(orders, code));
        button(orders.getChildAt(0), R.string.item_order_details).performClick();
        waitFor("order lines", () -> {
            StartTest.layout(activity);
            return list(activity) != orders && list(activity).getChildCount() == 2;
        });
        assertTrue(shows(list(activity), "استامینوفن"));
    }

    @Test
    public void unpaidOrdersPayButtonOpensThePaymentPageWhoseLinkComesBack() throws Exception {
        String code = submitOrder();
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView orders = list(activity);
        waitFor("order row", () -> orders.getChildCount() == 1);
        View pay = button(orders.getChildAt(0), R.string.item_order_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(app.getString(R.string.base_url) + "app/pay-order/" + code, started.getDataString());
        // The stand-in's page leaves the order unpaid; its link back reaches the orders screen.
        String page;
        try (InputStream in = new URL(started.getDataString()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"([^\"]*)\"").matcher(page);
        assertTrue(link.find());
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1).replace("&amp;", "&")));
        assertEquals(OrdersActivity.class.getName(), app.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        Robolectric.buildActivity(OrdersActivity.class, back).setup();
        assertEquals("پرداخت ناموفق", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletShowsTheUsersEntries() {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView logs = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.container);
        waitFor("wallet rows", () -> logs.getChildCount() == 3);
        JsonObject user = seedData().getAsJsonArray("users").get(0).getAsJsonObject();
        for (JsonElement log : user.getAsJsonArray("wallet")) {
            assertTrue(shows(logs, log.getAsJsonObject().get("how").getAsString()));
        }
    }

    @Test
    public void referralShareSendsTheCode() {
        Activity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.referral_code);
        waitFor("referral code", () -> code.getText().length() == 7);
        activity.findViewById(R.id.share_referral_link).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(code.getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void referrerPairsAreStoredAndAMalformedOneSkipped() {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=google&utm_campaign=spring&broken");
        new UtmReceiver().onReceive(app, intent);
        SharedPreferences prefs = app.getSharedPreferences("seven-pref", 0);
        assertEquals("google", prefs.getString("utm_source", null));
        assertEquals("spring", prefs.getString("utm_campaign", null));
        assertFalse(prefs.contains("broken"));
    }

    /** Places an online-payment order for two products through the app's repository and returns its code. */
    private String submitOrder() {
        String[] code = new String[1];
        data.saveOrder(new Order(Arrays.asList(new SimpleCartItem(1, 2), new SimpleCartItem(7, 1)), 1, 1, null,
                "onlinepayment"), callback(result -> code[0] = result.getCode()));
        waitFor("order code", () -> code[0] != null);
        return code[0];
    }

    /** The list of the fragment the orders screen shows now. */
    private static RecyclerView list(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.container);
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static View button(View row, int label) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, row.getContext().getString(label), View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                return view;
            }
        }
        throw new AssertionError("no button " + row.getContext().getString(label));
    }
}
