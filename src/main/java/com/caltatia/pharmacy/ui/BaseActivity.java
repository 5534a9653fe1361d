/*
 * Base for screens that share a navigation drawer: its setContentView wraps each subclass layout
 * in a drawer layout with a toolbar, a hamburger toggle and a navigation view. onCreate forces
 * right-to-left layout and obtains a UserViewModel. setContentView then observes that model's
 * user, so the drawer header shows the user's name or a sign-in prompt. The header observer writes
 * the loggedIn flag, and menu handling reads it to send wallet, orders and referral taps to login
 * instead. Subclasses must call setContentView after super.onCreate, because observing the user
 * needs the view model.
 */
package com.caltatia.pharmacy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.navigation.NavigationView;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.ui.categoryActivity.CategoryActivity;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutActivity;
import com.caltatia.pharmacy.ui.contact.ContactFragment;
import com.caltatia.pharmacy.ui.login.LoginActivity;
import com.caltatia.pharmacy.ui.main.HomeActivity;
import com.caltatia.pharmacy.ui.ordersActivity.OrdersActivity;
import com.caltatia.pharmacy.ui.productListActivity.ProductListActivity;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.ui.profileActivity.ProfileActivity;
import com.caltatia.pharmacy.ui.referral.ReferralActivity;
import com.caltatia.pharmacy.ui.wallet.WalletActivity;
import com.caltatia.pharmacy.utilities.Injection;

public abstract class BaseActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

  private UserViewModel viewModel;
  /**
   * 1 while the observed user is non-null and 0 otherwise; it starts at 0, so account-only menu
   * items lead to login until the first user value arrives.
   */
  private int loggedIn = 0;

  private void onUserChanged(View headerView, User user) {
    updateUI(headerView, user);
  }

  private void onProfileClicked(View v) {
    openAccountScreen(true);
  }

  private void onLoginClicked(View v) {
    openAccountScreen(false);
  }

  //region OBSERVERS

  private void observeUser(View headerView) {
    viewModel.getUser().observe(this, user -> onUserChanged(headerView, user));
  }

  //endregion

  //region LOGIC

  private void updateUI(View headerView, User user) {
    Log.d("BaseActivity", "updateUI: called");
    // The header comes from getHeaderView(0) and may be null; the whole update is skipped then.
    if (headerView != null) {
      TextView navHeader = headerView.findViewById(R.id.nav_head_tv);
      TextView userName = headerView.findViewById(R.id.username_TV);
      // A non-null user marks the session as signed in and makes a header tap open the profile;
      // null switches the tap to login, clears the header line and shows the fixed prompt text.
      if (user != null) {
        Log.d("BaseActivity", "updateUI: update ballance");
        userName.setText(user.getFullName());
        loggedIn = 1;
        headerView.setOnClickListener(this::onProfileClicked);
      } else {
        headerView.setOnClickListener(this::onLoginClicked);
        loggedIn = 0;
        navHeader.setText("");
        userName.setText("ورود و ثبت نام");
      }
    }
  }

  /**
   * true opens the profile screen and false the login screen; the Boolean is unboxed, so a null
   * argument throws.
   */
  public void openAccountScreen(Boolean loggedIn) {
    if (!loggedIn) {
      startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    } else {
      startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
    }
  }

  public void setupNavigationView(NavigationView navView) {
    navView.setNavigationItemSelectedListener(this);
  }

  //endregion

  //region OVERRIDES

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // Items that need an account check loggedIn and start the login screen while it is 0; ids with
    // no case still run the transition and drawer close below.
    switch (item.getItemId()) {
      case R.id.nav_home:
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));

        break;
      case R.id.nav_category:
        startActivity(new Intent(getApplicationContext(), CategoryActivity.class));

        break;
      case R.id.nav_bookmarks:
        Intent intent = new Intent(getApplicationContext(), ProductListActivity.class);
        // The same list screen as other product lists, launched with the boolean extra "saved" set
        // to true.
        intent.putExtra("saved", true);
        startActivity(intent);

        break;
      case R.id.nav_cart:
        startActivity(new Intent(getApplicationContext(), CheckoutActivity.class));

        break;
      case R.id.nav_wallet:
        if (loggedIn == 0) {
          startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
          startActivity(new Intent(getApplicationContext(), WalletActivity.class));
        }
        break;
      case R.id.nav_orders:
        if (loggedIn == 0) {
          startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
          startActivity(new Intent(getApplicationContext(), OrdersActivity.class));
        }
        break;
      case R.id.nav_contact:
        startActivity(new Intent(getApplicationContext(), ContactFragment.class));

        break;
      case R.id.nav_referral:
        if (loggedIn == 0) {
          startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
          startActivity(new Intent(getApplicationContext(), ReferralActivity.class));
        }
        break;
      case R.id.nav_social:
        Toast.makeText(this, "Not Implemented", Toast.LENGTH_SHORT).show();
        break;
    }

    // Runs after whichever startActivity fired, so the new screen slides in from the left while
    // this one fades; it also runs for items that started nothing.
    overridePendingTransition(R.anim.enter_from_left, R.anim.fade_out);

    //close drawer
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    drawer.closeDrawer(GravityCompat.START);
    // Returning false leaves the tapped item unhighlighted in the navigation view.
    return false;
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    // Back first closes an open drawer and only otherwise falls through to the default back
    // handling.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate so the whole window lays out right to left; under RTL the drawer's
    // START edge resolves to the right side of the screen.
    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    super.onCreate(savedInstanceState);
    if (viewModel == null) {
      ViewModelFactory factory = Injection.provideListFactory(this);
      // The factory from Injection supplies the repository; ViewModelProvider keeps the same
      // instance across configuration changes.
      viewModel = new ViewModelProvider(this, factory).get(UserViewModel.class);
    }
    if (loggedIn != 0) {
      Log.d("BaseActivity", "onResume: updateBalance");
    }
  }

  //endregion

  //region OVERRIDES

  @Override
  protected void onResume() {
    super.onResume();
    Log.d("BaseActivity", "onResume: called");
  }

  //endregion

  @Override
  public void setContentView(int layoutResID) {
    Log.d("BaseActivity", "setContentView: called");
    // Inflated with no parent because it becomes the window's root; the subclass layout is then
    // attached into its container frame, beside the toolbar and navigation view.
    DrawerLayout drawer = (DrawerLayout) getLayoutInflater().inflate(R.layout.drawer, null);
    FrameLayout container = drawer.findViewById(R.id.container);
    getLayoutInflater().inflate(layoutResID, container, true);
    super.setContentView(drawer);

    // The toolbar, drawer and navigation lookups from here on succeed only because
    // super.setContentView has installed the combined hierarchy.
    Toolbar toolbar = findViewById(R.id.toolbar);

    setSupportActionBar(toolbar);

    drawer = findViewById(R.id.drawer_layout);

    // The toggle ties the toolbar's navigation icon to the drawer; added as a listener, it lets
    // the icon follow drawer slides, and syncState aligns the icon with the current open or closed
    // state.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
        this,
        drawer,
        toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close
    );

    drawer.addDrawerListener(toggle);
    drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerOpened(@NonNull View drawerView) {
        super.onDrawerOpened(drawerView);
        if (loggedIn != 0) {
          Log.d("BaseActivity", "onResume: updateBalance");
        }
      }
    });
    toggle.syncState();

    NavigationView navigationView = findViewById(R.id.nav_view);
    setupNavigationView(navigationView);
    View headerView = navigationView.getHeaderView(0);
    observeUser(headerView);
  }
}
