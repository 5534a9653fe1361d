/*
 * Hosts the main screen with bottom navigation. Before the content is set, it applies the stored
 * theme and a right-to-left layout. It then sets up the toolbar and NavController and gets the
 * MainViewModel that child fragments also reach through obtainViewModel. The options menu has a
 * cart icon whose badge follows the view model's cart count, a dark-mode toggle, and a search view
 * that opens the product list with the submitted query. Login requests built by createLoginIntent
 * arrive at creation or through onNewIntent; they switch to the account tab and store the route to
 * follow after login.
 */
package com.caltatia.pharmacy.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.databinding.MainActivityBinding;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutActivity;
import com.caltatia.pharmacy.ui.products.ProductDetailViewModelFactory;
import com.caltatia.pharmacy.ui.productListActivity.ProductListActivity;
import com.caltatia.pharmacy.utilities.BadgeDrawable;
import com.caltatia.pharmacy.utilities.Injection;
import com.caltatia.pharmacy.utilities.UiUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate before handleLoginIntent, which navigates through it.
     */
    private NavController navController;

    /**
     * While this bar is still shown, the next back press finishes the activity.
     */
    private Snackbar exitSnackbar;

    /**
     * Null until onCreateOptionsMenu runs. updateCartBadge dereferences it, which is why the
     * cart-count observer is registered in that method and not in onCreate.
     */
    private LayerDrawable cartIcon;

    private MainActivityBinding binding;

    /**
     * Null until the menu is inflated. applyTheme checks for null because it also runs in
     * onCreate, before any menu exists.
     */
    private MenuItem darkModeMenuItem;

    private MainViewModel viewModel;

    /**
     * handleLoginIntent stores the route in the view model, where getAfterLoginRoute returns it.
     */
    public static Intent createLoginIntent(Context context, String afterLoginRoute) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("go-to-login", true);
        intent.putExtra("after-login", afterLoginRoute);
        return intent;
    }

    private void handleLoginIntent(Intent intent) {
        // Without the "go-to-login" flag nothing happens, so ordinary launches and new intents are
        // unaffected.
        if (intent.getBooleanExtra("go-to-login", false)) {
            navController.navigate(R.id.navigation_account);
            viewModel.setAfterLoginRoute(intent.getStringExtra("after-login"));
            Snackbar.make(binding.contentLayout, "لازمه وارد حساب کاربریت بشی یا ثبت نام کنی!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * A new factory is built on each call, but ViewModelProvider returns the MainViewModel already
     * stored for the activity if one exists. The activity and its fragments therefore share one
     * instance.
     */
    public static MainViewModel obtainViewModel(FragmentActivity activity) {
        ProductDetailViewModelFactory factory = Injection.provideProductDetailFactory(activity);
        return new ViewModelProvider(activity, factory).get(MainViewModel.class);
    }

    private void openSearchResults(String query) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("search-query", query);
        startActivity(intent);
    }

    private void openCart() {
        startActivity(CheckoutActivity.newIntent(this));
    }

    private void applyTheme(boolean toggleTheme) {

        // false keeps the current setting, because false != current equals current. true flips it:
        // with dark active, true != true gives false, so light is applied. The icon is then
        // light_mode while dark is applied and bedtime otherwise.
        boolean applyDarkTheme = (toggleTheme != UiUtils.isDarkTheme(this));

        UiUtils.setDarkTheme(this, applyDarkTheme);

        if (darkModeMenuItem == null) {
            return;
        }

        darkModeMenuItem.setIcon(applyDarkTheme ? R.drawable.ic_round_light_mode_24 : R.drawable.ic_round_bedtime_24);
    }

    /**
     * Reuses the existing BadgeDrawable layer if there is one and creates one otherwise; a null
     * count shows "0". mutate is called before the layer is replaced so the change stays on this
     * drawable and does not affect others that share its resource state.
     */
    public void updateCartBadge(Integer count) {

        Drawable cartBadge = cartIcon.findDrawableByLayerId(R.id.ic_group_count);

        if (cartBadge instanceof BadgeDrawable) {
            ((BadgeDrawable) cartBadge).setCount(count == null ? "0" : String.valueOf(count));
        } else {
            BadgeDrawable badgeDrawable = new BadgeDrawable(this);
            badgeDrawable.setCount(count == null ? "0" : String.valueOf(count));
            cartBadge = badgeDrawable;
        }

        cartIcon.mutate();
        cartIcon.setDrawableByLayerId(R.id.ic_group_count, cartBadge);
    }


    @Override
    public void onBackPressed() {
        // A first press, or one after the bar has disappeared, shows a long snackbar; a press
        // while it is still shown finishes the activity.
        if (exitSnackbar == null || !exitSnackbar.isShown()) {
            exitSnackbar = Snackbar.make(getWindow().getDecorView(), "برای خروج دکمه بازگشت را دوباره بزنید", Snackbar.LENGTH_LONG);
            exitSnackbar.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout direction and theme are both set before super.onCreate and setContentView, so
        // the content is inflated with them in place.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        applyTheme(false);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        viewModel = obtainViewModel(this);

        setSupportActionBar(binding.toolbar);
        // The nav host fragment exists only after setContentView, and handleLoginIntent needs
        // navController, so this order must stay.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        androidx.navigation.ui.NavigationUI.setupWithNavController(binding.navView, navController);

        handleLoginIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);

        // The cast requires the cart item's icon to be a LayerDrawable that has the ic_group_count
        // layer updateCartBadge looks up.
        cartIcon = (LayerDrawable) menu.findItem(R.id.cart_item).getIcon();
        darkModeMenuItem = menu.findItem(R.id.action_dark_switch);

        boolean darkTheme = UiUtils.isDarkTheme(this);
        darkModeMenuItem.setIcon(darkTheme ? R.drawable.ic_round_light_mode_24 : R.drawable.ic_round_bedtime_24);

        DrawableCompat.setTint(menu.findItem(R.id.action_search).getIcon(),
                androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Registered after cartIcon is assigned, because each delivered count goes through
        // updateCartBadge, which uses it.
        viewModel.getCartItemCount().observe(this, this::updateCartBadge);

        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setQueryHint(getString(R.string.search_hint));

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                openSearchResults(query);
                // Returning false leaves the submit to the SearchView's default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLoginIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After starting their activity, the cart and home items fall through to super; search
        // returns true at once. The dark switch applies the toggled theme and then also reaches
        // super.
        switch (item.getItemId()) {
            case R.id.cart_item:
                openCart();
                break;
            case R.id.action_home_menu:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.action_search:
                return true;
            case R.id.action_dark_switch:
                applyTheme(true);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Invalidating before super.onResume makes onCreateOptionsMenu run again, so the dark-mode
        // icon matches the current theme after returning.
        supportInvalidateOptionsMenu();
        super.onResume();
    }
}
