/*
 * Binds one brand item. executeBindings copies the brand's title and image source into a text view
 * and an image view. The container's clicks go through a PositionClickListener back to
 * onItemClick, which reports the brand id to the presenter. Dirty bits in mDirtyFlags, read under
 * the binding's own lock, decide which steps a rebind runs.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.ui.address.PositionListener;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;

public class BrandItemBinding extends BrandItemBaseBinding implements PositionClickListener.OnPositionClickListener {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	private final FrameLayout container;

	private final ImageView imageView;

	private final TextView titleView;

	private final View.OnClickListener clickListener;
	/**
	 * Starts as -1 so every bit is set and hasPendingBindings reports work before the first bind.
	 */
	private long mDirtyFlags = -1L;

	public BrandItemBinding(DataBindingComponent bindingComponent, View view) {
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
            // Bit 0x4 passes both the 0x4 listener test and the 0x5 content test in
            // executeBindings, so a full invalidate rebinds the title, the image and the click
            // listener.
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
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change marked during this bind
			// is kept for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String brandTitle = null;
		String brandSrc = null;
		Brand brand = this.brand;

		if ((dirtyFlags & 0x5L) != 0) {
			// With no brand, the title and source stay null and are still pushed to the views
			// below.
			if (brand != null) {
				brandTitle = brand.getTitle();
				brandSrc = brand.getSrc();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.container.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			BindingAdapters.loadImage(this.imageView, brandSrc,
					AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_image_black_24dp), true);
			TextViewBindingAdapter.setText(this.titleView, brandTitle);
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		Brand brand = this.brand;
		PositionListener presenter = this.presenter;

		if (presenter != null && brand != null) {
			presenter.onItemSelected(brand.getId());
		}
	}

	private BrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                );
		this.container = (FrameLayout)bindings[0];
		this.container.setTag(null);
		this.imageView = (ImageView)bindings[1];
		this.imageView.setTag(null);
		this.titleView = (TextView)bindings[2];
		this.titleView.setTag(null);
		setRootTag(root);
		// Assigned before invalidateAll schedules the first bind, so the listener exists when
		// executeBindings attaches it to the container.
		this.clickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}
}
