/*
 * Startup screen that loads the app config and decides whether the user may continue. onCreate
 * observes the view model's config and error events, then starts a load. onConfigLoaded stores the
 * result in the application and then does one of three things: shows the retry controls, shows an
 * update dialog, or opens MainActivity. Retry hides the error views and loads again, so the same
 * observer handles each new result.
 */
package com.caltatia.pharmacy.ui.splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.MyApplication;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.databinding.ConnectionErrorBaseBinding;
import com.caltatia.pharmacy.databinding.DialogSystemUpdateBinding;
import com.caltatia.pharmacy.ui.main.MainActivity;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;
import com.caltatia.pharmacy.utilities.UiUtils;

public class SplashActivity extends AppCompatActivity {

    ConnectionErrorBaseBinding binding;

    /**
     * The config is stored before the null check, so after a failed load the application holds
     * null.
     */
    private void onConfigLoaded(AppConfig config) {
        ((MyApplication) getApplication()).setConfig(config);
        if (config == null) {
            binding.connectionErrorContainer.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
            return;
        }
        // 132 is the version this build treats as installed, as the dialog's installed-version
        // field shows; any higher lastVersion opens the dialog instead of the main screen.
        if (config.getUpdate().getLastVersion() > 132) {
            DialogSystemUpdateBinding dialogBinding = DialogSystemUpdateBinding.inflate(getLayoutInflater());
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(dialogBinding.getRoot())
                    .create();
            dialogBinding.updateTitleText.setText(config.getUpdate().getTitle());
            dialogBinding.updateMessageText.setText(config.getUpdate().getMessage());
            dialogBinding.lastVersionText.setText(String.valueOf(config.getUpdate().getLastVersion()));
            dialogBinding.installedVersionText.setText(String.valueOf(132));

            // A lastValidVersion above 132 hides the later button, leaving update as the only way
            // out. With lastVersion 135 and lastValidVersion 130 the user may skip; with
            // lastValidVersion 133 they may not.
            if (config.getUpdate().getLastValidVersion() > 132) {
                dialogBinding.laterButton.setVisibility(View.GONE);
            } else {
                dialogBinding.laterButton.setVisibility(View.VISIBLE);
            }
            dialogBinding.laterButton.setOnClickListener(v -> onUpdateLaterClicked(alertDialog, v));
            dialogBinding.updateButton.setOnClickListener(v -> openUpdateUrl(config, v));
            // Because the dialog cannot be cancelled and ignores outside touches, it closes only
            // through the later button.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

        } else {
            navigateToMain();
        }
    }

    private void onUpdateLaterClicked(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
        navigateToMain();
    }

    /**
     * Opens the configured update URL in whichever app handles it; the dialog stays up and the
     * splash does not move on.
     */
    private void openUpdateUrl(AppConfig config, View v) {

        String url = config.getUpdate().getUrl();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Null or empty messages are ignored.
     */
    private void showError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty so the Back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * INVISIBLE rather than GONE keeps the views' space, so the layout does not shift while the
     * new request runs.
     */
    private void onRetryClicked(SplashViewModel splashViewModel, View view) {
        binding.connectionErrorContainer.setVisibility(View.INVISIBLE);
        binding.retryButton.setVisibility(View.INVISIBLE);
        splashViewModel.loadConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setDarkTheme(this, UiUtils.isDarkTheme(this));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ViewModelFactory factory = Injection.provideListFactory(SplashActivity.this);
        final SplashViewModel splashViewModel = new ViewModelProvider(SplashActivity.this, factory).get(SplashViewModel.class);
        splashViewModel.getConfig().observe(this, this::onConfigLoaded);
        splashViewModel.getErrorMessage().observe(this, this::showError);
        // The main screen opens only from onConfigLoaded, so a forced update cannot be passed.
        splashViewModel.loadConfig();
        binding.retryButton.setOnClickListener(view -> onRetryClicked(splashViewModel, view));
        binding.versionText.setText("v1.32");
    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void navigateToMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
