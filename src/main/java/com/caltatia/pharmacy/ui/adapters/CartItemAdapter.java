/*
 * Shows cart items with one binding layout per row. submitList swaps in the new list and redraws
 * every row. The listener is attached to each row's binding once, when the row is created, and
 * each bind only sets the row's item.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.databinding.CartItemBinding;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.ui.address.CartItemListener;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {


    /**
     * Replaced by reference in submitList; getItemCount treats null as an empty list.
     */
    private List<CartItem> items = new ArrayList<>();

    private final CartItemListener mListener;

    public CartItemAdapter(CartItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * With no diff, every row rebinds on each submit, whatever changed.
     */
    public void submitList(List<CartItem> cartItems) {
        this.items = cartItems;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        CartItem item = items.get(position);
        holder.bindItem(item);
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        CartItemBinding viewBinding = CartItemBinding.inflate(inflater, parent, false);
        return new CartItemViewHolder(viewBinding);
    }


    public class CartItemViewHolder extends RecyclerView.ViewHolder {
        private final CartItemBinding binding;

        CartItemViewHolder(CartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per view holder, since the same listener serves every row.
            this.binding.setActions(mListener);
        }

        public void bindItem(CartItem item) {
            this.binding.setCartItem(item);
        }
    }
}
