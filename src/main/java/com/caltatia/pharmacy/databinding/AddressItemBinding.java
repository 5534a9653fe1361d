/*
 * Binds one address row to its data and click handling. The four setters each store a value, set a
 * dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed: the default flag picks the icon
 * tint, the address fills three text views, and the selected flag shows or hides the delete
 * button. Three PositionClickListener instances are built with ids 1, 2 and 3, which match the
 * cases in onItemClick. That method forwards row, delete and edit clicks to the AddressListener
 * together with the current address.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.ui.address.AddressListener;

/**
 * Binding for one address row. Dirty bits: 0x1 the default-address flag, 0x2 the address, 0x4 the
 * listener, 0x8 the selected flag, 0x10 the full first pass.
 */
public class AddressItemBinding extends ItemAddressBinding implements PositionClickListener.OnPositionClickListener {
    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot map for this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final ImageView imageView2;
    private final TextView addressText;
    private final TextView cityText;
    private final TextView postalCodeText;
    private final MaterialButton deleteButton;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener editListener;
    private final View.OnClickListener itemClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, so the
     * first pass runs through the 0x10 bit alone.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for seven slots, 0 to 6, which the private constructor below reads and casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, AddressItemBinding.sIncludes, AddressItemBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 marks the full first pass, which also attaches the click listeners
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(final int intValue, View view) {
        switch (intValue) {
            // Id 1 is the one given to itemClickListener, which is set on the card; it needs both
            // listener and address, and sends the address id and city id.
            case 1: {
                final Address address = this.address;
                final AddressListener viewModel = this.viewModel;
                if (viewModel != null && address != null) {
                    viewModel.onItemClicked(address.getId(), address.getCityId());
                }
                return;
            }
            // Id 2 comes from deleteListener on the delete button and sends only the address id.
            case 2: {
                final Address address = this.address;
                final AddressListener viewModel = this.viewModel;
                if (viewModel != null && address != null) {
                    viewModel.onDelete(address.getId());
                }
                return;
            }
            // Id 3 comes from editListener, which executeBindings sets on imageView; this case
            // checks only the listener and hands the whole Address to onEdit.
            case 3: {
                final Address address = this.address;
                final AddressListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEdit(address);
                }
                return;
            }
            // Any other id is ignored.
            default: {}
        }
    }

    @Override
    public void setAddress(final Address address) {
        this.address = address;
        synchronized (this) {
            // Bit 0x2 reruns only the text block, whose mask is 0x12.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDefaultAddress(final Boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
        synchronized (this) {
            // Bit 0x1 reruns only the tint block, whose mask is 0x11.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x8 reruns only the delete-visibility block, whose mask is 0x18.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final AddressListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings tests 0x4; the new listener is read only when a click
            // arrives, in onItemClick.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean defaultAddress = this.defaultAddress;
        final Address address = this.address;
        final Boolean selected = this.selected;
        int tintColor = 0;
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            // A null defaultAddress unboxes to false, giving the smoke tint.
            final boolean isDefault = ViewDataBinding.safeUnbox(defaultAddress);
            if ((mDirtyFlags & 0x11L) != 0x0L) {
                long branchFlag;
                if (isDefault) {
                    branchFlag = 64L;
                } else {
                    branchFlag = 32L;
                }
                mDirtyFlags |= branchFlag;
            }
            ImageView view;
            int colorRes;
            if (isDefault) {
                view = this.imageView2;
                colorRes = R.color.colorAccent;
            } else {
                view = this.imageView2;
                colorRes = R.color.smoke;
            }
            // Resolves the color through imageView2's resources; for example, defaultAddress true
            // uses the colorAccent id, while false or null uses the smoke id.
            tintColor = ViewDataBinding.getColorFromResource(view, colorRes);
        }
        // These stay null unless bit 0x2 or 0x10 is set, and the setText calls below run under the
        // same mask, so the nulls are never written.
        String fullAddress = null;
        String city = null;
        String state = null;
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            String street;
            String postalCode = null;
            if (address != null) {
                street = address.getAddress();
                postalCode = address.getPostalCode();
                city = address.getCity();
                state = address.getState();
            } else {
                street = null;
            }
            // The postal_code string is used as a format with the postal code as its argument, and
            // the result is appended straight after the street with no separator added here.
            fullAddress = street + String.format(this.postalCodeText.getResources().getString(R.string.postal_code), postalCode);
        }
        // 0 is View.VISIBLE, so a true selected flag leaves the button visible and only false or
        // null changes it to GONE.
        int deleteVisibility = 0;
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            // A null or false flag hides the delete button.
            final boolean showDelete = ViewDataBinding.safeUnbox(selected);
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                long branchFlag;
                if (showDelete) {
                    branchFlag = 256L;
                } else {
                    branchFlag = 128L;
                }
                mDirtyFlags |= branchFlag;
            }
            if (!showDelete) {
                deleteVisibility = View.GONE;
            }
        }
        // Only invalidateAll sets 0x10, so the three click listeners are attached on a full pass
        // and stay attached through later partial passes.
        if ((mDirtyFlags & 0x10L) != 0L) {
            this.imageView.setOnClickListener(this.editListener);
            this.cardView.setOnClickListener(this.itemClickListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
        }
        // setImageTintList exists only from API 21, so on older builds the tint is computed but
        // not applied.
        if ((mDirtyFlags & 0x11L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.imageView2.setImageTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((mDirtyFlags & 0x12L) != 0L) {
            // The views are not filled as their names suggest: addressText shows the state,
            // cityText the city, and postalCodeText the street joined with the formatted postal
            // code.
            TextViewBindingAdapter.setText(this.addressText, state);
            TextViewBindingAdapter.setText(this.cityText, city);
            TextViewBindingAdapter.setText(this.postalCodeText, fullAddress);
        }
        if ((mDirtyFlags & 0x18L) != 0L) {
            this.deleteButton.setVisibility(deleteVisibility);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private AddressItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 6 goes to the superclass as imageView, the edit target, and the local field count
        // is 0 because nothing is observed.
        super(bindingComponent, view, 0, (ImageView) bindings[6]);
        // Clears each view's tag after lookup so the layout's binding tags are not left on the
        // views.
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView2 = (ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.cityText = (TextView) bindings[3];
        this.cityText.setTag(null);
        this.postalCodeText = (TextView) bindings[4];
        this.postalCodeText.setTag(null);
        this.deleteButton = (MaterialButton) bindings[5];
        this.deleteButton.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        this.setRootTag(view);
        // The ids 2, 3 and 1 here must stay in step with the cases in onItemClick.
        this.deleteListener = new PositionClickListener(this, 2);
        this.editListener = new PositionClickListener(this, 3);
        this.itemClickListener = new PositionClickListener(this, 1);
        // Runs last, after every view field is assigned, because the pass it schedules reads them
        // all.
        this.invalidateAll();
    }
}
