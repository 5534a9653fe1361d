/*
 * Data binding for a FrameLayout that holds a RecyclerView. The id table puts the RecyclerView in
 * slot 1 of a two-slot array; the constructor hands it to RecyclerBinding and keeps the root
 * FrameLayout from slot 0. It takes no variables, so a rebind only clears the dirty flag.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;

public class RecyclerFrameBinding extends RecyclerBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container_RV, 1);
	}

	private final FrameLayout container;
	/**
	 * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
	 * clears it.
	 */
	private long mDirtyFlags = -1L;

	public RecyclerFrameBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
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

	private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (RecyclerView)bindings[1]
                );
		this.container = (FrameLayout)bindings[0];
		// Clears the root's tag before setRootTag links the root to this binding; invalidateAll
		// then schedules the first bind.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
