/*
 * Single callback reporting which Link the user selected.
 */
package com.caltatia.pharmacy.ui.address;

import com.caltatia.pharmacy.data.model.config.Link;

public interface LinkListener {
    void onLinkSelected(Link link);

}
