/*
 * Binds one category to a card: the title goes into a text view, the src into an image, and a card
 * click reports the category id to the quantity listener. A 64-bit dirty mask records pending
 * work. invalidateAll sets bit 0x4 and requests a rebind; executeBindings then takes and clears
 * the mask under the lock and updates only the views whose bits are set. This class has no setter,
 * and setVariable accepts no id, so mCategory and mListener change only through direct writes to
 * the inherited protected fields.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryCardBinding extends CategoryBaseBinding implements com.caltatia.pharmacy.clicks.PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public CategoryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array with the card, image and title. The null includes
        // and id tables mean no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings matched when it placed this view in its slot.
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.caltatia.pharmacy.clicks.PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Bit 0x4 alone drives both the full
                // rebind and the listener attachment.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call reports the variable as not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask inside the lock, so a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        java.lang.String categorySrc = null;
        com.caltatia.pharmacy.data.model.Category category = mCategory;

        // 0x5 covers the category bit 0x1 and the full-invalidate bit 0x4. After invalidateAll the
        // mask is 4, and 4 & 5 = 4, so the category is read.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null category leaves both strings null, and the block below writes those
                    // nulls to the views.
                    if (category != null) {
                        // read category.title
                        categoryTitle = category.getTitle();
                        // read category.src
                        categorySrc = category.getSrc();
                    }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate.
            this.cardView.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 test as the read above, so the image and title are always written
            // with the values read in this pass.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.loadImage(this.imageView, categorySrc, null, false);
            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // listener
        com.caltatia.pharmacy.ui.categoryActivity.QuantityListener listener = null;
        // listener != null
        boolean hasListener = false;
        // category
        com.caltatia.pharmacy.data.model.Category category = null;
        // category != null
        boolean hasCategory = false;



        // Reads the fields at click time, so the category bound most recently is the one reported.
        listener = mListener;
        category = mCategory;

        hasListener = (listener) != (null);
        hasCategory = (category) != (null);
        // If either the listener or the category is null, the click is silently ignored.
        if (hasListener) {
            if (hasCategory) {

                // Always reports 0 as the second argument; the callback source id is not
                // used.
                listener.onItemChanged(category.getId(), 0);
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
