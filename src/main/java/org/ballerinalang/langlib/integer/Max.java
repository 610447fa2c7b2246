package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Native implementation of lang.int:max(int n, int... ns): the largest of n and ns.
 */
public class Max {

    /**
     * n seeds the result, so an empty ns gives n; max(3, [9, 4]) is 9.
     */
    public static long max(Strand strand, long n, ArrayValue ns) {
        long max = n;
        for (int i = 0; i < ns.size(); i++) {
            max = Math.max(max, ns.getInt(i));
        }
        return max;
    }
}
