/*
 * Hosts the order screens in a navigation container with a right-to-left layout and an up button
 * in the toolbar. It creates the activity-scoped OrdersViewModel that its fragments share. A data
 * URI in the launching intent becomes a payment result message, and the order list reloads five
 * seconds after each resume. Back and up first pop the navigation stack and leave the activity
 * only when nothing is left to pop.
 */
package com.caltatia.pharmacy.ui.ordersActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;
import com.caltatia.pharmacy.utilities.UiUtils;

public class OrdersActivity extends AppCompatActivity {

    private OrdersViewModel viewModel;

    /**
     * This uses the same factory and activity scope as the fragments, so all of them resolve to
     * one instance per activity.
     */
    public static OrdersViewModel createViewModel(FragmentActivity activity) {
        ViewModelFactory factory = Injection.provideHomeFactory(activity);
        return new ViewModelProvider(activity, factory).get(OrdersViewModel.class);
    }

    @Override
    public void onBackPressed() {
        NavController sharedController = Navigation.findNavController(this, R.id.container);
        // popBackStack returns false when there is nothing to pop, for example on the first
        // destination, and only then does the default back behavior run.
        boolean shouldHandleByFragment = sharedController.popBackStack();
        if (!shouldHandleByFragment) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout direction and theme are set before super.onCreate and setContentView, so they are
        // in place before any view is inflated.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        UiUtils.setDarkTheme(this, UiUtils.isDarkTheme(this));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.orders_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        viewModel = createViewModel(this);

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent is delivered when this running instance is reused, so a payment return
        // reaches handleIntent through either onCreate or this path.
        handleIntent(intent);
    }

    // Shows the payment result passed back in the intent's data URI.
    private void handleIntent(Intent intent) {
        Uri data = intent.getData();
        // An intent without a data URI, such as a plain launch, shows no message.
        if (data != null) {
            String status = data.getQueryParameter("status");
            // Only the exact value "success" counts as paid; any other value or a missing status
            // parameter falls through to the failure message, which is shown for a shorter time.
            if (status != null && status.equals("success")) {
                Toast.makeText(this, "پرداخت موفق", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "پرداخت ناموفق", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // Returning true for every item marks all menu selections as handled, not only home.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload waits 5000 ms after each resume; the view model's constructor has already
        // started the first load.
        new Handler().postDelayed(() -> reloadOrders(), 5000);    }

    private void reloadOrders() {
        viewModel.loadOrders();
    }
}
