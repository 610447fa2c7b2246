// Stand-in for the Ballerina runtime (not served here): a Ballerina int[], as rest parameters are passed.
package org.ballerinalang.jvm.values;

public class ArrayValue {

    private final long[] intValues;

    public ArrayValue(long[] values) {
        this.intValues = values;
    }

    public int size() {
        return intValues.length;
    }

    public long getInt(int index) {
        return intValues[index];
    }
}
