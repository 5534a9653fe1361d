/*
 * Registration screen that collects mobile, name, optional email and password, then has the shared
 * LoginViewModel register the user and request a verification code. The register button stays
 * disabled unless the terms box is checked, and loading disables it too. The outcome arrives on
 * tokenRequestResult, where true opens the token screen; selecting the first tab returns to
 * password login, and a non-null repository user opens the profile screen.
 */
package com.caltatia.pharmacy.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.FragmentLoginRegisterBinding;

public class RegisterLoginFragment extends Fragment {

    private FragmentLoginRegisterBinding binding;
    private LoginViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Runs after onCreateView, so binding is non-null; observers are tied to the view
        // lifecycle owner.
        super.onActivityCreated(savedInstanceState);
        viewModel = LoginActivity.obtainViewModel(getActivity());
        binding.registerButton.setOnClickListener(this::onRegisterClick);
        binding.termsCheckBox.setOnCheckedChangeListener(this::onTermsCheckedChange);
        binding.termsButton.setOnClickListener(this::onTermsClick);
        viewModel.getTokenRequestResult().observe(getViewLifecycleOwner(), this::onRegisterResult);
        
        // Tab 1 is selected before the listener is added, so selecting it here does not navigate.
        binding.tabsLayout.getTabAt(1).select();
        binding.tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    Navigation.findNavController(binding.getRoot())
                            .navigate(R.id.action_global_mobileLoginFragment2);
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
        binding = FragmentLoginRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Validates in order mobile, first name, last name, password, showing the first failure as a
     * snackbar and returning null; the mobile rule matches MobileLoginFragment's, so "09123456789"
     * passes. Email is not checked and may be empty.
     */
    private User buildUser() {
        String mobile = binding.mobileInput.getText().toString();
        if (mobile.trim().isEmpty() || !mobile.trim().startsWith("09") || mobile.trim().length() < 11) {
            Snackbar.make(binding.getRoot(), "شماره موبایل خود را بطور صحیح وارد نمایید", Snackbar.LENGTH_SHORT).show();
            return null;
        }

        String firstName = binding.firstNameInput.getText().toString();
        if (firstName.trim().isEmpty()) {
            Snackbar.make(binding.getRoot(), "نام خود را وارد نمایید", Snackbar.LENGTH_SHORT).show();
            return null;
        }

        String lastName = binding.lastNameInput.getText().toString();
        if (lastName.trim().isEmpty()) {
            Snackbar.make(binding.getRoot(), "نام خانوادگی خود را وارد نمایید", Snackbar.LENGTH_SHORT).show();
            return null;
        }

        String email = binding.emailInput.getText().toString();


        String password = binding.passwordInput.getText().toString();
        if (password.trim().isEmpty()) {
            Snackbar.make(binding.getRoot(), "یک رمز عبور وارد نمایید", Snackbar.LENGTH_SHORT).show();
            return null;
        }

        // The same password fills both password arguments of the User constructor.
        return new User(firstName, lastName, mobile, email, password, password);
    }

    private void onRegisterClick(View btn) {
        User user = buildUser();
        if (user == null) return;

        // Loading starts only after the input is valid, so an invalid form leaves the button state
        // unchanged.
        setLoading(true);
        viewModel.registerUser(user);
    }

    private void onTermsCheckedChange(CompoundButton btn, boolean isChecked) {
        // Registration is allowed only while the terms box is checked, here and in setLoading.
        binding.registerButton.setEnabled(isChecked);
    }

    private void onTermsClick(View btn) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opens the terms page by appending "terms" to the base_url string resource and handing it
        // to any app that handles ACTION_VIEW.
        i.setData(Uri.parse(getString(R.string.base_url) + "terms"));
        requireActivity().startActivity(i);
    }

    /**
     * Fires for a registration failure as well as for the code request's outcome, so loading
     * always ends; only true opens the token screen.
     */
    private void onRegisterResult(Boolean isSuccessful) {
        setLoading(false);
        if (isSuccessful) {
            Navigation.findNavController(binding.getRoot())
                    .navigate(R.id.action_global_mobileTokenFragment2);
        }
    }

    private void setLoading(boolean isLoading) {
        binding.registerButton.setEnabled(!isLoading && binding.termsCheckBox.isChecked());
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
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
