// Stand-in for the Ballerina runtime (not served here): the built-in types that the module names.
package org.ballerinalang.jvm.types;

public class BTypes {

    public static final BType typeAny = new BType();
    public static final BType typeNull = new BType();
    public static final BType typeError = new BType();
}
