package com.caltatia.pharmacy.ui.address;

import com.caltatia.pharmacy.data.model.order.Address;

/**
 * Callbacks from an address row; onEdit receives the address itself, the others a position.
 */
public interface AddressListener {
    void onItemClicked(int position, String action);

    void onEdit(Address address);

    void onDelete(int position);
}
