package com.caltatia.pharmacy.ui.address;

import com.caltatia.pharmacy.data.model.order.Address;

/**
 * Callbacks from an address row; onEdit receives the address itself, the others its id.
 */
public interface AddressListener {
    void onItemClicked(int addressId, String cityId);

    void onEdit(Address address);

    void onDelete(int addressId);
}
