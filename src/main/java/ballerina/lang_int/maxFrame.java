/*
 * Holds max's result, arguments, their flags and state while its strand is suspended.
 */
package ballerina.lang_int;

import org.ballerinalang.jvm.values.ArrayValue;

public class maxFrame {
    public long _0;
    public long _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public int state; // states correspond to suspension points
}
