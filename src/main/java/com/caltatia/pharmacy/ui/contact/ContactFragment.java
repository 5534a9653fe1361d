package com.caltatia.pharmacy.ui.contact;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.databinding.ContactFragmentBinding;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.ui.splash.SplashViewModel;
import com.caltatia.pharmacy.utilities.Injection;

/**
 * Started as an activity from the drawer: shows the contact part of the general configuration;
 * the binding dials the phone numbers and opens the social links.
 */
public class ContactFragment extends AppCompatActivity {

    private ContactFragmentBinding binding;

    private void showContact(AppConfig config) {
        // A null config leaves the screen unbound until a loaded one arrives.
        if (config != null) {
            binding.setContact(config.getContact());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the screen is laid out right to left.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_contact);
        ViewModelFactory factory = Injection.provideListFactory(this);
        // The repository keeps the configuration after its first load, so this asks the server
        // only when the splash screen has not loaded it.
        SplashViewModel viewModel = new ViewModelProvider(this, factory).get(SplashViewModel.class);
        viewModel.getConfig().observe(this, this::showContact);
        viewModel.loadConfig();
    }
}
