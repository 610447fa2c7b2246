package ballerina.lang_int;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Saved state for sum: result, values array, flag and state.
 */
public class sumFrame {
    public long _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state; // states correspond to suspension points
}
