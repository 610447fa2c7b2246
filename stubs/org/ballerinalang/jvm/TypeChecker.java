// Stand-in for the Ballerina runtime (not served here): type tests and conversions for the types the module uses.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        return type == BTypes.typeAny && !(value instanceof ErrorValue);
    }

    public static long anyToInt(Object value) {
        return (Long) value;
    }
}
