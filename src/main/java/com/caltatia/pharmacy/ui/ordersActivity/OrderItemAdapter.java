/*
 * Lists the items of one order in a RecyclerView, binding each OrderItem to a data-binding row.
 * setItems replaces the list wholesale and redraws every row, and a null list shows as empty.
 */
package com.caltatia.pharmacy.ui.ordersActivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.data.model.order.OrderItem;
import com.caltatia.pharmacy.databinding.OrderItemDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    private List<OrderItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        OrderItemDetailBinding binding = OrderItemDetailBinding.inflate(inflater, parent, false);
        return new OrderItemViewHolder(binding);
    }

    public void setItems(List<OrderItem> items) {
        // The caller's list is kept by reference and no diff is computed, so notifyDataSetChanged
        // is needed to rebind every visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class OrderItemViewHolder extends RecyclerView.ViewHolder {
        final OrderItemDetailBinding binding;

        OrderItemViewHolder(OrderItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderItem item) {
            binding.setOrderItem(item);
        }
    }
}
