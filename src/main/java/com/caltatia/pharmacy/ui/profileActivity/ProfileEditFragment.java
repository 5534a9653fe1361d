/*
 * Bottom sheet that edits the user's first name, last name and email and saves them through the
 * activity-scoped ProfileViewModel. It fills its fields from getEditableUser and checks that both
 * names are filled before saving. It follows saveStatus to show a spinner, lock the save button,
 * and close itself once the save completes. Messages from the save arrive through getMessage and
 * show as short toasts.
 */
package com.caltatia.pharmacy.ui.profileActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltatia.pharmacy.databinding.EditProfileFragmentBinding;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.model.user.User;

public class ProfileEditFragment extends BottomSheetDialogFragment {

    private EditProfileFragmentBinding binding;

    /**
     * Returns null after a long toast when a name is empty. A name made only of spaces, such as "
     * ", still passes because only isEmpty is checked, and the email is never checked.
     */
    private User readUser() {
        String firstName = binding.firstNameField.getText().toString();
        String lastName = binding.lastNameField.getText().toString();
        String email = binding.emailField.getText().toString();
        if (firstName.isEmpty()) {
            Toast.makeText(requireContext(), R.string.empty_fname_message, Toast.LENGTH_LONG).show();
            return null;
        }
        if (lastName.isEmpty()) {
            Toast.makeText(requireContext(), R.string.empty_lname_message, Toast.LENGTH_LONG).show();
            return null;
        }
        return new User(firstName, lastName, email);
    }

    private void saveProfile(ProfileViewModel viewModel, View view) {
        User user = readUser();
        // A null user means readUser has already shown a toast saying which name is missing.
        if (user == null) return;
        viewModel.saveUser(user);
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void updateUI(LoadingStatus status) {
        switch (status) {
            case PROCESSING:
                binding.saveButton.setEnabled(false);
                binding.loadingBar.setVisibility(View.VISIBLE);
                break;
            case COMPLETED:
                // closes the sheet, then restores the idle form state
                dismiss();
            // ERROR falls into the idle state as well, which re-enables save so the user can
            // retry.
            case ERROR:
            case IDLE:
                binding.saveButton.setEnabled(true);
                binding.loadingBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProfileViewModel viewModel = ProfileActivity.obtainViewModel(requireActivity());
        // The method reference resolves to the updateUI(User) overload because this LiveData
        // carries User values.
        viewModel.getEditableUser().observe(getViewLifecycleOwner(), this::updateUI);
        binding.saveButton.setOnClickListener(view -> saveProfile(viewModel, view));
        viewModel.getSaveStatus().observe(getViewLifecycleOwner(), this::updateUI);
        // saveStatus lives in the activity-scoped view model, so after an earlier save it may
        // still hold COMPLETED. Resetting it to IDLE before the observer becomes active means the
        // observer first sees IDLE, and a newly opened sheet is not dismissed at once.
        viewModel.resetSaveStatus();
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::showToast);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EditProfileFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null user leaves whatever the fields already hold.
     */
    private void updateUI(User user) {
        if (user == null) return;
        binding.firstNameField.setText(user.getFirstName());
        binding.lastNameField.setText(user.getLastName());
        binding.emailField.setText(user.getEmail());
    }

}
