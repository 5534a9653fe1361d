/*
 * Sets up the login screen with a forced right-to-left layout and a toolbar whose up button is
 * shown, and provides the LoginViewModel lookup that the login fragments also call. It observes
 * the shared ViewModel's login state to toggle its progress bar, show a result toast or close
 * itself, and shows each posted message in a snackbar.
 */
package com.caltatia.pharmacy.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.snackbar.Snackbar;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;

public class LoginActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private LoginViewModel mViewModel;


    /**
     * The activity is the ViewModelProvider owner, so calls from this activity and from fragments
     * attached to it get one shared LoginViewModel, built on first use by the injected factory.
     */
    public static LoginViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = Injection.provideListFactory(activity);
        return new ViewModelProvider(activity, factory).get(LoginViewModel.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // force a right-to-left layout
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The layout direction is set on the decor view before super.onCreate and before the
        // content view is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow on the toolbar installed as the support action bar just above.
        actionBar.setDisplayHomeAsUpEnabled(true);

        mViewModel = obtainViewModel(this);
        progressBar = findViewById(R.id.progress_bar);
        // The activity's lifecycle bounds these observers, so updates arrive only while it is
        // active.
        mViewModel.getLoginState().observe(this, loginState -> updateState(loginState));
        mViewModel.getMessage().observe(this, message -> {
            showSnackbar(message);
        });


    }

    /**
     * The progress bar is hidden first, so every state except ON_PROGRESS leaves it hidden;
     * SUCCESSFUL also ends the activity after its toast.
     */
    private void updateState(LoginState loginState) {
        progressBar.setVisibility(View.INVISIBLE);
        switch (loginState) {
            case ON_PROGRESS:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESSFUL:
                Toast.makeText(this, R.string.successful_login_toast_message , Toast.LENGTH_SHORT).show();
                finish();
                break;
            case FAILED:
                Toast.makeText(this, R.string.failed_login_toast_message , Toast.LENGTH_SHORT).show();
                break;
            case WRONG_PASS:
                Toast.makeText(this, R.string.wrong_pass_login_toast_message , Toast.LENGTH_SHORT).show();
                break;
        }
    }



    private void showSnackbar(String message){
        // The snackbar is anchored to the layout's container view, not to the toolbar.
        Snackbar.make(findViewById(R.id.container), message, Snackbar.LENGTH_LONG).show();
    }
}
