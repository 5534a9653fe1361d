/*
 * Lists product categories as a two-level tree in a right-to-left layout and routes taps to
 * product lists, product detail, checkout and search. In onCreate, the view model's category
 * LiveData is observed. Each emission is grouped by parent id into top-level categories (parent
 * 0), each paired with its direct children, and handed to the adapter; an empty or null emission
 * shows the empty view instead. The options menu observes the cart count to redraw a numeric badge
 * on the cart icon and wires a search box whose submitted query opens the product list. Cart
 * actions from rows go straight to the view model.
 */
package com.caltatia.pharmacy.ui.categoryActivity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.CategoryNode;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.BaseActivity;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.ViewModelFactory;
import com.caltatia.pharmacy.ui.address.PositionListener;
import com.caltatia.pharmacy.ui.adapters.CategoryAdapter;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutActivity;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailActivity;
import com.caltatia.pharmacy.ui.productListActivity.ProductListActivity;
import com.caltatia.pharmacy.utilities.BadgeDrawable;
import com.caltatia.pharmacy.utilities.Injection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryActivity extends BaseActivity
    implements PositionListener, ProductActionListener {

  private static final String TAG = CategoryActivity.class.getSimpleName();

  private CategoryViewModel viewModel;
  private CategoryAdapter adapter;
  private LayerDrawable cartIcon;
  private View emptyView;

  /**
   * Keeps the categories whose parent id equals parentId, then sorts them by Category's natural
   * order; a null input gives an empty list. For example, with parent ids 0, 0 and 5, asking for 0
   * returns the first two.
   */
  public static List<Category> getCategoriesByParent(List<Category> categories, int parentId) {
    Log.d(TAG, "getCategories: " + parentId);
    List<Category> subCategories = new ArrayList<>();
    if (categories == null) return subCategories;

    for (Category category : categories) {
      if (category.getParentId().equals(parentId)) {
        subCategories.add(category);
      }
    }
    Collections.sort(subCategories);
    return subCategories;
  }

  /**
   * A null or empty list leaves the adapter's previous contents in place and only reveals the
   * empty view.
   */
  private void updateCategories(List<Category> list) {
    if (list != null && !list.isEmpty()) {
      submitCategories(list);
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  public static CategoryViewModel obtainViewModel(FragmentActivity activity) {
    // Use a Factory to inject dependencies into the ViewModel
    ViewModelFactory factory = Injection.provideHomeFactory(activity);
    return new ViewModelProvider(activity, factory).get(CategoryViewModel.class);
  }

  private void startSearch(String query) {
    Intent intent = new Intent(this, ProductListActivity.class);
    intent.putExtra("search-query", query);
    startActivity(intent);
  }

  /**
   * Each top-level category rescans the full list for its children, and deeper levels are not
   * included. For example, with ids 1 (parent 0), 2 (parent 1) and 3 (parent 2), one node holds 1
   * with child 2, and 3 is left out.
   */
  private void submitCategories(List<Category> categories) {
    List<Category> parents = getCategoriesByParent(categories, 0);
    List<CategoryNode> categoryNodes = new ArrayList<>();
    for (Category parent : parents) {
      CategoryNode node = new CategoryNode(
          parent,
          getCategoriesByParent(categories, parent.getId()));
      categoryNodes.add(node);
    }
    adapter.submitList(categoryNodes);
  }

  private void openProductList(int categoryId) {
    Intent intent = new Intent(CategoryActivity.this, ProductListActivity.class);
    // The category id travels under the "parent-id" extra, which the product list screen must read
    // by that same key.
    intent.putExtra("parent-id", categoryId);
    startActivity(intent);
  }

  private void openCheckout() {
    Intent intent = new Intent(CategoryActivity.this, CheckoutActivity.class);
    startActivity(intent);
  }

  @Override
  public void onQuantityChanged(int productId, int quantity, int position) {
    // Only the product id and quantity are forwarded; the position argument is ignored.
    viewModel.decreaseItem(productId, quantity);
  }

  @Override
  public void onProductSelected(Product product, ProductOption option, int position) {
    // The position argument is ignored here.
    viewModel.addToCart(product, option);
  }

  /**
   * cartIcon is assigned in onCreateOptionsMenu before the count is observed there, so it is set
   * whenever this runs. A null count shows "0".
   */
  public void updateCartBadge(Integer count) {
    // Reuse notification icon if possible
    Drawable icon = cartIcon.findDrawableByLayerId(R.id.ic_group_count);

    BadgeDrawable badge;

    // Reuse notification badge if possible
    if (icon instanceof BadgeDrawable) {
      badge = (BadgeDrawable) icon;
    } else {
      badge = new BadgeDrawable(this);
    }

    badge.setCount(count == null ? "0" : String.valueOf(count));

    // Update the notification layer
    cartIcon.mutate();
    cartIcon.setDrawableByLayerId(R.id.ic_group_count, badge);
  }

  @Override
  public void onItemSelected(int categoryId) {
    openProductList(categoryId);
  }

  @Override
  public void onTagSelected(String code, int position) {
    Intent i = ProductDetailActivity.newIntent(CategoryActivity.this, code);
    startActivity(i);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Right-to-left direction is forced on the window's decor view before the content view is set.
    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);

    RecyclerView rv = findViewById(R.id.container_rv);
    emptyView = findViewById(R.id.no_data);

    viewModel = obtainViewModel(this);

    adapter = new CategoryAdapter(this);
    rv.setAdapter(adapter);

    // With the activity as lifecycle owner, updates stop once it is destroyed, and each new list
    // rebuilds the whole tree.
    viewModel.getCategories().observe(this, list -> updateCategories(list));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.home, menu);

    MenuItem cartItem = menu.findItem(R.id.cart_item);
    cartIcon = (LayerDrawable) cartItem.getIcon();
    // Observation begins only after cartIcon is assigned, because updateCartBadge reads it.
    viewModel.getCartItemCount().observe(this, this::updateCartBadge);

    // Associate searchable configuration with the SearchView
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    // If the search service is unavailable, null is passed as the searchable info.
    searchView.setSearchableInfo(
        searchManager != null ? searchManager.getSearchableInfo(getComponentName()) : null);
    searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    searchView.setQueryHint(getString(R.string.search_hint));
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextChange(String newText) {
            return false;
          }

          @Override
          public boolean onQueryTextSubmit(String query) {
            startSearch(query);
            // Returning false lets the SearchView also run its default submit handling after the
            // product list is opened.
            return false;
          }
        });

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The cart item opens checkout and still falls through to the base class handling.
    if (item.getItemId() == R.id.cart_item) {
      openCheckout();
    }
    return super.onOptionsItemSelected(item);
  }
}
