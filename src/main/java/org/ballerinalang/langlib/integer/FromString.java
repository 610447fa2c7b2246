package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Native implementation of lang.int:fromString(string s): the int that the decimal string s denotes, or an error.
 */
public class FromString {

    /**
     * Accepts an optional sign but no spaces; "9223372036854775808", one past Long.MAX_VALUE,
     * gives the error.
     */
    public static Object fromString(Strand strand, String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("NumberParsingError", "'" + s + "' is not a decimal int");
        }
    }
}
