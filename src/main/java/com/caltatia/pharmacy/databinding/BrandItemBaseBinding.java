/*
 * Abstract data-binding base for a brand list item: it holds the Brand to show and the
 * PositionListener that is told when the item is picked.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.ui.address.PositionListener;

public abstract class BrandItemBaseBinding extends ViewDataBinding {

	protected Brand brand;

	protected PositionListener presenter;

	protected BrandItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
