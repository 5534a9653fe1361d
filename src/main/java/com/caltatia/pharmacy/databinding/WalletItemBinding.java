/*
 * Abstract data binding for the wallet_item layout: one TextView plus a bindable walletLog that
 * implementations fill through setWalletLog; the static helpers inflate the layout into the
 * concrete binding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.database.wallet.WalletLog;

public abstract class WalletItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * Protected, so it is written from within the binding hierarchy, through setWalletLog.
     */
    @Bindable
    protected WalletLog walletLog;

    protected WalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @Deprecated
    @SuppressWarnings({"deprecation", "unchecked"})
    public static WalletItemBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates wallet_item; attachToRoot decides whether the row is added to root straight
        // away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_item, root, attachToRoot, component);
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return WalletItemBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations decide how and when the log reaches textView.
     */
    public abstract void setWalletLog(@Nullable WalletLog walletLog);
}
