/*
 * Finds the video player's views and passes them up in the order root, loading overlay, video
 * view, keeping one dirty flag that executeBindings only clears because nothing is bound. The root
 * serves as rootLayout, so this class has no separate root field.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        // Slot 0 is the root, video_view takes slot 1 and loading_overlay takes slot 2, which is
        // why the constructor passes bindings[2] before bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.video_view, 1);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.loading_overlay, 2);
    }

    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (VideoView) bindings[1]
        );
        // rootLayout is the root view from slot 0, so this clears the root's layout tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
