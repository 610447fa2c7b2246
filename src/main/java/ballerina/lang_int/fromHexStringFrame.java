package ballerina.lang_int;

/**
 * Saved state for fromHexString: result, input string, flag and state.
 */
public class fromHexStringFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public int state; // states correspond to suspension points
}
