package com.caltatia.pharmacy.ui.checkoutActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.databinding.InvalidCartItemsBinding;
import com.caltatia.pharmacy.ui.StringEvent;
import com.caltatia.pharmacy.ui.adapters.CheckoutItemAdapter;
import com.caltatia.pharmacy.ui.products.ProductDetailViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;

import java.util.List;

/**
 * Hosts the three checkout steps in its content view, one at a time as the view model's step
 * changes, and shows the messages and cart issues the steps report.
 */
public class CheckoutActivity extends AppCompatActivity {

    private CheckoutViewModel viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, CheckoutActivity.class);
    }

    /**
     * Scoped to the activity, so every step shares one cart, address and total.
     */
    public static CheckoutViewModel obtainViewModel(FragmentActivity activity) {
        ProductDetailViewModelFactory factory = Injection.provideProductDetailFactory(activity);
        return new ViewModelProvider(activity, factory).get(CheckoutViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the whole window is laid out right to left.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // There is no content layout; every step and the address form go into
        // android.R.id.content.
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewModel = obtainViewModel(this);
        viewModel.getStep().observe(this, this::showStep);
        viewModel.getErrorEvent().observe(this, (StringEvent.StringObserver) this::showMessage);
        viewModel.getCartIssues().observe(this, this::showCartIssues);
        viewModel.getOrderMessage().observe(this, this::onOrderPlaced);
        // Observed before the address form observes it, so a saved form is closed here first.
        viewModel.getAddressStatus().observe(this, status -> {
            // Popped immediately, so the address form is gone before the form itself reacts to the
            // status.
            if (status == LoadingStatus.COMPLETED) getSupportFragmentManager().popBackStackImmediate();
        });
    }

    private void showStep(CheckoutStep step) {
        // A fragment restored for this step stays; otherwise the step's fragment replaces it.
        if (getSupportFragmentManager().findFragmentByTag(step.name()) != null) return;
        Fragment fragment = step == CheckoutStep.CART ? new CartFragment()
                : step == CheckoutStep.ADDRESS ? new AddressFragment() : PaymentFragment.newInstance();
        // Tagged with the step name, so the check above finds it again after the activity is
        // recreated.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, step.name()).commit();
    }

    private void showMessage(String message) {
        // Blank messages show nothing.
        if (message.trim().isEmpty()) return;
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The cart has already been repaired; the dialog tells what changed and returns to the cart.
     */
    private void showCartIssues(List<CartItemValidity> issues) {
        InvalidCartItemsBinding binding = InvalidCartItemsBinding.inflate(LayoutInflater.from(this), null, false);
        CheckoutItemAdapter adapter = new CheckoutItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(issues);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.submitButton.setOnClickListener(v -> dialog.dismiss());
        // Any dismissal, by the button, back or an outside tap, returns to the cart.
        dialog.setOnDismissListener(d -> viewModel.setStep(CheckoutStep.CART));
        dialog.show();
    }

    private void onOrderPlaced(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Placing the order ends the checkout.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the address form, then walks the steps in reverse before it leaves.
        CheckoutStep step = viewModel.getStep().getValue();
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) super.onBackPressed();
        else if (step == CheckoutStep.PAYMENT) viewModel.setStep(CheckoutStep.ADDRESS);
        else if (step == CheckoutStep.ADDRESS) viewModel.setStep(CheckoutStep.CART);
        else super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves exactly like back, including the step walk.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
