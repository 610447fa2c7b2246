package ballerina.lang_int;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state for module init: result, annotation map and resume state.
 */
public class ballerina_lang_int__init_Frame {
    public Object _0;
    public MapValue _1;
    public int state; // states correspond to suspension points
}
