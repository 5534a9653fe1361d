/*
 * Builds the home screen from the shared MainViewModel: a main-category strip, three product rows
 * (newest, best sellers, special offers), a brand strip, an image slider and banner rows.
 * onViewCreated creates the adapters and observers. Each config emission goes through applyConfig,
 * which sets the title, brand visibility and slider, and inserts banner rows once per view. Taps
 * from adapters, banners and the slider end in intent helpers that open the product list or
 * product detail screens. A Handler drives slider auto-scroll and the delayed end of
 * pull-to-refresh, and onResume starts a non-forced refresh each time the screen returns.
 */
package com.caltatia.pharmacy.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.databinding.BannerHolderBinding;
import com.caltatia.pharmacy.databinding.HomeFragmentBinding;
import com.caltatia.pharmacy.databinding.ItemBannerBinding;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.config.Item;
import com.caltatia.pharmacy.data.model.config.Link;
import com.caltatia.pharmacy.ui.adapters.BannerAdapter;
import com.caltatia.pharmacy.ui.adapters.ProductListAdapter;
import com.caltatia.pharmacy.ui.adapters.ImagePagerAdapter;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailActivity;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.address.LinkListener;
import com.caltatia.pharmacy.ui.productListActivity.ProductListActivity;
import com.caltatia.pharmacy.utilities.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements ProductActionListener, LinkListener {

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and the
     * auto-scroll steps run there.
     */
    private Handler handler = new Handler();

    /**
     * Holds the currently scheduled scroll step so it can be cancelled; each page selection
     * replaces it.
     */
    private Runnable autoScrollTask;

    /**
     * Kept so that the listener from an earlier setup can be detached before a new one is added.
     */
    private ViewPager.OnPageChangeListener autoScrollListener;

    /**
     * Guards banner insertion in applyConfig, so repeated config emissions add no duplicate rows.
     * It is false in a new fragment instance and again once its view is destroyed.
     */
    private boolean bannersAdded = false;

    private HomeFragmentBinding binding;

    private MainViewModel viewModel;

    /**
     * The offers row's "more" button opens the product list with the first entry of
     * ProductFilter.DISCOUNTED, the same list the view model uses for that row.
     */
    private void onSpecialOfferClick(View view) {
        openFilteredProducts(ProductFilter.DISCOUNTED.get(0));
    }

    /**
     * The offers bar starts hidden in onViewCreated and is made visible from the offers adapter's
     * bind callback.
     */
    private void showSpecialOfferProgress() {
        binding.offersSection.progressBar.setVisibility(View.VISIBLE);
    }

    private void submitMainCategories(BannerAdapter categoryAdapter, List<Category> categories) {
        categoryAdapter.submitList(filterMainCategories(categories));
    }

    /**
     * reset forces the config, category and brand reloads, clears cached products and sets the
     * product filters again. The spinner stops after a fixed 2000 ms through a new Handler, not
     * when loading actually finishes.
     */
    private void refreshHome() {
        viewModel.reset();
        new Handler().postDelayed(this::stopRefreshing, 2000);
    }

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    // Advances the slider every 8 seconds, wrapping back to the first page after the last one.
    private void setupAutoScroll(ViewPager pager, int itemCount) {
        // A config emitted again replaces the timer and page listener of the one before.
        handler.removeCallbacks(autoScrollTask);
        pager.removeOnPageChangeListener(autoScrollListener);

        // With zero or one item there is nothing to rotate, so the old timer and listener stay
        // removed and no new ones are set.
        if (itemCount < 2) {
            return;
        }

        // The first step always moves to page 1, and after that each onPageSelected schedules the
        // next step. Example with 3 items: after 8 s page 1 is selected, 8 s later page 2, and
        // because 2 equals itemCount - 1 the step after that returns to page 0.
        autoScrollTask = () -> pager.setCurrentItem(1, true);

        handler.postDelayed(autoScrollTask, 8000);

        autoScrollListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change, whether from auto-scroll or a user swipe, cancels the pending
                // step and restarts the 8-second wait, so a swipe delays the next advance.
                handler.removeCallbacks(autoScrollTask);
                autoScrollTask = () -> {
                    // position comes from the selection event, while the other branch reads the
                    // pager's current item at the time the task runs.
                    if (position == itemCount - 1) {
                        pager.setCurrentItem(0, true);
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                };
                handler.postDelayed(autoScrollTask, 8000);
                super.onPageSelected(position);
            }
        };
        pager.addOnPageChangeListener(autoScrollListener);
    }

    private void attachSliderIndicator(ViewPager pager) {
        // Called right after a new slider adapter is set, so the indicator binds to the pager with
        // that adapter.
        binding.pageIndicator.setViewPager(pager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending slide, which holds the old pager, so it cannot fire after the view
        // is gone. Banner rows live in the destroyed view, so clearing the flag lets the next view
        // add its own.
        handler.removeCallbacks(autoScrollTask);
        bannersAdded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with force false: the config is reloaded, and categories and brands
        // are reloaded without forcing.
        viewModel.refresh(false);
    }

    /**
     * The list-opening helpers differ only in the extra they set: "filters" with a ProductFilter,
     * "order-by" with the enum's toString text, or "brand-id" / "parent-id" with an int.
     */
    private void openFilteredProducts(ProductFilter filter) {
        Intent intent = new Intent(requireContext(), ProductListActivity.class);
        intent.putExtra("filters", filter);
        startActivity(intent);
    }

    private void openProductsOrderedBy(FilterType.SortOrder orderType) {
        Intent intent = new Intent(requireContext(), ProductListActivity.class);
        intent.putExtra("order-by", orderType.toString());
        startActivity(intent);
    }

    private void openBrandProducts(int brandId) {
        Intent intent = new Intent(requireContext(), ProductListActivity.class);
        intent.putExtra("brand-id", brandId);
        startActivity(intent);
    }

    private void openCategoryProducts(int categoryId) {
        Intent intent = new Intent(requireContext(), ProductListActivity.class);
        intent.putExtra("parent-id", categoryId);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = MainActivity.obtainViewModel(requireActivity());
        // Category taps lead to openCategoryProducts, which passes the id as "parent-id", the key
        // CategoryFragment also uses.
        BannerAdapter categoriesAdapter = new BannerAdapter(this::openCategoryProducts, 4);
        binding.categoriesList.addItemDecoration(UiUtils.createCardLayoutParams());
        binding.categoriesList.setAdapter(categoriesAdapter);

        // Each row gets its own adapter, and this fragment is its action listener.
        ProductListAdapter newestProductAdapter = new ProductListAdapter(4, this);
        ProductListAdapter bestSellProductAdapter = new ProductListAdapter(4, this);
        ProductListAdapter specialOfferProductAdapter = new ProductListAdapter(4, this);

        binding.newestSection.recyclerView.setAdapter(newestProductAdapter);
        binding.newestSection.recyclerView.addItemDecoration(UiUtils.createCardLayoutParams());
        binding.newestSection.titleView.setText("جدیدترین ها");
        binding.newestSection.moreButton.setOnClickListener(this::onNewestClick);

        binding.bestSellersSection.recyclerView.setAdapter(bestSellProductAdapter);
        binding.bestSellersSection.recyclerView.addItemDecoration(UiUtils.createCardLayoutParams());
        binding.bestSellersSection.titleView.setText("پرفروش ترین ها");
        binding.bestSellersSection.moreButton.setOnClickListener(this::onBestSellClick);
        // The best-seller and offer bars start hidden and are shown from the adapters' bind
        // callbacks; the newest row's bar keeps its layout default.
        binding.bestSellersSection.progressBar.setVisibility(View.GONE);
        bestSellProductAdapter.setBindCallback(this::showBestSellProgress);

        binding.offersSection.recyclerView.setAdapter(specialOfferProductAdapter);
        binding.offersSection.recyclerView.addItemDecoration(UiUtils.createCardLayoutParams());
        binding.offersSection.titleView.setText("فروش ویژه");
        binding.offersSection.moreButton.setOnClickListener(this::onSpecialOfferClick);
        binding.offersSection.progressBar.setVisibility(View.GONE);
        specialOfferProductAdapter.setBindCallback(this::showSpecialOfferProgress);

        // Observers are tied to the view lifecycle. The adapters are local to this method, so each
        // new view gets new adapters and observers.
        viewModel.getCategories().observe(getViewLifecycleOwner(), categories -> submitMainCategories(categoriesAdapter, categories));

        viewModel.getNewestProducts().observe(getViewLifecycleOwner(), newestProductAdapter::submitList);
        viewModel.getBestSellerProducts().observe(getViewLifecycleOwner(), bestSellProductAdapter::submitList);
        viewModel.getSpecialOfferProducts().observe(getViewLifecycleOwner(), specialOfferProductAdapter::submitList);

        BannerAdapter brandAdapter = new BannerAdapter(brandId -> openBrandProducts(brandId));
        binding.brandsList.setAdapter(brandAdapter);
        binding.brandsList.addItemDecoration(UiUtils.createCardLayoutParams());

        viewModel.getBrands().observe(getViewLifecycleOwner(), brandAdapter::submitList);
        // Every viewModel.refresh, including the one in onResume, reloads this config, so
        // applyConfig runs several times for one view.
        viewModel.getAppConfig().observe(getViewLifecycleOwner(), this::applyConfig);
        binding.swipeRefresh.setOnRefreshListener(this::refreshHome);
    }

    /**
     * Null input gives null, which is passed to submitList. Otherwise only main categories are
     * kept, in their original order.
     */
    private List<Category> filterMainCategories(List<Category> categories) {
        if (categories == null) {
            return null;
        }
        List<Category> mainCategories = new ArrayList<>();
        for (Category category : categories) {
            if (category.isMainCat()) {
                mainCategories.add(category);
            }
        }
        return mainCategories;
    }

    private void applyConfig(AppConfig appConfig) {

        // A failed config load sets the value to null (see MainViewModel.loadAppConfig); the
        // screen then keeps whatever config it applied last.
        if (appConfig == null) {
            return;
        }

        binding.brandsList.setVisibility(appConfig.isShowBrands() ? View.VISIBLE :View.GONE);

        requireActivity().setTitle(appConfig.getWebsiteTitle());

        // When the slider is disabled, setupAutoScroll is not called and no new timer or page
        // listener is set up.
        if (appConfig.sliderEnabled()) {
            // Runs on every config emission, so each emission creates a new adapter.
            ImagePagerAdapter sliderAdapter = new ImagePagerAdapter(binding.bannerPager, appConfig.getSlider().getItems(), this);
            binding.bannerPager.setAdapter(sliderAdapter);
            attachSliderIndicator(binding.bannerPager);
            setupAutoScroll(binding.bannerPager, appConfig.getSlider().getItems().size());
        } else {
            binding.bannerPager.setVisibility(View.GONE);
        }

        // If banners are disabled in the first config, a later config that enables them still adds
        // them, because the flag is set only after the loop runs.
        if (!appConfig.bannersEnabled() || bannersAdded) {
            return;
        }

        // Banner rows are inserted only once, each at the position of its slot.
        for (int i = 0; i < 10; i++) {
            // Slots 0 to 9 are read, and a slot with no items adds no row. The returned list must
            // be non-null, because size() is called on it directly.
            List<Item> items = appConfig.getBannerItemsAt(i);
            if (items.size() == 0) {
                continue;
            }
            BannerHolderBinding bannerHolderBinding = BannerHolderBinding.inflate(getLayoutInflater(), binding.sectionsContainer, false);
            for (Item item : items) {
                ItemBannerBinding bannerBinding = ItemBannerBinding.inflate(getLayoutInflater(), bannerHolderBinding.container, false);
                bannerBinding.setItem(item);
                // This fragment is bound as each banner's LinkListener.
                bannerBinding.setListener(this);
                bannerHolderBinding.container.addView(bannerBinding.getRoot());
            }
            // The row is inserted at child index i of sectionsContainer. Skipped slots leave fewer
            // children before later rows, so a later index can land past existing children.
            binding.sectionsContainer.addView(bannerHolderBinding.getRoot(), i);
        }
        bannersAdded = true;
    }

    private void stopRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onNewestClick(View view) {
        openProductsOrderedBy(FilterType.SortOrder.NEWEST);
    }

    private void onBestSellClick(View view) {
        openProductsOrderedBy(FilterType.SortOrder.BEST_SELL);
    }

    private void showBestSellProgress() {
        binding.bestSellersSection.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLinkSelected(Link link) {

        // A null or empty link does nothing. A type other than the four listed matches no case and
        // is ignored.
        if (link == null || link.isEmpty()) return;

        switch (link.getType()) {
            case "category":
                // parseInt throws NumberFormatException for a non-numeric category or brand value;
                // only the "link" case is inside a try/catch.
                openCategoryProducts(Integer.parseInt(link.getValue()));
                break;
            case "brand":
                openBrandProducts(Integer.parseInt(link.getValue()));
                break;
            case "product":
                startActivity(ProductDetailActivity.newIntent(requireContext(), link.getValue()));
                break;
            case "link":
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The value is appended to the base_url string resource, so a link value is a
                    // path relative to that base. If no activity can handle the intent,
                    // startActivity throws and the catch shows a short toast containing the value.
                    intent.setData(Uri.parse(getResources().getString(R.string.base_url) + link.getValue()));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(requireContext(), "Invalid url:" + link.getValue(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onTagSelected(String code, int position) {
        // Opens product detail for the tag's code, the same way CategoryFragment does.
        startActivity(ProductDetailActivity.newIntent(requireContext(), code));
    }

    /**
     * Quantity changes and product selections from the product rows are ignored on this screen.
     */
    @Override
    public void onQuantityChanged(int productId, int quantity, int position) {

    }

    @Override
    public void onProductSelected(Product product, ProductOption option, int position) {

    }
}
