package ballerina.lang_int;

/**
 * Saved locals of $moduleInit: return value, error flag and resume state.
 */
public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state; // states correspond to suspension points
}
