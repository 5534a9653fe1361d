/*
 * Shows a list of addresses and can mark one of them as the default. submitList sorts the incoming
 * list, diffs it against the current one with AddressDiffCallback, stores it and dispatches only
 * the changed rows. The marked address is not part of the list: the adapter keeps its id, and each
 * view holder reads that id when it binds to decide whether its row is marked. Every row binding
 * gets the same listener as its view model.
 */
package com.caltatia.pharmacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.pharmacy.databinding.ItemAddressBinding;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.ui.address.AddressListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Replaced as a whole by submitList; it is the old side of the next diff.
     */
    private List<Address> addresses = new ArrayList<>();

    private final AddressListener listener;

    /**
     * Read only in the view holder constructor, so it is applied once to each row layout when the
     * row is created.
     */
    private boolean selectable;


    /**
     * Null means no row is marked, because the equals check in bindAddress then returns false for
     * every address.
     */
    private Integer selectedId;


    public AddressAdapter(AddressListener listener, boolean selectable) {
        this.listener = listener;
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.bindAddress(address);
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemAddressBinding viewBinding = ItemAddressBinding.inflate(inflater, parent, false);
        return new AddressViewHolder(viewBinding);
    }

    /**
     * Rebinds every row because the mark can move between any two rows, and a diff would not see
     * it: the Address objects themselves do not change.
     */
    public void setSelectedId(Integer id) {
        this.selectedId = id;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * The caller's list is sorted in place and then kept as the adapter's list, so Address must be
     * Comparable and the list must be mutable. Pass a new list each time: if the same instance is
     * mutated and passed again, the old and new sides of the diff are the same list and no change
     * is found.
     */
    public void submitList(List<Address> addresses) {
        Collections.sort(addresses);
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new AddressDiffCallback(this.addresses, addresses));

        this.addresses = addresses;
        diffResult.dispatchUpdatesTo(this);

    }


    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemAddressBinding binding;

        AddressViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setSelected(selectable);
        }


        public void bindAddress(Address address) {
            this.binding.setAddress(address);
            this.binding.setViewModel(listener);
            // getId() must not be null, since equals is called on it; a null selectedId gives
            // false here.
            this.binding.setDefaultAddress(address.getId().equals(selectedId));
        }
    }


    public static class AddressDiffCallback extends DiffUtil.Callback {

        private final List<Address> oldList;
        private final List<Address> newList;

        AddressDiffCallback(List<Address> oldAddresses, List<Address> newAddresses) {
            this.oldList = oldAddresses;
            this.newList = newAddresses;
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }


        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Address newAddress = newList.get(newItemPosition);
            Address oldAddress = oldList.get(oldItemPosition);

            // Contents count as the same when the row would show the same street, postal code, city
            // and state.
            return Objects.equals(oldAddress.getAddress(), newAddress.getAddress()) && oldAddress.getPostalCode().equals(newAddress.getPostalCode())
                    && Objects.equals(oldAddress.getCity(), newAddress.getCity()) && Objects.equals(oldAddress.getState(), newAddress.getState());
        }

        /**
         * Rows count as the same item when they have equal ids; only then is areContentsTheSame
         * asked.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Address newAddress = newList.get(newItemPosition);
            Address oldAddress = oldList.get(oldItemPosition);

            return oldAddress.getId().equals(newAddress.getId());
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }
}
