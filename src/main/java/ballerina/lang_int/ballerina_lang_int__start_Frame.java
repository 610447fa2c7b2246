package ballerina.lang_int;

/**
 * Saved state for module start: result and resume state.
 */
public class ballerina_lang_int__start_Frame {
    public Object _0;
    public int state; // states correspond to suspension points
}
