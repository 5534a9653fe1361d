package com.caltatia.pharmacy.ui.checkoutActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.CheckoutCartBinding;
import com.caltatia.pharmacy.ui.adapters.CartItemAdapter;
import com.caltatia.pharmacy.ui.address.CartItemListener;
import com.caltatia.pharmacy.ui.main.MainActivity;
import com.caltatia.pharmacy.utilities.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart step of checkout: the cart lines with their quantities and total. Continuing checks the
 * cart with the server first; a logged-out user is sent to log in.
 */
public class CartFragment extends Fragment implements CartItemListener {

    private CheckoutCartBinding binding;
    private CheckoutViewModel viewModel;
    private CartItemAdapter adapter;
    /**
     * Empty until the first cart delivery, so the isEmpty checks never see null.
     */
    private List<CartItem> items = new ArrayList<>();
    private User user;
    /**
     * Set when this screen started the check, so a status left by an earlier check does not move
     * on by itself.
     */
    private boolean checking;
    /**
     * Sum of the line totals from the last cart update; it is sent with the check.
     */
    private int subtotal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckoutCartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = CheckoutActivity.obtainViewModel(requireActivity());
        adapter = new CartItemAdapter(this);
        binding.cartItemsList.setAdapter(adapter);
        viewModel.getCartItems().observe(getViewLifecycleOwner(), this::onCartChanged);
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> this.user = user);
        viewModel.getAvailabilityStatus().observe(getViewLifecycleOwner(), this::onCheckStatus);
        binding.checkoutButton.setOnClickListener(this::onCheckoutClick);
        binding.getRoot().findViewById(R.id.cart_continue_shopping_btn).setOnClickListener(v -> requireActivity().finish());
    }

    private void onCartChanged(List<CartItem> cartItems) {
        // A null cart counts as empty, which turns the checkout button off.
        items = cartItems == null ? new ArrayList<>() : cartItems;
        int total = 0;
        for (CartItem item : items) {
            // The row shows the line total at the price, and the regular price beside it.
            item.setTotalItem(item.getPrice());
            item.setSubtotalItem(item.getRegularPrice());
            total += item.getTotal();
        }
        adapter.submitList(items);
        binding.itemCountView.setText(items.size() + " کالا");
        binding.subtotalView.setText(String.format(getString(R.string.currency), NumberFormatter.formatInt(total)));
        subtotal = total;
        binding.checkoutButton.setEnabled(!items.isEmpty());
    }

    private void onCheckoutClick(View view) {
        if (user == null || !user.isLoggedIn()) {
            // The checkout closes, so it starts again after login.
            startActivity(MainActivity.createLoginIntent(requireContext(), "CheckoutActivity"));
            requireActivity().finish();
            return;
        }
        // Set before the check starts, so the statuses this check produces are acted on.
        checking = true;
        viewModel.setCartItems(items, 0);
        viewModel.applyDiscount(subtotal, subtotal);
        viewModel.checkAvailability("");
    }

    /**
     * A clean check moves on to the address step; cart issues are shown by the activity.
     */
    private void onCheckStatus(LoadingStatus status) {
        // Updated on every status, even one this screen did not start.
        binding.checkoutButton.setEnabled(status != LoadingStatus.PROCESSING && !items.isEmpty());
        // Any finished status clears the flag; only COMPLETED moves on, so an error stays on the
        // cart.
        if (!checking || status == LoadingStatus.PROCESSING) return;
        checking = false;
        if (status == LoadingStatus.COMPLETED) viewModel.setStep(CheckoutStep.ADDRESS);
    }

    @Override
    public void onQuantityIncreased(int id) {
        viewModel.increaseItem(id);
    }

    @Override
    public void onQuantityDecreased(int id) {
        viewModel.decreaseCartItem(id);
    }

    /**
     * A tap on the row's image changes nothing.
     */
    @Override
    public void onSelectionChanged(int id, boolean moreAvailable, boolean passSoldInd) {
    }

    @Override
    public void remove(int id) {
        viewModel.removeCartItem(id);
        // The long snackbar leaves time to undo the removal.
        Snackbar.make(binding.getRoot(), "از سبد خرید حذف شد", Snackbar.LENGTH_LONG)
                .setAction("بازگردانی", v -> viewModel.restoreCartItem()).show();
    }
}
