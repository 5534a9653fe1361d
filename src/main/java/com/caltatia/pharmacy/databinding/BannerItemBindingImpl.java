/*
 * Binds one banner card: an item supplies the image URL, and a link listener handles taps on the
 * card. The setters record which input changed as a bit in dirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * those bits affect. Taps arrive through a PositionClickListener that calls onItemClick, which
 * reads the current item and listener when the tap happens.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.data.model.config.Item;
import com.caltatia.pharmacy.ui.address.LinkListener;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public class BannerItemBindingImpl extends ItemBannerBinding implements PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView image;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is the item, bit 2 the listener and bit 4 a full rebind from invalidateAll; setters OR
     * their bit in, so several changes merge into one pass.
     */
    private long dirtyFlags = -1L;

    public BannerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.setRootTag(root);
        // Created once; the id 1 is passed back to onItemClick, which does not use it because the
        // card has only one tap target.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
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
    public final void onItemClick(int position, View v) {
        Item item = this.item;
        LinkListener listener = this.listener;
        // With no item or no listener the tap produces no callback.
        boolean clickable = listener != null && item != null;
        if (clickable) {
            listener.onLinkSelected(item.getLink());
        }

    }

    @Override
    public void setItem(@Nullable Item item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable LinkListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change made while views update
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageUrl = null;
        Item item = this.item;

        // Mask 5 covers the item bit and the full-rebind bit. After setListener alone the flags
        // are 2, and both 2 & 5 and 2 & 4 are 0, so no view is touched; the listener is read only
        // when a tap occurs.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                imageUrl = item.getImageUrl();
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.loadImage(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_image_black_24dp), false);
        }

    }
}
