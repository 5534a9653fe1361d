/*
 * Hosts the profile screens under a right-to-left toolbar with an up arrow that closes the screen,
 * and supplies the one ProfileViewModel that its fragments share.
 */
package com.caltatia.pharmacy.ui.profileActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;

public class ProfileActivity extends AppCompatActivity {
    /**
     * The provider is scoped to the given activity, so every fragment that passes the same
     * activity gets the same ProfileViewModel instance, built by the factory only on the first
     * request.
     */
    public static ProfileViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = Injection.provideListFactory(activity);
        return new ViewModelProvider(activity, factory).get(ProfileViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and setContentView, so the right-to-left direction is in
        // place before the layout is inflated.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Creates the shared view model now so it already exists when the fragments ask for it.
        obtainViewModel(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
