// Stand-in for the Ballerina runtime (not served here): a Ballerina mapping, kept in insertion order.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    public MapValueImpl(BType type) {
    }
}
