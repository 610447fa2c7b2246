// Stand-in for the Ballerina runtime (not served here): a Ballerina mapping.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
}
