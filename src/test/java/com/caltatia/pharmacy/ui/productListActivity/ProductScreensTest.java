package com.caltatia.pharmacy.ui.productListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.BackendTestCase;
import com.caltatia.pharmacy.StartTest;
import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.databinding.ProductItemMediumBinding;
import com.caltatia.pharmacy.ui.adapters.ProductListAdapter;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailActivity;
import com.caltatia.pharmacy.utilities.NumberFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The product list and detail screens, driven as a user would, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest extends BackendTestCase {

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> codes(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.container_RV);
        PagedList<Product> products = ((ProductListAdapter) list.getAdapter()).getCurrentList();
        List<String> codes = new ArrayList<>();
        if (products != null) for (Product product : products) codes.add(product.getCode());
        return codes;
    }

    private Intent listIntent() {
        return new Intent(context, ProductListActivity.class);
    }

    private ProductListActivity openList(Intent intent) {
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        waitFor("products", () -> !codes(activity).isEmpty());
        return activity;
    }

    private ProductDetailActivity openDetail(String code) {
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class,
                ProductDetailActivity.newIntent(context, code)).setup().get();
        waitFor("product " + code, () -> activity.findViewById(R.id.review_btn).isShown());
        return activity;
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void keywordSearchListsMatchingProducts() {
        assertEquals(Arrays.asList("P1024", "P1025"), codes(openList(listIntent().putExtra("search-query", "شیر خشک"))));
    }

    @Test
    public void categoryListsProductsInChosenOrder() {
        ProductListActivity activity = openList(listIntent().putExtra("parent-id", 11));
        shadowOf(activity).clickMenuItem(ProductListActivity.SORT_ID + FilterType.SortOrder.HIGH_PRICE.ordinal());
        waitFor("highest price first", () -> codes(activity).equals(Arrays.asList("P1003", "P1004", "P1002", "P1001")));
        // P1002 is on sale: its card shows the sale price beside the price.
        RecyclerView cards = activity.findViewById(R.id.container_RV);
        String salePrice = context.getString(R.string.currency, NumberFormatter.formatInt(34000));
        waitFor("sale price on its card", () -> {
            StartTest.layout(activity);
            RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(2);
            TextView sale = card == null ? null : card.itemView.findViewById(R.id.regular_price);
            return sale != null && sale.getVisibility() == View.VISIBLE && salePrice.equals(sale.getText().toString());
        });
    }

    @Test
    public void detailShowsProductAndComments() {
        ProductDetailActivity activity = openDetail("P1001");
        assertEquals("قرص استامینوفن ۵۰۰ میلی‌گرم", activity.getTitle().toString());
        activity.findViewById(R.id.review_btn).performClick();
        View comments = activity.findViewById(R.id.review_container);
        waitFor("comments", () -> shows(comments, "مؤثر و ارزان بود.") && shows(comments, "سریع به دستم رسید."));
    }

    @Test
    public void unknownProductReportsTheFailedLoad() {
        Robolectric.buildActivity(ProductDetailActivity.class, ProductDetailActivity.newIntent(context, "P9999")).setup();
        waitFor("error toast", () -> "\"GetProduct\" error: 500".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedInUserPostsComment() {
        logIn("09120000000", "123456");
        ProductDetailActivity activity = openDetail("P1003");
        activity.findViewById(R.id.review_btn).performClick();
        View form = activity.findViewById(R.id.new_comment_lay);
        waitFor("comment form", () -> {
            activity.findViewById(R.id.add_comment).performClick();
            return form.getVisibility() == View.VISIBLE;
        });
        ((TextView) activity.findViewById(R.id.comment)).setText("ژل خوبی است");
        activity.findViewById(R.id.submit).performClick();
        waitFor("server reply", () -> "نظر شما ثبت شد و پس از تایید نمایش داده می‌شود".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bookmarkPutsProductInSavedList() {
        openDetail("P1005").findViewById(R.id.bookmark).performClick();
        assertEquals(Collections.singletonList("P1005"), codes(openList(listIntent().putExtra("saved", true))));
    }

    @Test
    public void addingToCartTwiceGivesOneLineOfTwo() {
        RecyclerView cards = openList(listIntent().putExtra("search-query", "روغن آرگان")).findViewById(R.id.container_RV);
        waitFor("card", () -> cards.getChildCount() == 1);
        cards.getChildAt(0).findViewById(R.id.plus_btn).performClick();
        waitFor("one in cart", () -> "1".equals(((TextView) cards.getChildAt(0).findViewById(R.id.qty)).getText().toString()));
        ProductDetailActivity detail = openDetail("P1023");
        detail.findViewById(R.id.plus_btn).performClick();
        waitFor("two in cart", () -> "2".equals(((TextView) detail.findViewById(R.id.qty)).getText().toString()));
        LiveData<List<CartItem>> cart = DataRepository.getInstance(null, null).getCartItems();
        cart.observeForever(items -> { });
        waitFor("cart lines", () -> cart.getValue() != null);
        assertEquals(1, cart.getValue().size());
        assertEquals(2, (int) cart.getValue().get(0).getQuantity());
    }

    @Test
    public void saleCardShowsPercentOff() {
        ProductListActivity activity = openList(listIntent().putExtra("search-query", "ایبوپروفن"));
        RecyclerView cards = activity.findViewById(R.id.container_RV);
        waitFor("card", () -> cards.getChildCount() == 1);
        // P1002 sells at 34000 for 38000: 10.5 % off, shown rounded up.
        ProductItemMediumBinding card = DataBindingUtil.getBinding(cards.getChildAt(0));
        assertEquals("11%", card.discountText.getText().toString());
    }
}
