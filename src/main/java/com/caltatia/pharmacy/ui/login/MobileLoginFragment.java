/*
 * Password login screen that can also request a one-time code or a forgot-password code for the
 * entered mobile. Each click validates input, switches the screen into loading and calls the
 * shared LoginViewModel; the matching result event ends loading, and a successful code request
 * opens the token screen. Selecting the second tab opens registration, and any non-null user from
 * the repository opens the profile screen.
 */
package com.caltatia.pharmacy.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.LoginMobileBinding;

public class MobileLoginFragment extends Fragment {

    private LoginViewModel viewModel;
    private LoginMobileBinding binding;


    /**
     * Disables all three action buttons while loading, so a second request cannot start before the
     * first reports back.
     */
    private void setLoading(boolean loading){
        binding.loginButton.setEnabled(!loading);
        binding.forgotPasswordButton.setEnabled(!loading);
        binding.requestAuthButton.setEnabled(!loading);

        binding.loginProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Runs after onCreateView, so binding is already inflated; observers use the view lifecycle
     * owner so they stop with this fragment's views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        viewModel = LoginActivity.obtainViewModel(getActivity());

        binding.loginButton.setOnClickListener(this::onLoginClick);

        viewModel.getPasswordLoginResult().observe(getViewLifecycleOwner(), this::onLoginResult);
        // The code-request button reports on resendResult, and a true result here opens the token
        // screen.
        viewModel.getResendResult().observe(getViewLifecycleOwner(), this::onTokenRequestResult);
        // Only the loading state is cleared on the forgot-password outcome.
        viewModel.getForgotPasswordResult().observe(getViewLifecycleOwner(), this::onRequestFinished);
        binding.requestAuthButton.setOnClickListener(this::onResendClick);
        binding.forgotPasswordButton.setOnClickListener(this::onRequestCodeClick);

        // Tab 0 is selected before the listener is added, so this selection does not trigger
        // navigation.
        binding.tabLayout.getTabAt(0).select();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the registration tab; selecting tab 0 again does nothing here.
                if (tab.getPosition() == 1) {
                    Navigation.findNavController(binding.getRoot())
                            .navigate(R.id.action_global_registerLoginFragment2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        viewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::onUserLoaded);
        // Messages show here in every host; in LoginActivity its own observer takes them first.
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginMobileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Checks the trimmed text: it must start with "09" and be at least 11 characters, so
     * "0912345678" fails and "09123456789" passes. The untrimmed text is returned, so surrounding
     * spaces reach the ViewModel.
     */
    private String validatePhone() {
        final String mobile = binding.mobileInput.getText().toString();
        if (mobile.trim().isEmpty() || !mobile.trim().startsWith("09") || mobile.trim().length() < 11) {
            Snackbar.make(binding.getRoot(), "شماره موبایل خود را بطور صحیح وارد نمایید", Snackbar.LENGTH_SHORT).show();
            return null;
        }

        return mobile;
    }

    private void onLoginClick(View btn) {
        // Guards against a null Editable before validatePhone calls toString on it.
        if (binding.mobileInput.getText() == null) return;
        String mobile = validatePhone();
        if (mobile == null) return;

        String password = binding.passwordInput.getText().toString();
        // Only emptiness is checked on the trimmed password; the untrimmed text is sent.
        if (password.trim().isEmpty()) {
            Snackbar.make(btn, "رمز عبور خود را وارد نمایید", Snackbar.LENGTH_SHORT).show();
            return;
        }

        setLoading(true);
        viewModel.loginWithPassword(mobile, password);
    }

    /**
     * Success only ends loading here; leaving the screen comes through onUserLoaded, or through
     * LoginActivity finishing on the SUCCESSFUL state when it is the host.
     */
    private void onLoginResult(Boolean isSuccessful) {
        setLoading(false);
        if (!isSuccessful) {
            Snackbar.make(binding.loginButton, "خطا در برقراری ارتباط", Snackbar.LENGTH_SHORT).show();
        }

    }

    private void onTokenRequestResult(Boolean isSuccessful) {
        setLoading(false);
        if (isSuccessful) {
            Navigation.findNavController(binding.getRoot())
                    .navigate(R.id.action_global_mobileTokenFragment);
        }
    }



    /**
     * The Boolean is ignored, since both outcomes only end loading.
     */
    private void onRequestFinished(Boolean success) {
        setLoading(false);
    }

    private void onResendClick(View btn) {
        String mobile = validatePhone();
        if (mobile == null) return;
        setLoading(true);
        // Stores the mobile before the request so the token screen can read it with getMobile
        // after navigation.
        viewModel.setMobileNumber(mobile);
        viewModel.resendToken(mobile);
    }

    private void onRequestCodeClick(View btn) {
        String mobile = validatePhone();
        if (mobile == null) return;
        setLoading(true);
        viewModel.requestLoginCode(mobile);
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
}
