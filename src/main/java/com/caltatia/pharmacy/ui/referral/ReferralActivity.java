/*
 * Shows a referral code derived from the user's mobile number and lets the user share it. onCreate
 * binds the layout, obtains a ReferralViewModel, asks it to load the config and observes its user
 * LiveData. Every user emission passes through showReferralCode, which hashes the number and
 * writes the code into the text view. The share button reads that text back, so it shares whatever
 * code was last shown.
 */
package com.caltatia.pharmacy.ui.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.databinding.ActionTextBinding;
import com.caltatia.pharmacy.ui.products.ViewModelFactory;
import com.caltatia.pharmacy.utilities.Injection;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ReferralActivity extends AppCompatActivity {
    private ActionTextBinding binding;

    /**
     * Converts bytes to lowercase hex, two digits per byte. Adding 0x100 forces a three-digit
     * number whose first digit is then dropped: 0x0A gives 266, "10a", then "0a", and -1 masks to
     * 255, giving "1ff", then "ff".
     */
    private String toHex(byte[] input) {
        StringBuilder sb = new StringBuilder();
        for (byte b : input) {
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }

    /**
     * A null user leaves the current text unchanged.
     */
    private void showReferralCode(User user) {
        if (user == null)
            return;
        String mobile = user.getMobile();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(mobile.getBytes());
            byte[] mdbytes = digest.digest();
            // The code is the first 7 hex digits of the MD5 digest of the number's bytes in the
            // platform default charset, so the same number always gives the same code.
            mobile = toHex(mdbytes).substring(0, 7);
        } catch (NoSuchAlgorithmException e) {

        }
        binding.referralCodeText.setText(mobile);
    }

    /**
     * Shares the shown referral code as plain text through the system chooser.
     */
    private void shareReferralCode() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, binding.referralCodeText.getText().toString());
        startActivity(Intent.createChooser(share, getString(R.string.referral_share)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewModelFactory factory = Injection.provideListFactory(ReferralActivity.this);
        final ReferralViewModel viewModel = new ViewModelProvider(ReferralActivity.this, factory).get(ReferralViewModel.class);
        viewModel.loadConfig();
        viewModel.getUser().observe(this, this::showReferralCode);
        findViewById(R.id.share_referral_link).setOnClickListener(v -> shareReferralCode());

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home)
            finish();
        // Home finishes the screen, but the item still goes on to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
