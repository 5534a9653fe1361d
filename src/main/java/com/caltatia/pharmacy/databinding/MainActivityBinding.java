/*
 * Abstract data binding for the main activity's layout, keeping public references to the content
 * layout, the bottom navigation view and the toolbar.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The concrete binding passes slot 1 as the app bar, 0 as the content layout, 3 as the
     * navigation view and 2 as the toolbar, so the parameter order must stay as it is.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentLayout, BottomNavigationView navView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
