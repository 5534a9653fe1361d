/*
 * Loads one product by the code in the intent and adds two pages to the activity's coordinator
 * layout, a main page and a review page, with one visible at a time. View model LiveData drives
 * both pages. The product fills prices, images, HTML descriptions and comments, and the quantity
 * controls wait until both the product and the cart counts have arrived. Clicks go back to the
 * view model for cart, bookmark and comment changes. Back and the home arrow close the review page
 * before they leave the activity.
 */
package com.caltatia.pharmacy.ui.detailActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.Comment;
import com.caltatia.pharmacy.data.model.ProductDetail;
import com.caltatia.pharmacy.data.model.config.Item;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.ProductDetailMainBinding;
import com.caltatia.pharmacy.databinding.ProductDetailReviewBinding;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;
import com.caltatia.pharmacy.ui.adapters.CommentAdapter;
import com.caltatia.pharmacy.ui.adapters.ImagePagerAdapter;
import com.caltatia.pharmacy.ui.main.MainActivity;
import com.caltatia.pharmacy.utilities.Injection;
import com.caltatia.pharmacy.utilities.UiUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one product (title, prices, images, description, cart controls, bookmark, share) and, on a
 * second page that the reviews button opens, its approved comments and the comment form.
 */
public class ProductDetailActivity extends AppCompatActivity {

    private ProductDetailViewModel viewModel;

    private ProductDetailMainBinding mainBinding;

    private ProductDetailReviewBinding reviewBinding;

    /**
     * Attached to the review list in onCreate, before any product has loaded.
     */
    private final CommentAdapter commentAdapter = new CommentAdapter();

    /**
     * Product code from the intent; it is also used to build the login return target for
     * commenting.
     */
    private String code;

    /**
     * Null until the first product emission; showCartControls waits for it.
     */
    private ProductDetail product;

    /**
     * Per-item cart quantities. Together with product, these must be non-null before the quantity
     * controls update.
     */
    private List<CartItemSummary> cartCounts;

    private User user;

    /**
     * Mirrors whether a bookmark id exists, so a tap on the star asks for the opposite state.
     */
    private boolean bookmarked;

