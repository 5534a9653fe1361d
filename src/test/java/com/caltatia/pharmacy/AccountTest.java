/*
 * Robolectric tests that drive MainActivity's account tab through its views by id. Each wait goes
 * through until, which advances the main looper 50 ms and lays out the screen before every check,
 * so posted results, snackbars and timers move on. backend, inherited from BackendTestCase,
 * reports the last code sent to a number. logIn leaves the tab on the profile with the user's data
 * loaded. The address test chains add, edit and delete through the profile's address list and the
 * address form.
 */
package com.caltatia.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.databinding.ItemAddressBinding;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutActivity;
import com.caltatia.pharmacy.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J12-J19: the account tab of the main screen against the stand-in (user 09120000000 / 123456). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTestCase {
    private MainActivity main;

    /** Waits, letting the clock run for snackbars, with the screen laid out. */
    private void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // The paused main looper runs only the tasks that fall due within these 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            StartTest.layout(main);
            return condition.getAsBoolean();
        });
    }

    private <T extends View> T shown(String what, int id) {
        // isShown needs the view and all of its ancestors to be visible, not just present in the
        // layout.
        until(what, () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return main.findViewById(id);
    }

    private void showsText(String text) {
        until(text, () -> StartTest.texts(main.getWindow().getDecorView()).contains(text));
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) main.findViewById(id)).getText().toString();
    }

    private void openAccountTab() {
        // setup takes the activity through create, start and resume to a visible state.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_account);
        shown("login screen", R.id.login_btn);
    }

    private void logIn() {
        type(R.id.mobile, "09120000000");
        type(R.id.password, "123456");
        main.findViewById(R.id.login_btn).performClick();
        shown("profile", R.id.logout);
        // The profile appears before the user's data loads, so the test waits until the first-name
        // field is filled in.
        until("user's name", () -> text(R.id.first_name).equals("علی"));
    }

    @Test
    public void passwordLoginShowsProfileAndGoesOnWhereSentFrom() {
        // The extra names the activity that login should continue to, which the last assertion
        // checks.
        Intent toLogin = MainActivity.createLoginIntent(RuntimeEnvironment.getApplication(), "CheckoutActivity");
        main = Robolectric.buildActivity(MainActivity.class, toLogin).setup().get();
        shown("login screen", R.id.login_btn);
        // the login prompt's snackbar runs out first, as it does while a user types: a snackbar
        // queued behind another is held only weakly and may be lost
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        logIn();
        assertEquals("رضایی", text(R.id.last_name));
        // the snackbar that offers to go on to the checkout
        until("continue", () -> StartTest.views(main.getWindow().getDecorView(), Button.class, 0).stream()
                .anyMatch(b -> b.isShown() && "ادامه".contentEquals(b.getText()) && b.performClick()));
        // The snackbar action must have started CheckoutActivity.
        assertEquals(CheckoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerThenPrintedCodeLogsTheNewUserIn() {
        openAccountTab();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        shown("register screen", R.id.register);
        main.findViewById(R.id.terms).performClick();
        // Tapping the terms link starts a view intent for the terms page.
        assertEquals("http://localhost:8765/terms", shadowOf(main).getNextStartedActivity().getDataString());
        type(R.id.f_name, "سارا");
        type(R.id.l_name, "کریمی");
        type(R.id.mobile, "09120000000");
        type(R.id.password, "abc123");
        CompoundButton terms = main.findViewById(R.id.terms_agreement);
        terms.setChecked(true);
        main.findViewById(R.id.register).performClick();
        // Unchecking right after the click leaves the refusal to come back while the terms box is
        // off. The next assertion then expects the register button to be disabled.
        terms.setChecked(false);
        until("refusal", () -> StartTest.texts(main.getWindow().getDecorView()).contains("این شماره موبایل قبلا ثبت شده است"));
        assertFalse(main.findViewById(R.id.register).isEnabled());
        type(R.id.mobile, "09125555555");
        terms.setChecked(true);
        main.findViewById(R.id.register).performClick();
        shown("code screen", R.id.token_et);
        // The code the backend sent to the new number logs that user in.
        type(R.id.token_et, backend.lastCode("09125555555"));
        main.findViewById(R.id.login_btn).performClick();
        shown("profile", R.id.logout);
        until("new user's name", () -> text(R.id.last_name).equals("کریمی"));
    }

    @Test
    public void wrongCodeShowsTheMessageAndResendSendsAnother() {
        openAccountTab();
        type(R.id.mobile, "09120000000");
        main.findViewById(R.id.request_authentication).performClick();
        shown("code screen", R.id.token_et);
        String first = backend.lastCode("09120000000");
        // A code the backend never sent, so the login must fail with a message.
        type(R.id.token_et, "00000");
        main.findViewById(R.id.login_btn).performClick();
        showsText("کد وارد شده صحیح نیست");
        // Running the clock 120 s lets the resend wait run out, so the resend button is usable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        main.findViewById(R.id.resend_code).performClick();
        until("another code", () -> !first.equals(backend.lastCode("09120000000")));
        // Sending again starts a new wait, which disables the resend button.
        until("resend waiting again", () -> !main.findViewById(R.id.resend_code).isEnabled());
    }

    @Test
    public void forgotPasswordGetsItsMessage() {
        openAccountTab();
        type(R.id.mobile, "09120000000");
        main.findViewById(R.id.forgot_password).performClick();
        showsText("رمز عبور جدید پیامک شد");
        // The new password counts as a code the backend sent to that number.
        assertNotNull(backend.lastCode("09120000000"));
    }

    @Test
    public void editedLastNameShowsAfterSave() {
        openAccountTab();
        logIn();
        main.findViewById(R.id.edit).performClick();
        // The edit sheet is a dialog, and the test waits until it has filled in the current first
        // name.
        until("edit sheet", () -> ShadowDialog.getLatestDialog() != null
                && "علی".equals(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.first_name)).getText().toString()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.last_name)).setText("محمدی");
        sheet.findViewById(R.id.save).performClick();
        until("new last name", () -> text(R.id.last_name).equals("محمدی"));
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheUser() {
        openAccountTab();
        logIn();
        // Logout needs a long click, not a plain one.
        main.findViewById(R.id.logout).performLongClick();
        shown("login screen", R.id.login_btn);
        assertNull(UserRepository.getInstance(null, null).getUser().getValue());
    }

    @Test
    public void addedAddressIsListedWithNamesEditedAndDeleted() {
        openAccountTab();
        logIn();
        main.findViewById(R.id.add_new_address).performClick();
        Spinner states = shown("address form", R.id.state_spinner);
        // The state at index 1 has two cities in the assets, which the next wait checks.
        states.setSelection(1);
        Spinner cities = main.findViewById(R.id.city_spinner);
        until("cities of the state", () -> cities.getCount() == 2 && "اصفهان".equals(cities.getItemAtPosition(0).toString()));
        cities.setSelection(1);
        type(R.id.address_input, "خیابان امیرکبیر، پلاک ۹");
        main.findViewById(R.id.save_address_button).performClick();
        RecyclerView list = shown("profile", R.id.address_container);
        // The new address is listed first, ahead of the one already there.
        until("new address", () -> list.getChildCount() == 2 && StartTest.texts(list.getChildAt(0)).contains("کاشان"));
        assertEquals("اصفهان", StartTest.texts(list.getChildAt(0)).get(0));
        ((ItemAddressBinding) DataBindingUtil.getBinding(list.getChildAt(0))).imageView.performClick();
        // Tapping the row's image selects that address and opens the form again for editing.
        shown("address form", R.id.state_spinner);
        type(R.id.address_input, "خیابان امیرکبیر، پلاک ۱۱");
        main.findViewById(R.id.save_address_button).performClick();
        RecyclerView edited = shown("profile", R.id.address_container);
        until("new street", () -> edited.getChildCount() == 2 && StartTest.texts(edited.getChildAt(0)).stream().anyMatch(t -> t.startsWith("خیابان امیرکبیر، پلاک ۱۱")));
        // The row's first Button asks for deletion, and the dialog's positive button confirms it.
        StartTest.views(edited.getChildAt(0), Button.class, 0).get(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("address deleted", () -> edited.getChildCount() == 1 && !StartTest.texts(edited).contains("کاشان"));
    }
}
