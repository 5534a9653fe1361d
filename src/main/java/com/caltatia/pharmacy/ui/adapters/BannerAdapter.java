/*
 * Shows ItemSummary entries in one of four row layouts, picked by a view type fixed at
 * construction: 2 small title, 3 icon button, 4 chip, and the image banner for anything else,
 * including the default 1. Every view holder's bind goes through the shared bindItem, which loads
 * the image with Picasso or falls back to a stock icon, sets the title and sends the item's id to
 * the listener on tap. submitList diffs the new list against the current one by id and title.
 * CategoryAdapter uses this adapter with type 2 for the children of each category.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.databinding.ItemChipBinding;
import com.caltatia.pharmacy.databinding.ItemRoundCornerFixWidthBinding;
import com.caltatia.pharmacy.databinding.ItemRoundCornerFixWidthIconBinding;
import com.caltatia.pharmacy.databinding.ItemRoundCornerFixWidthSmallBinding;
import com.caltatia.pharmacy.data.model.ItemSummary;
import com.caltatia.pharmacy.ui.address.PositionListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {


    /**
     * The wildcard type accepts lists of any ItemSummary subtype; the adapter only reads from the
     * list.
     */
    private List<? extends ItemSummary> items = new ArrayList<>();
    private final PositionListener listener;
    /**
     * getItemViewType returns this same value for every position, so onCreateViewHolder always
     * builds one kind of holder.
     */
    private int viewType;

    public BannerAdapter(PositionListener listener) {
        // Type 1 has no case in onCreateViewHolder, so it falls through to the image banner
        // layout.
        this(listener, 1);
    }
    public BannerAdapter(PositionListener listener, int viewType) {
        this.listener = listener;
        this.viewType = viewType;
    }


    /**
     * Only the item's id is passed on; the tapped view is not used.
     */
    private void onItemClicked(ItemSummary banner, View view) {
        listener.onItemSelected(banner.getId());
    }

    private void onTitleClicked(ItemSummary banner, View view) {
        listener.onItemSelected(banner.getId());
    }

    /**
     * With an image view, the image takes the tap; without one (the chip layout), the title view
     * takes it instead. title must not be null in either case.
     */
    public void bindItem(ItemSummary banner, ImageView img, TextView title) {

        if (img != null) {
            // Without a source no request is made, and a recycled image view shows the placeholder.
            if (banner.getSrc() != null && !banner.getSrc().trim().isEmpty()) {

                RequestCreator request = Picasso.get().load(banner.getSrc());
                // The error and placeholder drawables are the same icon, so a failed load looks
                // the same as a load that is still pending.
                request.error(R.drawable.ic_image_black_24dp);
                request.placeholder(R.drawable.ic_image_black_24dp);
                request.into(img);

            } else {
                // Cancelling stops a pending load for the row's earlier item from landing on this
                // recycled view after the stock icon is set.
                Picasso.get().cancelRequest(img);
                img.setImageResource(R.drawable.ic_image_black_24dp);
            }
            // The listener is set again on each bind so that a recycled view reports the item it
            // now shows, not its earlier one.
            img.setOnClickListener((v) -> onItemClicked(banner,v));
            img.setContentDescription(banner.getTitle());

        } else {
            title.setOnClickListener((v) -> onTitleClicked(banner,v));
        }

        title.setText(banner.getTitle());
        // Forced visible on each bind, so a layout that starts with the title hidden still shows
        // it.
        title.setVisibility(View.VISIBLE);


    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        ItemSummary item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Maps 2, 3 and 4 to their layouts; every other value goes to the image banner below.
        switch (viewType) {
            case 2:
                return new TitleViewHolder(ItemRoundCornerFixWidthSmallBinding.inflate(inflater, parent, false));
            case 4:
                return new LabelViewHolder(ItemChipBinding.inflate(inflater, parent, false));
            case 3:
                return new ButtonViewHolder(ItemRoundCornerFixWidthIconBinding.inflate(inflater, parent, false));
        }
        return new ImageBannerViewHolder(ItemRoundCornerFixWidthBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // Every item uses the layout type given to the constructor
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /**
     * The list is not sorted or copied. Passing the same instance again after changing it leaves
     * both sides of the diff equal, so no rows update.
     */
    public void submitList(List<? extends ItemSummary> banners) {
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new BannerDiffCallback(this.items, banners));

        this.items = banners;
        diffResult.dispatchUpdatesTo(this);
    }


    /**
     * The constructor is private, but the nested holder classes can still call it. Each subclass
     * only has to forward bind to the adapter's bindItem with its own views.
     */
    public static abstract class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public abstract void bind(ItemSummary item);
    }


    /**
     * Non-static, so bind can call the enclosing adapter's bindItem and reach its listener.
     */
    public class TitleViewHolder extends BannerAdapter.BannerViewHolder {
        public final ItemRoundCornerFixWidthSmallBinding binding;

        TitleViewHolder(ItemRoundCornerFixWidthSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ItemSummary item) {
            bindItem(item, binding.imageView, binding.titleView);
        }
    }


    public class ImageBannerViewHolder extends BannerAdapter.BannerViewHolder {
        public final ItemRoundCornerFixWidthBinding binding;

        ImageBannerViewHolder(ItemRoundCornerFixWidthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bind(ItemSummary item) {
            bindItem(item, binding.imageView, binding.titleView);
        }
    }

    public class ButtonViewHolder extends BannerAdapter.BannerViewHolder {
        public final ItemRoundCornerFixWidthIconBinding binding;

        ButtonViewHolder(ItemRoundCornerFixWidthIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bind(ItemSummary item) {
            bindItem(item, binding.imageView, binding.titleView);
        }
    }

    public class LabelViewHolder extends BannerAdapter.BannerViewHolder {
        public final ItemChipBinding binding;

        LabelViewHolder(ItemChipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bind(ItemSummary item) {
            // The chip has no image, so null is passed, and the root view itself serves as the
            // title and the tap target.
            bindItem(item, null, binding.getRoot());
        }
    }


    public static class BannerDiffCallback extends DiffUtil.Callback {

        private final List<? extends ItemSummary> oldList;
        private final List<? extends ItemSummary> newList;

        BannerDiffCallback(List<? extends ItemSummary> oldItems, List<? extends ItemSummary> newItems) {
            this.oldList = oldItems;
            this.newList = newItems;
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }


        /**
         * Only the title decides whether a row is redrawn, so a change to the image source alone
         * does not rebind the row. getTitle() must not be null on the old item.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ItemSummary newItem = newList.get(newItemPosition);
            ItemSummary oldItem = oldList.get(oldItemPosition);

            return oldItem.getTitle().equals(newItem.getTitle());
        }

        /**
         * Items with equal ids are treated as the same row, even if their titles differ.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ItemSummary newItem = newList.get(newItemPosition);
            ItemSummary oldItem = oldList.get(oldItemPosition);

            return oldItem.getId().equals(newItem.getId());
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

}
