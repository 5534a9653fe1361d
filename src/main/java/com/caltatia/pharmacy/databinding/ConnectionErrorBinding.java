/*
 * Binds a connection error screen whose views are found by id rather than filled from data. The
 * static table gives each id a slot in the seven-slot array from mapBindings, and the private
 * constructor casts those slots into the base class. No variables are accepted, and
 * executeBindings only clears the dirty flag.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

public class ConnectionErrorBinding extends ConnectionErrorBaseBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.logo, 1);
		sViewsWithIds.put(R.id.textView2, 2);
		// Slot 3 is found with the text id from the Crashlytics R class, not with the app's own R.
		sViewsWithIds.put(com.google.firebase.crashlytics.R.id.text, 3);
		sViewsWithIds.put(R.id.retry_btn, 4);
		sViewsWithIds.put(R.id.connection_error, 5);
		sViewsWithIds.put(R.id.version, 6);
	}

	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	public ConnectionErrorBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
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
            // A single bit is enough because executeBindings has nothing to copy into the views.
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

	private ConnectionErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The FrameLayout with id connection_error (slot 5) is handed over as
		// connectionErrorContainer; the root is the ConstraintLayout at 0.
		super(bindingComponent, root, 0
                , (FrameLayout)bindings[5], (ImageView)bindings[1], (Button)bindings[4], (TextView)bindings[3]
                , (TextView)bindings[2], (TextView)bindings[6]
                );
		// Slot 0 is the layout root, which is not in the id table; each cast throws
		// ClassCastException if the layout's view types change.
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
