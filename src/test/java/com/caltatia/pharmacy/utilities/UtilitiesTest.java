package com.caltatia.pharmacy.utilities;

import static com.caltatia.pharmacy.BackendTestCase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The executors, number formatting and check digits that the data layer and the screens use. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void networkWorkRunsOffTheMainThread() {
        Thread[] ran = new Thread[1];
        AppExecutors.getInstance().getNetworkIO().execute(() -> ran[0] = Thread.currentThread());
        waitFor("the job", () -> ran[0] != null);
        assertNotSame(Looper.getMainLooper().getThread(), ran[0]);
    }

    @Test
    public void numbersPastTheIntRangeAreGrouped() {
        assertEquals("3,000,000,000", NumberFormatter.formatNumericString("3000000000"));
        assertEquals("3,000,000,000", NumberFormatter.formatDouble(3e9));
    }

    @Test
    public void checkDigitsWeighTheLastDigitByThree() {
        assertEquals(2, BarcodeChecksum.computeCheckDigit("03600029145"));
        assertEquals(1, BarcodeChecksum.computeCheckDigit("400638133393"));
    }
}
