package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Native implementation of lang.int:min(int n, int... ns): the smallest of n and ns.
 */
public class Min {

    /**
     * n seeds the result, so an empty ns gives n; min(3, [-9, 4]) is -9.
     */
    public static long min(Strand strand, long n, ArrayValue ns) {
        long min = n;
        for (int i = 0; i < ns.size(); i++) {
            min = Math.min(min, ns.getInt(i));
        }
        return min;
    }
}
