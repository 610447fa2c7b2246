package ballerina.lang_int;

/**
 * Saved state for abs: result, n, the flag and the resume state.
 */
public class absFrame {
    public long _0;
    public long _1;
    public boolean _syn0;
    public int state; // states correspond to suspension points
}
