package com.caltatia.pharmacy.utilities;

/**
 * Utility class for computing common checksums needed for various barcode types.
 *
 */
public class BarcodeChecksum
{
    /**
     * Computes the check digit for UPC/EAN barcodes, weighting digits at even indexes by 1
     * and digits at odd indexes by 3.
     *
     * @param codeStr The digits of the code without the check digit
     * @return The check digit
     */
    public static int computeCheckDigit(String codeStr)
    {
        int check = 0;

        int codeLength = codeStr.length();

        for (int i=0; i<codeLength; i++)
        {
            // Input is assumed to be digits only. A non-digit gives -1 or a larger value from
            // getNumericValue.
            int digit = Character.getNumericValue(codeStr.charAt(i));
            if (i % 2 == 0)
            {
                // even-numbered
                check += digit;
            }
            else
            {
                // odd-numbered
                check += 3 * digit;
            }
        }


        // For example, "0360002914" sums to 62, so the result is 10-2=8. A sum ending in 0 gives
        // 10, which is changed to 0 below.
        check = 10 - (check % 10);

        if (check == 10)
        {
            check = 0;
        }

        return check;
    }
}
