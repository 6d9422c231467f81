package com.bratedex.app.de.degrammar.util;

public class ZeroArrayCheck {

    /**
     * Checks whether the whole array is all zeros.
     * An empty array gives false.
     * @param array the values to check
     * @return true if the array is not empty and every value is zero
     */
    public static boolean isAllZero(int [] array)
    {
        // Stays false for an empty array; after the loop it reflects only whether a nonzero value
        // was found.
        boolean result = false;

        // A null array throws here, since the length is read without a check.
        if(array.length >= 1 ) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] != 0) {
                    result = false;
                    break;
                } else {
                    result = true;
                }
            }
        }

        return result;
    }


}
