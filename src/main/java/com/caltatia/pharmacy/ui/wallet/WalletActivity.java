/*
 * Hosts WalletFragment under a toolbar with an Up button. obtainViewModel scopes the
 * WalletViewModel to the activity, so the activity and its fragment share one instance. onCreate
 * creates that instance before adding the fragment.
 */
package com.caltatia.pharmacy.ui.wallet;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;

public class WalletActivity extends AppCompatActivity {

  /**
   * Repeated calls with the same activity return the same ViewModel, which survives configuration
   * changes.
   */
  public static WalletViewModel obtainViewModel(FragmentActivity activity) {

    // Use a Factory to inject dependencies into the ViewModel
    ViewModelFactory factory = Injection.provideListFactory(activity);

    return new ViewModelProvider(activity, factory).get(WalletViewModel.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wallet_activity);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Creating the model here starts its user observation before the fragment asks for it.
    obtainViewModel(this);

    // On recreation the fragment manager restores the fragment itself, so adding it again would
    // replace the restored one with a fresh instance.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, WalletFragment.newInstance());
      // commitNow attaches the fragment before onCreate returns.
      transaction.commitNow();
    }
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to the action bar's Up/Home button
    if (item.getItemId() == android.R.id.home)
      finish();
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }


}
