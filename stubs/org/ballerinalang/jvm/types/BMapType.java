// Stand-in for the Ballerina runtime (not served here): the type map<T>.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {

    public BMapType(BType constraint) {
    }
}
