package com.caltatia.pharmacy.ui.address;

/**
 * Reports which list position the user picked.
 */
public interface PositionListener {
    void onItemSelected(int position);

}
