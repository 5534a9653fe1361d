/*
 * Binds one WalletLog to a card. setWalletLog stores the entry and marks it dirty. executeBindings
 * then copies its transaction type, price, how value, user, creation date and formatted total
 * order into the views, and hides the price and user rows for zero orders. Views come by position
 * from an eight-slot array, with slot 6 going to WalletItemBinding.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.database.wallet.WalletLog;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;
import com.caltatia.pharmacy.utilities.NumberFormatter;

public class WalletLogItemBinding extends WalletItemBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final SparseIntArray sViewsWithIds = null;

	private final CardView cardView;

	private final TextView typeView;

	private final TextView howView;

	private final LinearLayout priceRow;

	private final TextView userView;

	private final LinearLayout userRow;

	private final TextView dateView;
	private long mDirtyFlags = -1L;

	public WalletLogItemBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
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
            // Bit 0x2 is outside the 0x1 set by setWalletLog but inside the 0x3 mask, so a full
            // invalidate repeats every view update.
            mDirtyFlags = 2L;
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
	public void setWalletLog(WalletLog walletLog) {
		// The field is set before the flag, so the bind that the flag triggers sees the new entry.
		this.walletLog = walletLog;
		synchronized (this) {
            mDirtyFlags |= 1L;
        }
		// Property id 10 is reported to any listeners, then a rebind is requested.
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copied and cleared under the lock, so flags marked during this bind wait for the
			// next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int rowVisibility = 0;
		String totalOrderText = null;
		WalletLog walletLog = this.walletLog;
		boolean zeroOrder = false;
		String walletLogTransactionType = null;
		String walletLogByUser = null;
		String walletLogCreatedAt = null;
		String walletLogTotalOrder = null;
		String walletLogHow = null;
		String walletLogPrice = null;

		if ((dirtyFlags & 0x3L) != 0) {

			// With a null entry all strings stay null and zeroOrder stays false, so both rows are
			// shown.
			if (walletLog != null) {
				walletLogTransactionType = walletLog.getTransactionType();
				walletLogByUser = walletLog.getByUser();
				zeroOrder = walletLog.getZeroOrder();
				walletLogCreatedAt = walletLog.getCreatedAt();
				walletLogTotalOrder = walletLog.getTotalOrder();
				walletLogHow = walletLog.getHow();
				walletLogPrice = walletLog.getPrice();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(zeroOrder) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}

			// the price and user rows are hidden for zero orders
			rowVisibility = zeroOrder ? View.GONE : View.VISIBLE;
			// The currency string from textView's resources is a format template; it is filled
			// with the total order after NumberFormatter.formatNumericString.
			totalOrderText = String.format(textView.getResources().getString(R.string.currency), NumberFormatter.formatNumericString(walletLogTotalOrder));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// setCartChange is given both the price and the transaction type for the type view.
			BindingAdapters.setCartChange(this.typeView, walletLogPrice, walletLogTransactionType);
			TextViewBindingAdapter.setText(this.howView, walletLogHow);
			this.priceRow.setVisibility(rowVisibility);
			TextViewBindingAdapter.setText(this.userView, walletLogByUser);
			this.userRow.setVisibility(rowVisibility);
			BindingAdapters.setPlainText(this.dateView, walletLogCreatedAt);
			TextViewBindingAdapter.setText(this.textView, totalOrderText);
		}
	}

	private WalletLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (TextView)bindings[6]
                );
		// Every slot except 6 is cast and kept here; the casts fail with ClassCastException if the
		// layout's view types change.
		this.cardView = (CardView)bindings[0];
		this.cardView.setTag(null);
		this.typeView = (TextView)bindings[1];
		this.typeView.setTag(null);
		this.howView = (TextView)bindings[2];
		this.howView.setTag(null);
		this.priceRow = (LinearLayout)bindings[3];
		this.priceRow.setTag(null);
		this.userView = (TextView)bindings[4];
		this.userView.setTag(null);
		this.userRow = (LinearLayout)bindings[5];
		this.userRow.setTag(null);
		this.dateView = (TextView)bindings[7];
		this.dateView.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
