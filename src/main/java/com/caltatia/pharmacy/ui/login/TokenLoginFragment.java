/*
 * Verification-code screen that shows the mobile the code was sent to, enables confirmation once
 * at least four non-blank characters are typed, and sends the code through the shared
 * LoginViewModel. The repository countdown gates the resend and change-number buttons, the latter
 * popping back to the previous screen. A true verification result posts a confirmation message,
 * and a non-null repository user opens the profile screen.
 */
package com.caltatia.pharmacy.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.FragmentLoginTokenBinding;

public class TokenLoginFragment extends Fragment {

    private LoginViewModel viewModel;
    private FragmentLoginTokenBinding binding;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Runs after onCreateView, so binding is ready; getMobile needs the stored user set by the
        // previous screen.
        super.onActivityCreated(savedInstanceState);
        viewModel = LoginActivity.obtainViewModel(getActivity());

        binding.tokenEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after each edit, so the confirm button follows the current text.
                updateConfirmButton(s.toString());
            }
        });

        binding.numberText.setText(getString(R.string.token_sent_text, viewModel.getMobile()));
        // Starts out of the loading state, which also enables the token input and confirm button
        // until the first edit re-evaluates it.
        setLoading(false);
        viewModel.getVerifyResult().observe(getViewLifecycleOwner(), this::onTokenVerified);
        binding.changeNumberButton.setOnClickListener((btn) -> {
            Navigation.findNavController(btn).popBackStack();
        });
        binding.resendButton.setOnClickListener(this::onResendClick);
        viewModel.getCountdown().observe(getViewLifecycleOwner(), this::updateCountdown);
        viewModel.getResendResult().observe(getViewLifecycleOwner(), this::onResendResult);

        binding.loginButton.setOnClickListener(this::onConfirmClick);
        viewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::onUserLoaded);
        // Messages show here in every host; in LoginActivity its own observer takes them first.
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show());
    }

    /**
     * Only a successful resend ends loading; a failure leaves the controls as they are.
     */
    private void onResendResult(Boolean isSuccessful) {
        if (isSuccessful) {
            setLoading(false);
        }
    }

    private void onConfirmClick(View btn) {
        String token = binding.tokenEditText.getText().toString();
        // Blank input is ignored silently, with no message shown.
        if (token.trim().isEmpty()) {
            return;
        }

        setLoading(true);
        viewModel.verifyToken(token);
    }

    /**
     * The resend and change-number buttons are enabled only while the countdown is below 1, so a
     * new countdown disables them again.
     */
    private void updateCountdown(Integer countdown) {
        // Both labels are formatted with the current countdown value.
        binding.resendButton.setText(getString(R.string.resend_btn_text, countdown));
        binding.changeNumberButton.setText(getString(R.string.change_number_btn_text, countdown));

        binding.resendButton.setEnabled(countdown < 1);
        binding.changeNumberButton.setEnabled(countdown < 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginTokenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * A confirmation is posted through the shared message event in addition to the repository's
     * text; loading ends for both outcomes.
     */
    private void onTokenVerified(Boolean isVerified) {
        if (isVerified) {
            viewModel.getMessage().setValue("حساب کاربری شما تایید شد");
        }
        setLoading(false);
    }

    private void updateConfirmButton(String newText) {
        // Trimmed length decides, so "123 " (3 after trimming) disables and "1234" enables; null
        // disables.
        if (newText == null || newText.trim().length() < 4) {
            binding.loginButton.setEnabled(false);
        } else {
            binding.loginButton.setEnabled(true);
        }
    }

    /**
     * Enables the confirm button whenever loading ends, regardless of how much has been typed.
     */
    private void setLoading(boolean isLoading) {
        binding.loadingProgress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.tokenEditText.setEnabled(!isLoading);
        binding.loginButton.setEnabled(!isLoading);
    }

    private void onResendClick(View btn) {
        // Resends to the mobile already stored in the ViewModel, not to anything typed on this
        // screen.
        viewModel.resendToken(viewModel.getMobile());
    }

    /**
     * Any non-null user from the repository's LiveData sends this screen to the profile.
     */
    private void onUserLoaded(User user) {
        if(user != null) {
            Navigation.findNavController(binding.getRoot())
                    .navigate(R.id.action_global_profileFragment22);
        }

    }

    @Override
    public void onResume() {
        // Both lifecycle overrides only defer to the superclass.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



}
