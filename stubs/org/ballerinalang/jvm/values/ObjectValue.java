// Stand-in for the Ballerina runtime (not served here): a Ballerina object; lang.int defines none.
package org.ballerinalang.jvm.values;

public interface ObjectValue {
}
