/*
 * Checks CartItem.checkValidity for one cart line against AvaCheckResultItem answers for the same
 * product, 40. A passing line gives null; otherwise the result carries one status plus the fields
 * that status fills in. check changes only the avacheck flag, the available count and the sales
 * price.
 */
package com.caltatia.pharmacy.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.order.AvaCheckResultItem;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity.ValidityStatus;

import org.junit.Test;

/** CartItem.checkValidity against the check-ava answer for its product. */
public class CartItemValidityTest {
    // Local id 5, product 40, quantity 3, price 1200, stock 10.
    private final CartItem item = new CartItem(5, null, "Vitamin C", 40, 0, 3, "http://img/1.jpg",
            10, 1200, 1500, "", null, null, null, 250);

    private CartItemValidity check(int avacheck, int ava, int salesprice) {
        return item.checkValidity(new AvaCheckResultItem(40, 1500, salesprice, avacheck, ava, "1"));
    }

    @Test
    public void validItemGivesNull() {
        // A count of 3 (equal to the quantity) or 50 passes when the price matches the line's
        // 1200.
        assertNull(check(1, 3, 1200));
        assertNull(check(1, 50, 1200));
    }

    @Test
    public void outOfStock() {
        // Either an avacheck of 0 or an available count of 0 alone makes the line out of stock,
        // even at an unchanged price.
        for (CartItemValidity v : new CartItemValidity[]{check(0, 10, 1200), check(1, 0, 1200)}) {
            assertEquals(ValidityStatus.OUT_OF_STOCK, v.getStatus());
            assertEquals(Integer.valueOf(5), v.getItemId());
            // The item name field carries the image the dialog row loads.
            assertEquals("http://img/1.jpg", v.getImageSrc());
        }
    }

    @Test
    public void shortOfStockReportsTheLimit() {
        // Available 2 is below quantity 3 and the price also differs (1000 against 1200), yet only
        // the shortage is reported and newPrice stays null.
        CartItemValidity v = check(1, 2, 1000);
        assertEquals(ValidityStatus.NOT_ENOUGH_QTY, v.getStatus());
        assertEquals(Integer.valueOf(2), v.getQuantityLimit());
        assertNull(v.getNewPrice());
    }

    @Test
    public void priceChangedReportsTheNewPrice() {
        // Enough stock at a new price of 1300 reports the price, with no quantity limit.
        CartItemValidity v = check(1, 3, 1300);
        assertEquals(ValidityStatus.PRICE_CHANGED, v.getStatus());
        assertEquals(Integer.valueOf(1300), v.getNewPrice());
        assertNull(v.getQuantityLimit());
        assertEquals(Integer.valueOf(5), v.getItemId());
    }
}
