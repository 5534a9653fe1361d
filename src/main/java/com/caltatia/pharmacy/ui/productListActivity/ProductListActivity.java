/*
 * Shows a paged product list whose query is the set of filters kept in ProductListViewModel. On
 * create, the activity either seeds those filters from intent extras or, for the saved list, keeps
 * a bookmark filter in step with the live bookmark ids. Each filter change makes the view model
 * run a new query, and its pages are submitted to the adapter. The options menu maps item ids back
 * through id ranges to sort orders, flag filters and the grid/list toggle. Cart counts are pushed
 * into the adapter, and adapter callbacks add to or reduce the cart or open a detail screen.
 */
package com.caltatia.pharmacy.ui.productListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.ViewModelFactory;
import com.caltatia.pharmacy.ui.adapters.ProductListAdapter;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailActivity;
import com.caltatia.pharmacy.utilities.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products that the extras select (search-query, filters, order-by, brand-id,
 * parent-id or saved); the options menu changes the sort order, the filters and the view type.
 */
public class ProductListActivity extends AppCompatActivity implements ProductActionListener {

    /**
     * Menu item ids: a sort order is SORT_ID plus its ordinal, a filter FILTER_ID plus its index.
     */
    static final int SORT_ID = 100;
    /**
     * The sort ids stay below FILTER_ID only while there are fewer than 100 sort orders.
     * onOptionsItemSelected tells the groups apart by these ranges alone.
     */
    static final int FILTER_ID = 200;
    /**
     * A single item, not a range: it toggles between grid and list.
     */
    static final int VIEW_TYPE_ID = 300;

    /**
     * Indexed by SortOrder ordinal, so it needs one title per SortOrder value, in the same order.
     * A shorter array makes onCreateOptionsMenu throw ArrayIndexOutOfBoundsException. Its length
     * also bounds the sort id range.
     */
    private static final String[] SORT_TITLES = {"محبوب‌ترین", "پرفروش‌ترین", "جدیدترین", "ارزان‌ترین", "گران‌ترین"};
    /**
     * FLAGS and FLAG_TITLES pair up by index. Menu item FILTER_ID + i toggles FLAGS[i].
     */
    private static final FilterType[] FLAGS = {FilterType.AVAILABLE, FilterType.OFF, FilterType.FEATURED};
    private static final String[] FLAG_TITLES = {"فقط کالاهای موجود", "تخفیف‌دار", "ویژه"};

    private ProductListViewModel viewModel;

    private ProductListAdapter adapter;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refresh;

    private View loading;

    /**
     * The current layout, flipped by the view-type menu item. It is not saved, so a recreated
     * screen starts as a list again.
     */
    private boolean grid;

