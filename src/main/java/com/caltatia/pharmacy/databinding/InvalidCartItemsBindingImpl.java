/*
 * Data binding for a layout with a LinearLayout root, a RecyclerView and a MaterialButton. The
 * views are found through the id table, placed in a three-slot array and passed to the superclass.
 * It takes no variables, so executeBindings only clears the dirty flag.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;

public class InvalidCartItemsBindingImpl extends InvalidCartItemsBinding  {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is left for the root, so these ids take slots 1 and 2, matching the casts in the
		// private constructor.
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.got_it, 2);
	}

	private long mDirtyFlags = -1L;

	public InvalidCartItemsBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
            mDirtyFlags = 1L;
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
	protected void executeBindings() {
		synchronized (this) {
            mDirtyFlags = 0L;
        }
	}

	private InvalidCartItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (RecyclerView)bindings[1], (LinearLayout)bindings[0], (MaterialButton)bindings[2]
                );
		// Clears the tag on the superclass's container view, then marks the root as belonging to
		// this binding and schedules a first bind.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
