package com.caltatia.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.ui.adapters.BannerAdapter;
import com.caltatia.pharmacy.ui.contact.ContactFragment;
import com.caltatia.pharmacy.ui.main.HomeActivity;
import com.caltatia.pharmacy.ui.main.MainActivity;
import com.caltatia.pharmacy.ui.productListActivity.ProductListActivity;
import com.caltatia.pharmacy.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;

/** J1-J4, J23: splash to main screen, its menu into the drawer screens, home rows, search, category chips, contact. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTestCase {

    /** Starts the app through its launcher intent and returns the splash activity. */
    static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails here if the manifest's launcher entry stops being the splash, before any later
        // step can fail for a less clear reason.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its startup work is
        // already under way when this returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Waits for the activity to start another one and returns that Intent. */
    static Intent nextStarted(Activity activity) {
        // The condition only peeks, so polling does not consume the recorded start; the next line
        // takes it off the queue, and a second call waits for a further start.
        waitFor("an activity start", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Goes from the launcher to the main screen and waits until the home rows show products. */
    static MainActivity openMainScreen() {
        Intent toMain = nextStarted(launch());
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The splash's own intent is reused, so any extras the splash put on it reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Each poll lays the window out first, because a RecyclerView creates its item views only
        // in a layout pass. Three rows are required, but only the first two must have children;
        // the third may still be empty when this returns.
        waitFor("home rows", () -> {
            layout(main);
            List<RecyclerView> rows = views(main.getWindow().getDecorView(), RecyclerView.class, R.id.recycler_view);
            return rows.size() == 3 && rows.get(0).getChildCount() > 0 && rows.get(1).getChildCount() > 0;
        });
        return main;
    }

    /** Lays the window out at 720 x 1280, as on a phone screen. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays a window's decor view out at 720 x 1280. */
    public static void layout(View decor) {
        // EXACTLY specs force 720 by 1280 whatever size the views ask for, and layout must follow
        // measure so that children get positions from the measured sizes.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The views of a class under root, in tree order; id 0 takes any id. */
    static <T extends View> List<T> views(View root, Class<T> type, int id) {
        // Depth-first and pre-order: the root is checked before its children, so a matching parent
        // comes before any matching descendants, and sibling subtrees keep their child order. For
        // example, the home rows come back top to bottom.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && (id == 0 || root.getId() == id)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type, id));
            }
        }
        return found;
    }

    /** The texts of the visible TextViews under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class, 0)) {
            // isShown is false if the view or any ancestor is not visible, so text inside GONE or
            // INVISIBLE parts of the tree is left out, and so are empty texts.
            if (view.isShown() && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private SplashActivity updateDialog(int lastVersion, int lastValidVersion) {
        JsonObject update = backend.config().getAsJsonObject("update");
        update.addProperty("last_version", lastVersion);
        update.addProperty("last_valid_version", lastValidVersion);
        SplashActivity splash = launch();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(String.valueOf(lastVersion)));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        return splash;
    }

    @Test
    public void launcherReachesMainScreenWithHomeRows() {
        MainActivity main = openMainScreen();
        // Compares the activity title, not the toolbar view, against the expected text.
        assertEquals("داروخانه آنلاین", main.getTitle().toString());
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.contains("جدیدترین ها"));
        // Only a prefix is matched, so any product card whose name has that prefix passes.
        assertTrue(shown.stream().anyMatch(text -> text.startsWith("قرص")));
    }

    @Test
    public void mainMenuOpensDrawerScreensWhoseBookmarksItemOpensTheSavedList() {
        MainActivity main = openMainScreen();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar menu is filled after the activity is set up, so the item may not exist yet
        // when the activity is first built.
        waitFor("toolbar menu", () -> toolbar.getMenu().findItem(R.id.action_home_menu) != null);
        // Triggers the menu item by id the way a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.action_home_menu, 0);
        Intent toHome = nextStarted(main);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookmarks, 0);
        Intent saved = nextStarted(home);
        assertEquals(ProductListActivity.class.getName(), saved.getComponent().getClassName());
        // The default of false means a missing extra fails just as a false one would.
        assertTrue(saved.getBooleanExtra("saved", false));
    }

    @Test
    public void newestRowsMoreListPagesThroughAllItsProducts() {
        MainActivity main = openMainScreen();
        // A one-page search in between, as a user may run before going back to the home rows.
        ProductListActivity search = Robolectric.buildActivity(ProductListActivity.class,
                new Intent(main, ProductListActivity.class).putExtra("search-query", "شیر خشک")).setup().get();
        // Waits for exactly two results of a one-page search before the home rows are used again.
        waitFor("search results", () -> search.<RecyclerView>findViewById(R.id.container_RV).getAdapter().getItemCount() == 2);
        // Takes the first show_more in tree order, and the next line expects that button to open
        // the newest ordering.
        views(main.getWindow().getDecorView(), View.class, R.id.show_more).get(0).performClick();
        Intent more = nextStarted(main);
        assertEquals("newest", more.getStringExtra("order-by"));
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, more).setup().get();
        RecyclerView cards = list.findViewById(R.id.container_RV);
        // Each poll lays out and scrolls to the last loaded card so that the end of the list is
        // reached and a further page can be asked for. The wait only ends when 30 cards are loaded
        // in all.
        waitFor("all 30 products", () -> {
            layout(list);
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
            return cards.getAdapter().getItemCount() == 30;
        });
    }

    @Test
    public void newerVersionShowsUpdateDialogThatCanBeSkipped() {
        // last_version 133 with last_valid_version 132; the test expects a skip control in this
        // case.
        SplashActivity splash = updateDialog(133, 132);
        // The view with id title serves as the skip control: it must be visible, and clicking it
        // must let the splash go on to the main screen.
        View skip = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void forcedUpdateOffersNoWayPast() {
        // Both values set to 133; here the skip view must be GONE and the dialog not cancelable.
        SplashActivity splash = updateDialog(133, 133);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        splash.onBackPressed();
        // Moves the main looper's clock ahead 2 seconds so that anything posted with a delay after
        // the back presses gets its chance to run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void failedConfigLoadShowsRetryAndRetryGoesOn() throws Exception {
        backend.stop();
        SplashActivity splash = launch();
        View retry = splash.findViewById(R.id.retry_btn);
        waitFor("retry button", () -> retry.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Stored in the backend field so that @After stops this new instance.
        backend = BackendStub.start(8765);
        retry.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void toolbarSearchOpensListWithQuery() {
        // Built without the splash and without waiting for home rows; the search path needs only
        // the toolbar menu.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor("toolbar menu", () -> toolbar.getMenu().findItem(R.id.action_search) != null);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        // The action view is expanded first so that the SearchView is live when the query is set;
        // passing true to setQuery submits it.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("ویتامین", true);
        // Read without waiting, so the start must happen during the submit itself; a null here
        // ends in a NullPointerException on the next line.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("ویتامین", list.getStringExtra("search-query"));
    }

    @Test
    public void categoryChipOpensItsProducts() {
        MainActivity main = openMainScreen();
        RecyclerView chips = main.findViewById(R.id.main_cat_container_RV);
        waitFor("category chips", () -> {
            layout(main);
            // Lays out on each poll because the chip view holder only exists once the chips list
            // has been laid out.
            return chips.findViewHolderForAdapterPosition(1) != null;
        });
        TextView chip = (TextView) chips.findViewHolderForAdapterPosition(1).itemView;
        // The expected chip text contains a zero-width non-joiner, which has to match exactly.
        assertEquals("مکمل\u200cها", chip.getText().toString());
        chip.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        // The default of 0 means a missing parent-id extra fails as well.
        assertEquals(2, list.getIntExtra("parent-id", 0));
    }

    @Test
    public void recycledBannerWithoutImageShowsThePlaceholder() {
        Context app = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(app);
        // The red ColorDrawable stands for an image left behind by an earlier binding. The
        // assertion only checks that binding this brand replaced it with a drawable of another
        // kind.
        image.setImageDrawable(new ColorDrawable(Color.RED));
        new BannerAdapter(id -> { }).bindItem(new Brand(1, "برند", "brand", null, null), image, new TextView(app));
        assertFalse(image.getDrawable() instanceof ColorDrawable);
    }

    @Test
    public void contactShowsConfigPhoneNumbers() {
        // ContactFragment is built here as an activity, with its own window.
        ContactFragment contact = Robolectric.buildActivity(ContactFragment.class).setup().get();
        waitFor("contact", () -> texts(contact.getWindow().getDecorView()).contains("02100000001"));
        assertTrue(texts(contact.getWindow().getDecorView()).contains("09120000001"));
        views(contact.getWindow().getDecorView(), TextView.class, 0).stream()
                .filter(view -> "02100000001".contentEquals(view.getText())).findFirst().get().performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry the tapped number as a tel: URI.
        assertEquals("tel:02100000001", dial.getDataString());
    }
}
