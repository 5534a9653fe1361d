/*
 * Shows the payment step: one radio button for each config payment method the cart total allows, a
 * coupon field and a next button. Both the apply and next buttons run the view model's
 * availability check. The fragment watches that status to show progress and report the coupon
 * result, and it places the order when the check came from next. For the online gateway, the
 * returned code opens a payment page through an ACTION_VIEW intent and closes the checkout
 * activity.
 */
package com.caltatia.pharmacy.ui.checkoutActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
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
import com.caltatia.pharmacy.data.model.config.PaymentMethod;
import com.caltatia.pharmacy.databinding.CheckoutPaymentBinding;
import com.caltatia.pharmacy.utilities.SimpleTextWatcher;

public class PaymentFragment extends Fragment {

    private CheckoutPaymentBinding binding;
    private CheckoutViewModel viewModel;
    /**
     * Set when a check completes and cleared in onResume; next places the order only while it is
     * true.
     */
    private boolean discountReady;
    /**
     * True when the check was started by the apply button, false when started by the next button;
     * only the latter goes on to place the order after a successful check. It starts true, so the
     * status replayed when the screen opens places no order.
     */
    private boolean discountChecked = true;
    /**
     * Tag of the checked radio button, null until one is chosen.
     */
    private String selectedGateway;

    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    private void configure(AppConfig config) {
        // Runs on each config change. Methods whose minimum order the cart total misses are left
        // out. Cash on delivery still shows but is disabled when unavailable, and a description
        // line follows its button with the same enabled state.
        if (config == null) return;
        binding.paymentRadioGroup.removeAllViews();
        // The rebuilt buttons start unchecked, so no earlier choice stays selected.
        selectedGateway = null;
        for (PaymentMethod paymentMethod : config.getPaymentMethods()) {
            if(!viewModel.isMinimumOrderMet(paymentMethod.getMinimumOrderTotal()))
                continue;
            RadioButton radioButton = new RadioButton(requireContext());
            // The gateway tag is what onPaymentMethodChecked reads into selectedGateway.
            radioButton.setTag(paymentMethod.getGateway());
            radioButton.setText(paymentMethod.getName());
            binding.paymentRadioGroup.addView(radioButton);
            if(paymentMethod.getGateway().equals("cod") && !viewModel.isCodAvailable()) {
                radioButton.setEnabled(false);
            }
            if(paymentMethod.getDesc() != null && !paymentMethod.getDesc().trim().isEmpty()) {
                TextView text = new TextView(requireContext());
                text.setText(paymentMethod.getDesc());
                text.setPadding(0,0, 100, 30);
                binding.paymentRadioGroup.addView(text);
                text.setEnabled(radioButton.isEnabled());
            }

        }
    }

    private void checkCoupon(String code) {
        viewModel.checkAvailability(code);
    }

    /**
     * Placing an order needs a chosen gateway and a completed availability check; without the
     * check, the typed coupon code is checked first, and a success re-enters here through
     * onDiscountStatus.
     */
    private void nextStep() {
        // Without a chosen gateway, a snackbar is shown and nothing else happens.
        if(selectedGateway == null) {
            Snackbar.make(binding.getRoot(),"روش پرداخت را انتخاب کنید", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (discountReady) {
            viewModel.placeOrder(selectedGateway);
        } else {
            discountChecked = false;
            checkCoupon(binding.couponEditText.getText().toString());
        }
    }

    private void onConfirmClick(View view) {
        nextStep();
    }

    private void onDiscountTextChanged(Editable editable) {
        // The apply button works only with non-blank text.
        binding.discountButton.setEnabled(!editable.toString().trim().isEmpty());

    }

    private void onApplyClick(View view) {
        discountChecked = true;
        checkCoupon(binding.couponEditText.getText().toString());
    }

    private void onPaymentMethodChecked(RadioGroup radioGroup, int id) {
        // The group reports -1 when it is cleared; that finds no view, so the last gateway stays
        // selected.
        View checked = radioGroup.findViewById(id);
        if (checked != null) {
            selectedGateway = (String) checked.getTag();
        }
    }
    private void onDiscountStatus(LoadingStatus loadingStatus) {
        // COMPLETED has no break, so after its own work it also hides the progress and enables
        // next, as IDLE and ERROR do.
        switch (loadingStatus) {
            case PROCESSING:
                binding.couponProgress.setVisibility(View.VISIBLE);
                binding.nextButton.setEnabled(false);
                break;
            case COMPLETED:
                discountReady = true;
                if (binding.couponEditText.getText().toString().length() > 0) {
                    // A payable total above 0 is read as the coupon being accepted.
                    if (viewModel.getPayableTotal() > 0) {
                        viewModel.getErrorEvent().setValue("تخفیف اعمال شد");
                        if (!discountChecked) {
                            nextStep();
                        }
                    } else {
                        viewModel.getErrorEvent().setValue("کد تخفیف نامعتبر است");
                    }
                } else if (!discountChecked) {
                    nextStep();
                }
            case IDLE:
            case ERROR:
                binding.couponProgress.setVisibility(View.INVISIBLE);
                binding.nextButton.setEnabled(true);
                break;
        }

    }

    private void bindListeners() {
        binding.nextButton.setOnClickListener(this::onConfirmClick);
        binding.couponEditText.addTextChangedListener(new SimpleTextWatcher(this::onDiscountTextChanged));
        binding.discountButton.setOnClickListener(this::onApplyClick);
        binding.paymentRadioGroup.setOnCheckedChangeListener(this::onPaymentMethodChecked);
    }

    private void openPaymentPage(String code) {
        // For example, the code "A1" gives the base URL followed by app/pay-order/A1; the activity
        // finishes after launching the page.
        String url = getString(R.string.base_url) + "app/pay-order/" + code;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        requireActivity().startActivity(i);
        requireActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding comes from onCreateView, which runs first. Observers follow the view
        // lifecycle, and listeners are bound last because their handlers use the view model.
        viewModel = CheckoutActivity.obtainViewModel(getActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.getGatewayCode().observe(getViewLifecycleOwner(), this::openPaymentPage);
        viewModel.getAvailabilityStatus().observe(getViewLifecycleOwner(), this::onDiscountStatus);
        viewModel.getAppConfigLive().observe(getViewLifecycleOwner(), this::configure);
        bindListeners();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = CheckoutPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen needs a new check before an order can be placed.
        discountReady = false;
    }
}