    public static Intent newIntent(Context context, String code) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // Read back under the same key in onCreate.
        intent.putExtra("product-code", code);
        return intent;
    }

    private static ProductDetailViewModel obtainViewModel(FragmentActivity activity) {
        // Scoped to this activity, so a configuration change keeps the same view model and its
        // loaded product.
        DetailContract.DetailViewModelFactory factory = Injection.provideDetailFactory(activity);
        return new ViewModelProvider(activity, factory).get(ProductDetailViewModel.class);
    }

    private void showProduct(ProductDetail product) {
        this.product = product;
        setTitle(product.getTitle());
        BindingAdapters.setPriceText(mainBinding.priceText, product.getSalesPrice());
        // The regular price shows, struck through, only under a lower sale price.
        BindingAdapters.setPriceText(mainBinding.regularPriceText, product.getPrice());
        mainBinding.regularPriceText.setPaintFlags(mainBinding.regularPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // With a sale price of 90000 and a price of 120000, the struck-through regular price
        // shows; when the two are equal it is hidden.
        mainBinding.regularPriceText.setVisibility(product.getSalesPrice().equals(product.getPrice()) ? View.GONE : View.VISIBLE);

        List<Item> images = new ArrayList<>();
        if (product.getImages() != null) {
            // Each URL is wrapped in an Item with only its first field set. A null image list
            // leaves the slider empty.
            for (String url : product.getImages()) images.add(new Item(url, null, null, null, null));
        }
        // The link callback is empty, so tapping a slide does nothing.
        mainBinding.variationsContainer.sliderViewPager.setAdapter(new ImagePagerAdapter(mainBinding.variationsContainer.sliderViewPager, images, link -> { }));
        UiUtils.loadHtmlContent(mainBinding.shortDescriptionWebView, product.getDescription(), "");
        UiUtils.loadHtmlContent(mainBinding.descriptionWebView, product.getBody(), "");

        // Comments come with the product, so the review page is filled as soon as the product
        // loads.
        List<Comment> comments = product.getVisibleComments();
        commentAdapter.submitList(comments);
        reviewBinding.loading.setVisibility(View.GONE);
        reviewBinding.noReviewText.setVisibility(View.VISIBLE);
        // The spinner is hidden either way; loadingLayout shows only when the comment list is
        // empty.
        reviewBinding.loadingLayout.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);

        // The product may arrive after the cart counts. Calling this here covers that order, and
        // updateCartCounts covers the other.
        showCartControls();
        // First reveal of the main page, which has been hidden since onCreate.
        mainBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private void updateCartCounts(List<CartItemSummary> cartCounts) {
        this.cartCounts = cartCounts;
        showCartControls();
    }

    private void showCartControls() {
        // Either source may arrive first, and nothing is drawn until both have.
        if (product == null || cartCounts == null) return;
        product.setCartCounts(cartCounts);
        // Looks up with 0, the same value the minus button passes to decreaseItem.
        int count = product.findCartCount(0);
        mainBinding.availableLayout.setVisibility(product.isAvailable() ? View.VISIBLE : View.GONE);
        mainBinding.notAvailableText.setVisibility(product.isAvailable() ? View.GONE : View.VISIBLE);
        mainBinding.qtyText.setText(String.valueOf(count));
        // Minus is disabled at zero, so the count cannot go below zero from this screen.
        mainBinding.minusButton.setEnabled(count > 0);
    }

    private void onPlusClick(View view) {
        // As on the product cards: at the stock or sales limit a snackbar shows instead.
        int count = product.findCartCount(0);
        // moreAvailable decides whether one more fits. For example, with a count of 3 at the
        // limit, the snackbar shows 3 in its message and nothing is added.
        if (product.moreAvailable(count)) {
            viewModel.addToCart(product);
        } else {
            Snackbar.make(view, String.format(getString(R.string.no_more_in_stocke), count), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showBookmark(Integer bookmarkId) {
        // A null id means the product is not bookmarked.
        bookmarked = bookmarkId != null;
        mainBinding.bookmarkImage.setImageResource(bookmarked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    private void shareProduct(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title followed by the base URL string.
        intent.putExtra(Intent.EXTRA_TEXT, product.getTitle() + "\n" + getString(R.string.base_url));
        startActivity(Intent.createChooser(intent, product.getTitle()));
    }

    private void showReviews(boolean show) {
        // The two pages are set in opposite directions, so exactly one is visible.
        reviewBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        mainBinding.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void openCommentForm(View view) {
        // Commenting needs a logged-in user: the login screen opens and then offers to come back.
        if (user == null) {
            // The return target is "product_" followed by the code.
            startActivity(MainActivity.createLoginIntent(this, "product_" + code));
        } else {
            reviewBinding.newCommentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateCommentStatus(LoadingStatus status) {
        boolean sending = status == LoadingStatus.PROCESSING;
        reviewBinding.submitProgress.setVisibility(sending ? View.VISIBLE : View.GONE);
        reviewBinding.submitButton.setEnabled(!sending);
        // Only COMPLETED clears and hides the form; any other finished status keeps the typed text
        // for another try.
        if (status == LoadingStatus.COMPLETED) {
            reviewBinding.commentInput.setText("");
            reviewBinding.newCommentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set on the decor view before super.onCreate, so the whole window lays out right to left.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just run.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The two pages sit under the app bar; the main page stays hidden until the product loads.
        CoordinatorLayout root = (CoordinatorLayout) findViewById(R.id.appbar).getParent();
        // Inflated with root as the parent but not attached, so each page gets
        // CoordinatorLayout.LayoutParams, which the loop below casts.
        mainBinding = ProductDetailMainBinding.inflate(getLayoutInflater(), root, false);
        reviewBinding = ProductDetailReviewBinding.inflate(getLayoutInflater(), root, false);
        // ScrollingViewBehavior places each page below the app bar and lets it scroll together
        // with the bar.
        for (View page : new View[]{mainBinding.getRoot(), reviewBinding.getRoot()}) {
            ((CoordinatorLayout.LayoutParams) page.getLayoutParams()).setBehavior(new AppBarLayout.ScrollingViewBehavior());
            page.setVisibility(View.GONE);
            root.addView(page);
        }
        reviewBinding.reviewContainer.setAdapter(commentAdapter);

        mainBinding.plusButton.setOnClickListener(this::onPlusClick);
        mainBinding.minusButton.setOnClickListener(v -> viewModel.decreaseItem(product.getId(), 0));
        // Asks for the opposite of the current state; showBookmark updates the star when the new
        // id arrives.
        mainBinding.bookmarkImage.setOnClickListener(v -> viewModel.setBookmarked(!bookmarked));
        mainBinding.getRoot().findViewById(R.id.share).setOnClickListener(this::shareProduct);
        mainBinding.reviewButton.setOnClickListener(v -> showReviews(true));
        reviewBinding.addCommentButton.setOnClickListener(this::openCommentForm);
        // The typed text is sent as is; updateCommentStatus clears it after a successful send.
        reviewBinding.submitButton.setOnClickListener(v -> viewModel.submitComment(String.valueOf(reviewBinding.commentInput.getText())));

        code = getIntent().getStringExtra("product-code");
        viewModel = obtainViewModel(this);
        // The observers are registered before loadProduct starts the request.
        viewModel.getProduct().observe(this, this::showProduct);
        viewModel.getCartCounts().observe(this, this::updateCartCounts);
        viewModel.getBookmarkId().observe(this, this::showBookmark);
        viewModel.getUser().observe(this, user -> this.user = user);
        viewModel.getCommentStatus().observe(this, this::updateCommentStatus);
        viewModel.getMessage().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        viewModel.loadProduct(code);
    }

    @Override
    public void onBackPressed() {
        // While the review page is showing, back returns to the main page instead of closing the
        // activity.
        if (reviewBinding.getRoot().getVisibility() == View.VISIBLE) {
            showReviews(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sending the home arrow through onBackPressed makes it close the review page first as
        // well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
