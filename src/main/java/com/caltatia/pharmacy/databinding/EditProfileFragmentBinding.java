/*
 * View binding for the profile editing screen. inflate builds the view tree, and bind looks up the
 * required child views by id and hands them to a private constructor that keeps the root, three
 * text input fields, the progress bar and the save button. Any missing view stops construction
 * with an exception that names its id.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * ViewBinding for {@code edit_profile_fragment.xml}.
 */
public final class EditProfileFragmentBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText emailField;

    @NonNull
    public final TextInputEditText firstNameField;

    @NonNull
    public final TextInputEditText lastNameField;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Callers must pass the views in this exact order: the three text fields share a type, so
     * swapped arguments still compile but fill the wrong fields.
     */
    private EditProfileFragmentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextInputEditText emailField,
                                       @NonNull TextInputEditText firstNameField,
                                       @NonNull TextInputEditText lastNameField,
                                       @NonNull ProgressBar loadingBar,
                                       @NonNull MaterialButton saveButton,
                                       @NonNull LinearLayout table) {
        this.rootView = rootView;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.loadingBar = loadingBar;
        this.saveButton = saveButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs; the
        // root is then added to the parent by hand when asked.
        View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw; id is set before
        // each lookup, so it still holds the failing id there.
        missingId: {
            id = R.id.email;
            TextInputEditText emailField = rootView.findViewById(id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.first_name;
            TextInputEditText firstNameField = rootView.findViewById(id);
            if (firstNameField == null) {
                break missingId;
            }

            id = R.id.last_name;
            TextInputEditText lastNameField = rootView.findViewById(id);
            if (lastNameField == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.table;
            LinearLayout table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new EditProfileFragmentBinding((RelativeLayout) rootView, emailField, firstNameField,
                    lastNameField, loadingBar, saveButton, table);
        }
        // Example: if R.id.first_name is absent, id still holds it and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
