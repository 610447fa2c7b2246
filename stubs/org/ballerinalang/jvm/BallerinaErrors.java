// Stand-in for the Ballerina runtime (not served here): makes the error values that the module throws or returns.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createError(String reason, String detail) {
        return new ErrorValue(reason, detail);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("FutureCancelled", "the strand is cancelled");
    }
}
