/*
 * Binds a Category to a framed item made of an image and a title, and turns a click on the frame
 * into a call on the handler with the category's id. The constructor finds the three views through
 * mapBindings, creates one PositionClickListener and marks everything dirty. executeBindings later
 * takes the dirty bits under the lock, clears them, and pushes the title, the image and the click
 * listener into the views. The category and handler fields come straight from the base class,
 * because setVariable accepts no variable for any id.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.ui.address.PositionListener;

public class CategoryItemSqBindingImpl extends CategoryItemSqBinding implements PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit mask of pending work. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 4, which still makes both blocks of executeBindings run.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemSqBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, and the image and title at 1 and 2. No id table is
        // used, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemSqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // One listener whose clicks come back to onItemClick in this class; executeBindings
        // attaches it to the root frame.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        Category category = this.category;
        PositionListener categoryHandler = this.categoryHandler;
        // categoryHandler != null
        boolean hasCategoryHandler = false;

        hasCategoryHandler = (categoryHandler) != (null);
        // Both the handler and the category must be present; if either is null, the click is
        // dropped without notice. The position argument is never consulted.
        if (hasCategoryHandler && category != null) {
            categoryHandler.onItemSelected(category.getId());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Category category = this.category;

        String categoryTitle = null;
        String categorySrc = null;

        if (
                ((dirtyFlags & 0x5L) != 0)         ) {

            if (category != null) {
                categoryTitle = category.getTitle();
                categorySrc = category.getSrc();
            }
        }
        // Bit 4 is set only by invalidateAll, so the listener is reattached on a full invalidation
        // and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(this.mCallback);
        }
        if ((0x5L & dirtyFlags) != 0) {

                // With a null category both values stay null and are still passed on, along with
                // the placeholder drawable fetched here.
                com.caltatia.pharmacy.ui.adapters.BindingAdapters.loadImage(this.imageView, categorySrc, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_image_black_24dp), false);
                TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
    }
}