    private static ProductListViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = Injection.provideHomeFactory(activity);
        // Scoped to the activity, so the same view model and its filters survive a configuration
        // change.
        return new ViewModelProvider(activity, factory).get(ProductListViewModel.class);
    }

    /**
     * Each extra gives at most one filter, and the "filters" extra is one serialized
     * ProductFilter. init keys filters by type, so a later entry of the same type replaces an
     * earlier one. For example, if "filters" carries an ORDER_BY filter, the "order-by" extra
     * added after it wins.
     */
    private List<ProductFilter> readFilters(Intent intent) {
        List<ProductFilter> filters = new ArrayList<>();
        if (intent.hasExtra("search-query"))
            filters.add(new ProductFilter(FilterType.QUERY, intent.getStringExtra("search-query")));
        if (intent.hasExtra("filters"))
            filters.add((ProductFilter) intent.getSerializableExtra("filters"));
        if (intent.hasExtra("order-by"))
            filters.add(new ProductFilter(FilterType.ORDER_BY, intent.getStringExtra("order-by")));
        if (intent.hasExtra("brand-id"))
            filters.add(new ProductFilter(FilterType.BRAND, intent.getIntExtra("brand-id", 0)));
        if (intent.hasExtra("parent-id"))
            filters.add(new ProductFilter(FilterType.CAT, intent.getIntExtra("parent-id", 0)));
        return filters;
    }

    private void showSaved(List<Integer> ids) {
        // The saved list asks for the bookmarked ids, comma separated.
        viewModel.setFilter(new ProductFilter(FilterType.BOOKMARK, TextUtils.join(",", ids)));
    }

    private void updateCartCounts(List<CartItemSummary> cartCounts) {
        // The adapter does not redraw on new counts by itself.
        adapter.setCartCounts(cartCounts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only PROCESSING shows the loading view. Any other status, null included, hides it and ends a
     * swipe-refresh animation.
     */
    private void updateLoading(LoadingStatus status) {
        boolean processing = status == LoadingStatus.PROCESSING;
        loading.setVisibility(processing ? View.VISIBLE : View.GONE);
        if (!processing) refresh.setRefreshing(false);
    }

    private void setGrid(boolean grid) {
        // View type 2 is the list row and 3 the grid card, both with cart controls.
        this.grid = grid;
        // The grid has two columns per row.
        recyclerView.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        adapter.setViewType(grid ? 3 : 2);
    }

    @Override
    public void onProductSelected(Product product, ProductOption option, int position) {
        // The option and position are not used: one CartItem is built from the product alone.
        viewModel.addToCart(product);
    }

    @Override
    public void onTagSelected(String code, int position) {
        startActivity(ProductDetailActivity.newIntent(this, code));
    }

    @Override
    public void onQuantityChanged(int productId, int quantity, int position) {
        viewModel.decreaseItem(productId, quantity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces right-to-left layout on the whole window.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_product_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.container_RV);
        refresh = findViewById(R.id.refresh);
        loading = findViewById(R.id.loading);

        viewModel = obtainViewModel(this);
        adapter = new ProductListAdapter(2, this);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, because setGrid sets both the layout manager and the
        // adapter's view type.
        setGrid(false);
        // A swipe clears the repository's cached products and republishes the current filters.
        refresh.setOnRefreshListener(viewModel::refresh);

        // The saved list never calls init. The filter list stays unset until the first bookmark
        // ids arrive, and nothing is queried before then.
        if (getIntent().getBooleanExtra("saved", false)) {
            viewModel.getBookmarkIds().observe(this, this::showSaved);
        } else {
            // Ignored on recreation, because init returns once filters have been published.
            viewModel.init(readFilters(getIntent()));
        }
        viewModel.getProducts().observe(this, adapter::submitList);
        viewModel.getLoadingStatus().observe(this, this::updateLoading);
        viewModel.getCartCounts().observe(this, this::updateCartCounts);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SubMenu sortMenu = menu.addSubMenu("مرتب‌سازی");
        for (FilterType.SortOrder order : FilterType.SortOrder.values()) {
            // Group 1, ordered by ordinal, with id SORT_ID + ordinal. For example, the ordinal-2
            // order gets id 102 and SORT_TITLES[2].
            sortMenu.add(1, SORT_ID + order.ordinal(), order.ordinal(), SORT_TITLES[order.ordinal()]);
        }
        // Makes group 1 exclusive, so checking one sort order unchecks the others.
        sortMenu.setGroupCheckable(1, true, true);
        for (int i = 0; i < FLAGS.length; i++) {
            // Check marks come from the view model's filters, so after recreation they match the
            // filters still in force.
            menu.add(Menu.NONE, FILTER_ID + i, Menu.NONE, FLAG_TITLES[i]).setCheckable(true).setChecked(viewModel.hasFilter(FLAGS[i]));
        }
        menu.add(Menu.NONE, VIEW_TYPE_ID, Menu.NONE, "نمایش جدولی / فهرستی");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
        } else if (id >= SORT_ID && id < SORT_ID + SORT_TITLES.length) {
            // Setting the check here lets the exclusive group move the mark. The ORDER_BY filter
            // replaces any earlier one, including one from the intent. For example, id 103 sends
            // SortOrder.values()[3].toString().
            item.setChecked(true);
            viewModel.setFilter(new ProductFilter(FilterType.ORDER_BY, FilterType.SortOrder.values()[id - SORT_ID].toString()));
        } else if (id >= FILTER_ID && id < FILTER_ID + FLAGS.length) {
            // Android does not flip a checkable menu item by itself, so the new state is set here
            // and then read back on the next line.
            item.setChecked(!item.isChecked());
            // A checked flag is sent with the value "1". Unchecking drops that filter type
            // entirely.
            if (item.isChecked()) viewModel.setFilter(new ProductFilter(FLAGS[id - FILTER_ID], "1"));
            else viewModel.removeFilter(FLAGS[id - FILTER_ID]);
        } else if (id == VIEW_TYPE_ID) {
            setGrid(!grid);
        }
        // Every branch falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
