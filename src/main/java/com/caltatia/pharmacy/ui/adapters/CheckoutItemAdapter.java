/*
 * Shows one row per CartItemValidity using the invalid cart item layout, with the item bound as
 * the row's presenter. submitList replaces the list and redraws every row, with no diff.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.databinding.InvalidCartItemBinding;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity;

import java.util.ArrayList;
import java.util.List;

public class CheckoutItemAdapter extends RecyclerView.Adapter<CheckoutItemAdapter.CheckoutItemViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first submit; submitList may later set it
     * to null, which also counts as empty.
     */
    private List<CartItemValidity> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull CheckoutItemViewHolder holder, int position) {
        CartItemValidity item = items.get(position);
        holder.bindItem(item);
    }

    @NonNull
    @Override
    public CheckoutItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        InvalidCartItemBinding viewBinding = InvalidCartItemBinding.inflate(inflater, parent, false);
        return new CheckoutItemViewHolder(viewBinding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void submitList(List<CartItemValidity> cartItems) {
        this.items = cartItems;
        this.notifyDataSetChanged();
    }


    public static class CheckoutItemViewHolder extends RecyclerView.ViewHolder {
        private final InvalidCartItemBinding binding;

        CheckoutItemViewHolder(InvalidCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(CartItemValidity item) {
            // The layout reads everything it shows from the presenter, so binding needs only this
            // one call.
            this.binding.setPresenter(item);
        }
    }
}
