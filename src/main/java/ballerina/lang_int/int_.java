/*
 * Exposes the integer library operations as strand-aware methods, and each one hands its
 * computation to the matching langlib integer class. Every method follows one pattern. It throws
 * if the strand was cancelled, and restores its locals from a popped frame when resumeIndex is
 * above zero. It computes at state 1, and it pushes a frame holding the result, the arguments and
 * the state if the strand yielded. The boolean parameter after each argument is saved and restored
 * but is never read by the computation.
 */
package ballerina.lang_int;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.langlib.integer.Abs;
import org.ballerinalang.langlib.integer.FromHexString;
import org.ballerinalang.langlib.integer.FromString;
import org.ballerinalang.langlib.integer.Max;
import org.ballerinalang.langlib.integer.Min;
import org.ballerinalang.langlib.integer.Sum;
import org.ballerinalang.langlib.integer.ToHexString;

public class int_ {

/**
 * Returns Abs.abs for n. When the strand resumes after a blocking external call, the result comes
 * from strand.returnValue, and Abs is not called a second time.
 */
public static long abs(Strand strand, long n, boolean unused) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        // Restoring overwrites n and unused with the values saved at suspension, so the arguments
        // passed on a resumed call are ignored.
        if(strand.resumeIndex > 0) {
            absFrame frame = (absFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            n = frame._1;
            unused = frame._syn0;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        // blockedOnExtern is cleared before the value is used, so a later call on this strand
        // computes afresh and does not reuse returnValue; anyToInt converts the stored Object back
        // to a long.
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = TypeChecker.anyToInt(strand.returnValue);
        } else {
            result = Abs.abs(strand,n);
        }
        // A yield breaks out with state 1 saved. Otherwise execution falls through to case 2 and
        // returns the computed value.
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    // A restored state outside 0–2 skips the computation, saves the frame again as it is, and
    // returns the restored result.
    default:
        break;
}
        // The push raises the frame index by one. A caller that yields pushes its frame above this
        // one, so frames pop in the reverse of push order.
        absFrame frame = new absFrame();frame._0 = result;
        frame._1 = n;
        frame._syn0 = unused;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
/**
 * Same resumable shape as abs. The total comes from Sum.sum over the values array, and a result
 * resumed from an external call is converted with anyToInt.
 */
public static long sum(Strand strand, ArrayValue values, boolean unused) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        if(strand.resumeIndex > 0) {
            sumFrame frame = (sumFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            values = frame._1;
            unused = frame._syn0;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = TypeChecker.anyToInt(strand.returnValue);
        } else {
            result = Sum.sum(strand,values);
        }
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    default:
        break;
}
        sumFrame frame = new sumFrame();frame._0 = result;
        frame._1 = values;
        frame._syn0 = unused;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
/**
 * Delegates to Max.max with n and the values array. Each of the two arguments has its own unused
 * flag, and maxFrame stores all four of them plus the result and the state.
 */
public static long max(Strand strand, long n, boolean unused, ArrayValue values, boolean unused_1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        if(strand.resumeIndex > 0) {
            maxFrame frame = (maxFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            n = frame._1;
            unused = frame._syn0;
            values = frame._2;
            unused_1 = frame._syn1;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = TypeChecker.anyToInt(strand.returnValue);
        } else {
            result = Max.max(strand,n,values);
        }
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    default:
        break;
}
        maxFrame frame = new maxFrame();frame._0 = result;
        frame._1 = n;
        frame._syn0 = unused;
        frame._2 = values;
        frame._syn1 = unused_1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
/**
 * The min counterpart of max: it delegates to Min.min with n and the values array and keeps the
 * same frame layout in minFrame.
 */
public static long min(Strand strand, long n, boolean unused, ArrayValue values, boolean unused_1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        if(strand.resumeIndex > 0) {
            minFrame frame = (minFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            n = frame._1;
            unused = frame._syn0;
            values = frame._2;
            unused_1 = frame._syn1;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = TypeChecker.anyToInt(strand.returnValue);
        } else {
            result = Min.min(strand,n,values);
        }
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    default:
        break;
}
        minFrame frame = new minFrame();frame._0 = result;
        frame._1 = n;
        frame._syn0 = unused;
        frame._2 = values;
        frame._syn1 = unused_1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
/**
 * The result is an Object rather than a long, so FromString's value, or a resumed
 * strand.returnValue, is returned without conversion.
 */
public static Object fromString(Strand strand, String value, boolean unused) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            fromStringFrame frame = (fromStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            unused = frame._syn0;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = strand.returnValue;
        } else {
            result = FromString.fromString(strand,value);
        }
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    default:
        break;
}
        fromStringFrame frame = new fromStringFrame();frame._0 = result;
        frame._1 = value;
        frame._syn0 = unused;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
/**
 * A result resumed from an external call is cast straight to String; otherwise
 * ToHexString.toHexString supplies the text for n.
 */
public static String toHexString(Strand strand, long n, boolean unused) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            toHexStringFrame frame = (toHexStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            n = frame._1;
            unused = frame._syn0;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = (String) strand.returnValue;
        } else {
            result = ToHexString.toHexString(strand,n);
        }
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    default:
        break;
}
        toHexStringFrame frame = new toHexStringFrame();frame._0 = result;
        frame._1 = n;
        frame._syn0 = unused;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
/**
 * Like fromString, returns FromHexString's Object result unconverted, or the raw
 * strand.returnValue after a blocking external call.
 */
public static Object fromHexString(Strand strand, String value, boolean unused) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            fromHexStringFrame frame = (fromHexStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            unused = frame._syn0;
            state = frame.state;
        }

switch (state) {
    case 0:
    case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            result = strand.returnValue;
        } else {
            result = FromHexString.fromHexString(strand,value);
        }
        if (strand.isYielded()) {
            break;
        }
    case 2:
        return result;
    default:
        break;
}
        fromHexStringFrame frame = new fromHexStringFrame();frame._0 = result;
        frame._1 = value;
        frame._syn0 = unused;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
