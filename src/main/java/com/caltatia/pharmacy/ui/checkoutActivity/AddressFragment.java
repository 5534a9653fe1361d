/*
 * Runs the address step of checkout against the activity-scoped view model. Observers fill the
 * address list, the user's name and mobile, the shipping radio buttons and the cost text. The
 * fragment itself keeps only the checked shipping method. A shipping cost is fetched whenever both
 * an address and a method are known, whether the address or the method came last. Next moves on
 * only after a completed fetch with a numeric cost; it then stores the order options and sets the
 * payment step.
 */
package com.caltatia.pharmacy.ui.checkoutActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.config.ShippingMethod;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.CheckoutAddressFragBinding;
import com.caltatia.pharmacy.ui.adapters.AddressAdapter;
import com.caltatia.pharmacy.ui.address.AddressListener;
import com.caltatia.pharmacy.ui.profileActivity.AddAddressFragment;
import com.caltatia.pharmacy.ui.profileActivity.ProfileActivity;
import com.caltatia.pharmacy.utilities.NumberFormatter;

/**
 * Address step of checkout: the user's saved addresses, the shipping methods the cart total allows
 * and the shipping cost of the chosen pair.
 */
public class AddressFragment extends Fragment implements AddressListener {

    private CheckoutAddressFragBinding binding;
    private CheckoutViewModel viewModel;
    private AddressAdapter adapter;
    /**
     * Tag of the checked shipping radio button, which is the method code from the config. It is
     * null until one is checked, and both fetchShippingCost and onNextClick stop while it is null.
     */
    private Integer shippingMethod;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckoutAddressFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = CheckoutActivity.obtainViewModel(requireActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setCheckoutData(viewModel);
        adapter = new AddressAdapter(this, false);
        binding.addressContainer.setAdapter(adapter);
        viewModel.getUser().observe(getViewLifecycleOwner(), this::showUser);
        viewModel.getAddresses().observe(getViewLifecycleOwner(), addresses -> {
            // A null list is skipped, so the adapter keeps showing the list it had.
            if (addresses == null) return;
            adapter.submitList(addresses);
            // The chosen address is taken again from the reloaded list, so an edit reaches it.
            Address selected = viewModel.getSelectedAddress().getValue();
            if (selected != null) viewModel.selectAddressById(selected.getId());
        });
        viewModel.getSelectedAddress().observe(getViewLifecycleOwner(), this::onAddressSelected);
        // INVISIBLE keeps the indicator's space in the layout while it is hidden.
        viewModel.getAddressListStatus().observe(getViewLifecycleOwner(), status ->
                binding.loadingAddress.setVisibility(status == LoadingStatus.PROCESSING ? View.VISIBLE : View.INVISIBLE));
        viewModel.getShippingStatus().observe(getViewLifecycleOwner(), this::onShippingStatus);
        viewModel.getShippingCost().observe(getViewLifecycleOwner(), this::showShippingCost);
        viewModel.getAppConfigLive().observe(getViewLifecycleOwner(), this::configure);
        binding.shippingGroup.setOnCheckedChangeListener(this::onShippingChecked);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.editProfileButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), ProfileActivity.class)));
        // With null, onEdit selects no address, so the form opens to add one.
        binding.addAddressButton.setOnClickListener(v -> onEdit(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so addresses added or edited elsewhere show up.
        viewModel.loadAddresses();
    }

    private void showUser(User user) {
        // A null user leaves the name and mobile views as they are.
        if (user == null) return;
        binding.fullNameView.setText(user.getFullName());
        binding.mobileView.setText(user.getMobile());
    }

    /**
     * Methods whose minimum order total the cart does not reach are left out.
     */
    private void configure(AppConfig config) {
        if (config == null) return;
        // Cleared first because the config can be emitted more than once; without this, buttons
        // would be added again on each emission.
        binding.shippingGroup.removeAllViews();
        for (ShippingMethod method : config.getShippingMethods()) {
            // For example, a method with a minimum of 500000 gets no button while
            // isMinimumOrderMet(500000) is false for the current cart.
            if (!viewModel.isMinimumOrderMet(method.getMinimumOrderTotal())) continue;
            RadioButton radioButton = new RadioButton(requireContext());
            // onShippingChecked casts this tag back to Integer, so the method code must box to an
            // Integer.
            radioButton.setTag(method.getMethod());
            radioButton.setText(method.getName());
            binding.shippingGroup.addView(radioButton);
            // A non-blank description becomes a plain TextView right after its button inside the
            // group, with 100 px right and 30 px bottom padding. It cannot be checked.
            if (method.getDesc() != null && !method.getDesc().trim().isEmpty()) {
                TextView text = new TextView(requireContext());
                text.setText(method.getDesc());
                text.setPadding(0, 0, 100, 30);
                binding.shippingGroup.addView(text);
            }
        }
    }

    private void onShippingChecked(RadioGroup radioGroup, int id) {
        View checked = radioGroup.findViewById(id);
        // A cleared group reports id -1, and findViewById returns null for that id, so nothing
        // changes.
        if (checked == null) return;
        shippingMethod = (Integer) checked.getTag();
        fetchShippingCost();
    }

    private void onAddressSelected(Address address) {
        // Moves the adapter's highlight to the selected address; null clears it.
        adapter.setSelectedId(address == null ? null : address.getId());
        // Runs on every selection change, including the reselect after each address reload, so a
        // changed city can fetch a new cost.
        fetchShippingCost();
    }

    private void fetchShippingCost() {
        Address address = viewModel.getSelectedAddress().getValue();
        // The cost depends on the address's city and the method. Whichever of the two arrives
        // second triggers the fetch.
        if (address != null && shippingMethod != null) viewModel.fetchShippingCost(address.getCityId(), shippingMethod);
    }

    private void onShippingStatus(LoadingStatus status) {
        binding.shippingProgress.setVisibility(status == LoadingStatus.PROCESSING ? View.VISIBLE : View.GONE);
        // Next stays disabled while a cost request runs, so it cannot act on a cost that is still
        // pending.
        binding.nextButton.setEnabled(status != LoadingStatus.PROCESSING);
    }

    /**
     * The server answers with digits, or with a message when the method does not serve the city.
     */
    private void showShippingCost(String cost) {
        // A cost of "25000" is parsed to 25000, formatted by NumberFormatter.formatInt and placed
        // into the currency string. Any non-digit text is shown unchanged.
        binding.shippingCostView.setText(cost != null && TextUtils.isDigitsOnly(cost)
                ? String.format(getString(R.string.currency), NumberFormatter.formatInt(Integer.parseInt(cost))) : cost);
    }

    /**
     * Cash on delivery is offered only in the serviced city.
     */
    private void onNextClick(View view) {
        Address address = viewModel.getSelectedAddress().getValue();
        String cost = viewModel.getShippingCost().getValue();
        // Having an address and a method picked is not enough; the latest cost fetch must also
        // have COMPLETED.
        if (address == null || shippingMethod == null || viewModel.getShippingStatus().getValue() != LoadingStatus.COMPLETED) {
            Snackbar.make(binding.getRoot(), "آدرس و روش ارسال را انتخاب کنید", Snackbar.LENGTH_SHORT).show();
        } else if (cost == null || !TextUtils.isDigitsOnly(cost)) {
            // A non-numeric cost is the server's message and is shown as the snackbar text.
            Snackbar.make(binding.getRoot(), String.valueOf(cost), Snackbar.LENGTH_SHORT).show();
        } else {
            // The second option is 1 when the address's city is serviced and 0 otherwise.
            viewModel.setOrderOptions(shippingMethod, viewModel.isCityServiced(address.getCityId()) ? 1 : 0);
            viewModel.setStep(CheckoutStep.PAYMENT);
        }
    }

    @Override
    public void onItemClicked(int addressId, String cityId) {
        // cityId is not used here. The selection goes by address id, and the selected-address
        // observer then fetches the cost.
        viewModel.selectAddressById(addressId);
    }

    /**
     * The form edits the selected address, or adds one when none is selected; the activity closes
     * it once saved.
     */
    @Override
    public void onEdit(Address address) {
        viewModel.selectAddress(address);
        // The form replaces the whole content view and goes on the back stack. The activity pops
        // it once the address save completes, and back also closes it.
        getParentFragmentManager().beginTransaction().replace(android.R.id.content, new AddAddressFragment())
                .addToBackStack(null).commit();
    }

    /**
     * The checkout list shows no delete button; addresses are deleted from the profile.
     */
    @Override
    public void onDelete(int addressId) {
    }
}
