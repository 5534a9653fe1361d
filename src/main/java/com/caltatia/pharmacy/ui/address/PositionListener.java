package com.caltatia.pharmacy.ui.address;

/**
 * Reports the id of the item the user picked.
 */
public interface PositionListener {
    void onItemSelected(int id);

}
