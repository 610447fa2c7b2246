package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Native implementation of lang.int:fromHexString(string s): the int that the hexadecimal string s denotes,
 * or an error.
 */
public class FromHexString {

    /**
     * Accepts an optional sign and no 0x prefix; "ff" gives 255, and a null or out-of-range s
     * gives the error.
     */
    public static Object fromHexString(Strand strand, String s) {
        try {
            return Long.parseLong(s, 16);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("NumberParsingError", "'" + s + "' is not a hexadecimal int");
        }
    }
}
