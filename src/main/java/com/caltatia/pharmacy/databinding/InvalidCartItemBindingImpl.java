/*
 * Binds a cart row flagged as invalid: an image loaded from the presenter's image source and a
 * stock status text. setPresenter stores the presenter, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then copies and clears the mask and, when bit 0x1 or the full-refresh bit 0x2 is
 * set, refreshes both views from that presenter.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity;

/**
 * Binds an invalid cart item row from its CartItemValidity presenter.
 */
public class InvalidCartItemBindingImpl extends InvalidCartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView status;

    public InvalidCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill the array: the layout root, the image and the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvalidCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.status = (android.widget.TextView) bindings[2];
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; with the presenter bit 0x1 it forms the 0x3 mask read
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the presenter, the same id setPresenter passes to notifyPropertyChanged; any
        // other id returns false and the value is dropped.
        if (variableId == 10) {
            setPresenter((CartItemValidity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CartItemValidity presenter) {
        // The field is written before the bit is set, so the rebind this requests reads the new
        // presenter.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setPresenter call made during binding
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemValidity presenter = mPresenter;
        java.lang.String presenterImageSrc = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves the image source null; the placeholder drawable and a null
                // presenter are passed on.
                if (presenter != null) {
                    // read presenter.imageSrc
                    presenterImageSrc = presenter.getImageSrc();
                }
        }
        // Both views refresh whenever either bit is set; for example setPresenter leaves 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded with the placeholder used while loading
            // or on failure.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.loadImage(this.mboundView1, presenterImageSrc, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_image_black_24dp), true);
            // The status adapter gets the whole presenter, which may be null.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setStockStatus(this.status, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
