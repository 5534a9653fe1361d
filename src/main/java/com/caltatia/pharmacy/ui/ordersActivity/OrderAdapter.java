/*
 * Shows a list of orders in a RecyclerView, binding each order and a click handler into a
 * data-binding row layout. New lists arrive through submitOrders, which compares the old and new
 * list with DiffUtil and applies only the rows that changed. Two rows count as the same order when
 * their codes match, and as unchanged when status and payment status both match.
 */
package com.caltatia.pharmacy.ui.ordersActivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.databinding.ItemOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Starts empty so the first diff has an old list to compare against; each submit replaces the
     * reference with the caller's list.
     */
    private List<GetOrder> orders = new ArrayList<>();
    private OrderClickListener listener;

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public interface OrderClickListener {
        void onOrderClick(GetOrder order);

        void onPayClick(GetOrder order);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemOrderBinding binding = ItemOrderBinding.inflate(inflater, parent, false);
        return new OrderViewHolder(binding);

    }

    public void setClickListener(OrderClickListener listener) {
        this.listener = listener;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderBinding binding;

        OrderViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The handler is read once here, not in bind, so a holder keeps whichever listener was
            // set when it was built, even after it is recycled.
            binding.setHandler(listener);
        }

        public void bind(GetOrder order) {
            binding.setOrder(order);
        }
    }

    public void submitOrders(List<GetOrder> orders) {
        // The diff is computed against the list still held before the next line reassigns it;
        // reversing these steps would compare the new list with itself and report no changes.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OrderDiffCallback(this.orders, orders));

        this.orders = orders;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public static class OrderDiffCallback extends DiffUtil.Callback {
        private final List<GetOrder> oldOrders;
        private final List<GetOrder> newOrders;

        OrderDiffCallback(List<GetOrder> oldOrders, List<GetOrder> newOrders) {
            this.oldOrders = oldOrders;
            this.newOrders = newOrders;
        }

        @Override
        public int getOldListSize() {
            return oldOrders.size();
        }

        @Override
        public int getNewListSize() {
            return newOrders.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the order code, so an order whose code reappears at another position is
            // reported as a move rather than a removal and insertion.
            return oldOrders.get(oldItemPosition).getCode().equals(newOrders.get(newItemPosition).getCode());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            GetOrder oldOrder = oldOrders.get(oldItemPosition);
            GetOrder newOrder = newOrders.get(newItemPosition);
            // Only status and payment status are compared, so a change to any other field of an
            // order with the same code does not rebind its row.
            return oldOrder.getStatus().equals(newOrder.getStatus())
                    && oldOrder.getPaymentstatus().equals(newOrder.getPaymentstatus());

        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The base class returns null, so a changed row is rebound in full with no partial
            // payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

}
