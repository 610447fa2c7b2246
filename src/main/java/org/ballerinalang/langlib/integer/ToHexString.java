package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Native implementation of lang.int:toHexString(int n): n in lowercase hexadecimal, with a leading - when negative.
 */
public class ToHexString {

    /**
     * Sign and magnitude, not two's complement: -255 gives "-ff" rather than Long.toHexString's
     * "ffffffffffffff01".
     */
    public static String toHexString(Strand strand, long n) {
        return Long.toString(n, 16);
    }
}
