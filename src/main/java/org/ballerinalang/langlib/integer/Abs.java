package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Native implementation of lang.int:abs(int n): the absolute value of n.
 */
public class Abs {

    /**
     * For Long.MIN_VALUE this returns Long.MIN_VALUE, since its positive does not fit a long.
     */
    public static long abs(Strand strand, long n) {
        return Math.abs(n);
    }
}
