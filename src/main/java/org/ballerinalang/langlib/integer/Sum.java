package org.ballerinalang.langlib.integer;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Native implementation of lang.int:sum(int... ns): the sum of ns, 0 when there is none.
 */
public class Sum {

    /**
     * Starts at 0, so no ns gives 0; long addition wraps past Long.MAX_VALUE without throwing.
     */
    public static long sum(Strand strand, ArrayValue ns) {
        long sum = 0;
        for (int i = 0; i < ns.size(); i++) {
            sum += ns.getInt(i);
        }
        return sum;
    }
}
