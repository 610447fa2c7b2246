/*
 * Runs one lang.int function named on the command line and prints its outcome. main schedules call
 * on a new Scheduler, and the strand it gets is read back from slot 0 of the params array. call
 * first runs the module init on that strand and then dispatches on args[0]; ints turns the
 * remaining arguments into an ArrayValue for the rest-parameter functions. After start() returns,
 * main reports a panic through RuntimeUtils, prints an error result as reason and details, or
 * prints any other result.
 */
import java.util.Arrays;

import ballerina.lang_int.___init;
import ballerina.lang_int.int_;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Calls one lang.int function as a compiled Ballerina program that imports ballerina/lang.int does:
 * on a strand of a new Scheduler it runs the module's init, then the function, and prints what it returns.
 * Run: java -cp target/classes examples/IntExample.java FUNCTION ARGS...  e.g. sum 1 2 3
 */
public class IntExample {

    public static void main(String[] args) {
        // With no arguments there is no function name to dispatch on, so the program exits with
        // status 2 before anything is scheduled.
        if (args.length == 0) {
            System.err.println("usage: IntExample abs|sum|max|min|fromString|toHexString|fromHexString ARGS...");
            System.exit(2);
        }
        Scheduler scheduler = new Scheduler(false);
        // The one-element params array leaves slot 0 for the strand. The lambda casts args_[0] to
        // Strand and passes it to call together with the command-line args.
        FutureValue futureValue = scheduler.scheduleFunction(new Object[]{null},
                new FPValue(args_ -> call((Strand) args_[0], args), null, false), null, BTypes.typeAny);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        // A panic is checked before the result. An ErrorValue that is returned, as fromString
        // gives for 12x, is printed as reason and details rather than reported as a panic.
        if (futureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureValue.panic);
        } else if (futureValue.result instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) futureValue.result;
            System.out.println("error " + error.getReason() + " " + error.getDetails());
        } else {
            System.out.println(futureValue.result);
        }
    }

    private static Object call(Strand strand, String[] args) {
        ___init.$moduleInit(strand);
        // The arguments after the name are positional. For max 3 9 4, n is 3 and ints(args, 2)
        // gives [9, 4]; for sum 1 2 3, ints(args, 1) gives [1, 2, 3].
        switch (args[0]) {
            case "abs":
                return int_.abs(strand, Long.parseLong(args[1]), true);
            case "sum":
                return int_.sum(strand, ints(args, 1), true);
            case "max":
                return int_.max(strand, Long.parseLong(args[1]), true, ints(args, 2), true);
            case "min":
                return int_.min(strand, Long.parseLong(args[1]), true, ints(args, 2), true);
            case "fromString":
                return int_.fromString(strand, args[1], true);
            case "toHexString":
                return int_.toHexString(strand, Long.parseLong(args[1]), true);
            case "fromHexString":
                return int_.fromHexString(strand, args[1], true);
            default:
                throw new IllegalArgumentException("no such function in lang.int: " + args[0]);
        }
    }

    /**
     * Parses from index from to the end. When from equals args.length, as in sum with no numbers,
     * the result is an empty ArrayValue.
     */
    private static ArrayValue ints(String[] args, int from) {
        return new ArrayValue(Arrays.stream(args, from, args.length).mapToLong(Long::parseLong).toArray());
    }
}
