/*
 * Binds a single card view, whose only state is the inherited listener and category id, to a click
 * callback. The constructor maps the root into a one-slot array and keeps it as the card. It then
 * builds a PositionClickListener with this object as its callback and calls invalidateAll(), which
 * requests a rebind. When executeBindings() runs, it takes and clears the flags under the lock and
 * puts the listener on the card. onItemClick() hands the stored category id and the value 0 to the
 * quantity listener.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.ui.categoryActivity.QuantityListener;

public class CategoryProductShowMoreBindingImpl extends CategoryProductShowMoreBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CardView cardView;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryProductShowMoreBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Reports work while any bit is set; the flags start at -1, so a binding that has not yet been
     * bound counts as pending until executeBindings() clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only dirty bit; it asks executeBindings() to attach the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted and false is always returned, so the listener and id fields are
     * not changed through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies both fields into locals so the null check and the call see the same listener; when no
     * listener is set the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        QuantityListener categoryListener = this.mCategoryListener;
        Integer categoryId = this.mCategoryId;
        boolean hasCategoryListener = (categoryListener != null);

        if (hasCategoryListener) {
            categoryListener.onItemChanged(categoryId, 0);
        }
    }

    /**
     * Takes a copy of the flags and zeroes them inside the lock, then works only from the copy, so
     * a change flagged during this pass waits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    /**
     * bindings[0] is the root card found by mapBindings(); its tag is cleared before setRootTag()
     * marks the root with this binding.
     */
    private CategoryProductShowMoreBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Must come after clickListener is assigned, because executeBindings() attaches that field.
        invalidateAll();
    }

}
