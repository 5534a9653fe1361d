/*
 * Hosts a single HomeFragment: on creation it sets the home layout and puts a new HomeFragment
 * into the home container.
 */
package com.caltatia.pharmacy.ui.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.BaseActivity;

public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, including after recreation, so any fragment restored
        // into the container is swapped for a new instance.
        fragmentTransaction.replace(R.id.home_container, HomeFragment.newInstance());
        fragmentTransaction.commit();
    }
}
