package com.caltatia.pharmacy.utilities;

/**
 * Utility class for computing common checksums needed for various barcode types.
 *
 */
public class BarcodeChecksum
{
    /**
     * Computes the check digit for UPC/EAN barcodes, weighting by 3 the last digit and every
     * second digit before it, and the others by 1.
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
            if ((codeLength - i) % 2 == 0)
            {
                // even-numbered from the right
                check += digit;
            }
            else
            {
                // odd-numbered from the right
                check += 3 * digit;
            }
        }


        // For example, "03600029145" sums to 58, so the result is 10-8=2. A sum ending in 0 gives
        // 10, which is changed to 0 below.
        check = 10 - (check % 10);

        if (check == 10)
        {
            check = 0;
        }

        return check;
    }
}
