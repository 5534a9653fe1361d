/*
 * Gives the login token screen typed access to the views it drives: the token input, the shown
 * number, the login, resend and change-number buttons, and a loading indicator. The constructor
 * receives eleven views but keeps only six; the login and resend containers, the token input
 * layout, the login progress bar and the not-received text are dropped. inflate() hands the
 * fragment_login_token layout to the data binding library, which builds the concrete binding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class FragmentLoginTokenBinding extends ViewDataBinding {

    public final Button changeNumberButton;

    public final ProgressBar loadingProgress;

    public final Button loginButton;

    public final TextView numberText;

    public final Button resendButton;

    public final TextInputEditText tokenEditText;

    /**
     * Parameter order has to match the order in which the concrete binding casts its bindings
     * array slots; a mismatch fails with ClassCastException or wires the wrong view.
     */
    protected FragmentLoginTokenBinding(Object component, View root, int localFieldCount, Button changeNumberButton, ProgressBar loadingProgress, Button loginButton, FrameLayout loginContainer, ProgressBar loginProgress, TextView notReceivedText, TextView numberText, Button resendButton, LinearLayout resendContainer, TextInputEditText tokenEditText, TextInputLayout tokenLayout) {
        super(component, root, localFieldCount);
        this.changeNumberButton = changeNumberButton;
        this.loadingProgress = loadingProgress;
        this.loginButton = loginButton;
        this.numberText = numberText;
        this.resendButton = resendButton;
        this.tokenEditText = tokenEditText;
    }

    /**
     * Passes the default component; attachToRoot chooses whether the inflated view is added to
     * root or only measured against it for layout params.
     */
    public static FragmentLoginTokenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Deprecated variant that takes an explicit component; the three-argument inflate() calls it.
     */
    @Deprecated
    public static FragmentLoginTokenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_token, root, attachToRoot, component);
    }
}
