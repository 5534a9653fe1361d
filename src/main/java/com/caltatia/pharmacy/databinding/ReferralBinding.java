/*
 * Data binding for a referral layout under a ConstraintLayout root. The id table places the
 * referral text, code and share link views in slots 1 to 3 of a four-slot array, and the
 * constructor passes them to ActionTextBinding. No variables are bound, so executeBindings just
 * clears the flag.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

public class ReferralBinding extends ActionTextBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.referral_text, 1);
		sViewsWithIds.put(R.id.referral_code, 2);
		sViewsWithIds.put(R.id.share_referral_link, 3);
	}

	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	public ReferralBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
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

	private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives slot 2, the referral_code view, before slot 1, the referral_text
		// view. This order must match ActionTextBinding's parameters: both are TextViews, so a
		// swap would still compile.
		super(bindingComponent, root, 0
                , (TextView)bindings[2], (TextView)bindings[1], (Button)bindings[3]
                );
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
