/*
 * Sends the account tab to one of two navigation destinations, depending on whether a user is
 * signed in. The binding is inflated in onCreateView. Afterwards, onActivityCreated gets the
 * profile view model for the hosting activity and observes its current user. Each emitted user
 * then navigates from the already inflated root view.
 */
package com.caltatia.pharmacy.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.databinding.FragmentAccountBinding;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.ui.profileActivity.ProfileActivity;
import com.caltatia.pharmacy.ui.profileActivity.ProfileViewModel;

public class AccountFragment extends Fragment {

    private ProfileViewModel profileViewModel;

    private FragmentAccountBinding binding;

    /**
     * A null user goes to the mobile login destination and any non-null user goes to the profile
     * destination. Every emission of the observed user makes a new navigate call.
     */
    private void openAccountScreen(User currentUser) {
        if (currentUser == null) {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_mobileLoginFragment2);
        } else {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_profileFragment22);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        profileViewModel = ProfileActivity.obtainViewModel(requireActivity());
        // Using the view lifecycle owner stops delivery once the view is destroyed, so
        // openAccountScreen never runs after the binding's view is gone.
        profileViewModel.getCurrentUser().observe(getViewLifecycleOwner(), this::openAccountScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
