/*
 * Binds one category row: the card root gets a click listener and the text view shows the category
 * title. A 64-bit dirty mask, guarded by synchronized(this), records what must be rebound, and
 * executeBindings copies and clears it before touching views. A card click comes back through
 * onItemClick, which hands the category id and row position to the stored listener.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryItemBindingImpl extends CategoryItemBinding implements com.caltatia.pharmacy.clicks.PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: no included layouts and no views found by id alone, so mapBindings collects
        // only the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.caltatia.pharmacy.clicks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it alone attaches the click listener, and since 0x8
                // & 0x9 is nonzero it also rebinds the title.
                mDirtyFlags = 0x8L;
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
            // Returns true for every variable id without storing anything.
            return variableSet;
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
            // The mask is copied and cleared under the lock, so a bit set during this pass stays
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        com.caltatia.pharmacy.data.model.Category category = mCategory;

        // Mask 0x9 joins bit 0x1 with the full-refresh bit 0x8; a null category leaves the title
        // null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // clickListener != null
        boolean hasClickListener = false;
        // clickListener
        com.caltatia.pharmacy.ui.categoryActivity.QuantityListener clickListener = mClickListener;
        // category != null
        boolean hasCategory = false;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null && category != null
        boolean clickable = false;
        // category
        com.caltatia.pharmacy.data.model.Category category = mCategory;



        // Listener and category are read once into locals, and the callback runs only when both
        // are non-null; the position goes on as read, possibly null.
        hasClickListener = (clickListener) != (null);
        hasCategory = (category) != (null);
        clickable = (hasClickListener) && (hasCategory);
        if (clickable) {


            clickListener.onItemChanged(category.getId(), position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
