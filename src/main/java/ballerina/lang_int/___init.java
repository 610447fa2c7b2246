/*
 * Boots, starts and stops the lang.int module on the Ballerina JVM runtime, and holds the module's
 * integer bound constants. main schedules $moduleInit and then $moduleStart on one Scheduler; each
 * of them runs the lang_annotations step first and this module's step second, and a panic in
 * either phase ends main before the next phase. The step methods and $moduleInit/$moduleStart
 * share one resumable pattern: they pop a saved frame when strand.resumeIndex is above zero, fall
 * through their switch from the restored state, and push a new frame of locals and state when the
 * strand yields. $moduleStop runs from a shutdown hook and calls the stop steps in the reverse
 * order.
 */
package ballerina.lang_int;

import java.util.Map;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Registered with the runtime as this module's ValueCreator, so the runtime can ask it to build
 * records and objects by name; both factory methods throw for every name.
 */
public class ___init extends ValueCreator {

    // Annotations
    public static MapValue $annotation_data;

    // Constants
    public static Object MAX_VALUE;
    /**
     * A primitive long, unlike the other bounds, which are boxed Long objects; every constant
     * keeps its default (null or 0) until state 2 of ballerina_lang_int__init_ runs.
     */
    public static long MIN_VALUE;
    public static Object SIGNED32_MAX_VALUE;
    public static Object SIGNED32_MIN_VALUE;
    public static Object SIGNED16_MAX_VALUE;
    public static Object SIGNED16_MIN_VALUE;
    public static Object SIGNED8_MAX_VALUE;
    public static Object SIGNED8_MIN_VALUE;
    public static Object UNSIGNED32_MAX_VALUE;
    public static Object UNSIGNED16_MAX_VALUE;
    public static Object UNSIGNED8_MAX_VALUE;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Every record name reaches the default branch, so any lookup throws a BLangRuntimeException
     * naming the requested record.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Every object type name falls to default and throws, as with records; scheduler, parent,
     * fields and args are not read.
     */
    public ObjectValue createObjectValue(String moduleName, Scheduler scheduler, Strand parent, Map fields,
                                         Object[] args) {
        switch (moduleName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + moduleName);
        }
    }

    /**
     * Java entry point that runs the module init and start functions.
     *
     * @param args CLI arguments for the method
     */
    public static void main(String[] args) {

        // Runs before configuration is read and before any module code is scheduled.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");

        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registered before init runs, so the hook is in place even when init panics and main
        // returns early below.
        Runtime.getRuntime().addShutdownHook(new ShutdownListener());

        // One scheduler serves both init and start; slot 0 of the argument array is the strand
        // that the lambda casts and passes on.
        Scheduler scheduler = new Scheduler(false);
        FutureValue futureValue =
                scheduler.scheduleFunction(new Object[]{null},
                                            new FPValue(args_ -> ___init.$moduleInit((Strand) args_[0]), null, false), null,
                                            BTypes.typeAny);
        // Each suspended call level in the chain pushes one frame into this array, at
        // strand.resumeIndex.
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        // A panic stops main here, so $moduleStart never runs and stopListeners and exit are
        // skipped.
        if (futureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            return;
        }
        // Results that are not panics, including an error value returned from $moduleInit, go to
        // the runtime's return-value handler.
        RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
        // Start is scheduled only after init has finished without a panic.
        futureValue =
                scheduler.scheduleFunction(new Object[]{null},
                                            new FPValue(args_ -> ___init.$moduleStart((Strand) args_[0]), null, false), null,
                                            BTypes.typeAny);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
        // Runtime.exit runs the registered shutdown hooks, so ShutdownListener calls $moduleStop
        // after the listeners are stopped.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapter for the runtime's Object[] calling convention, in which slot 0 carries the strand;
     * the three adapters below follow the same convention.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina_lang_int__stop_((Strand) args[0]);
    }

    /**
     * Delegates to the lang_annotations module's stop step.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
    }

    /**
     * There is nothing to build, because $createTypeInstances has an empty body.
     */
    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Runs as state 1 of ballerina_lang_int__init_. Registering the creator makes
     * createRecordValue and createObjectValue reachable by this module's identity. Always returns
     * null.
     */
    public static Object $currentModuleInit(Strand strand) {

        $createTypes();

        ValueCreator.addValueCreator("ballerina", "lang.int", "", new ___init());
        return null;
    }

    /**
     * Stops this module before lang_annotations, the reverse of the init order. A panic in either
     * stop is only logged, so the second stop still runs.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue futureValue = scheduler.scheduleFunction(new Object[] { null }, new FPValue(args_ -> ___init.ballerina_lang_int__stop_((Strand) args_[0]), null, false), null,
                                                             BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue =
            scheduler.scheduleFunction(new Object[]{ null },
                                        new FPValue(args_ -> ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args_[0]), null,
                                                      false), null, BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
    }

    /**
     * Resumable init step. On resume it pops its own frame at --resumeIndex and restores result,
     * annotationData and state. For example, if $currentModuleInit yields, state 1 is saved; the
     * next call pops that frame, re-enters case 1 and calls $currentModuleInit again before going
     * on to case 2.
     */
    public static Object ballerina_lang_int__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue annotationData = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_int__init_Frame frame = (ballerina_lang_int__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationData = frame._1;
            state = frame.state;
        }

        // The cases fall through on purpose. Without a yield, a fresh call goes 0→1→2→3, defines
        // the annotations and constants, and returns null. Only a break reaches the frame-saving
        // code below.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                $currentModuleInit(strand);
                // A yield breaks out with state still 1, so the frame saved below records where to
                // resume.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // Define annotations
                annotationData = new MapValueImpl(new BMapType(BTypes.typeAny));
                $annotation_data = annotationData;
                // Define constants
                MAX_VALUE = 9223372036854775807L;
                MIN_VALUE = -9223372036854775808L;
                SIGNED32_MAX_VALUE = 2147483647L;
                SIGNED32_MIN_VALUE = -2147483648L;
                SIGNED16_MAX_VALUE = 32767L;
                SIGNED16_MIN_VALUE = -32768L;
                SIGNED8_MAX_VALUE = 127L;
                SIGNED8_MIN_VALUE = -128L;
                UNSIGNED32_MAX_VALUE = 4294967295L;
                UNSIGNED16_MAX_VALUE = 65535L;
                UNSIGNED8_MAX_VALUE = 255L;
                result = null;
            case 3:
            case 4:
            case 5:
                return result;
            // Any state outside 0–5 skips the body and saves the frame again unchanged.
            default:
                break;
        }
        // Suspended: save the frame so execution can resume later
        ballerina_lang_int__init_Frame frame = new ballerina_lang_int__init_Frame();
        frame._0 = result;
        frame._1 = annotationData;
        frame.state = state;
        // Pushing increments resumeIndex. A caller that yields in turn pushes its frame above this
        // one, so on resume the caller pops first and then calls back here, and this method pops
        // this frame.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Has no suspension point: a fresh call sets result to null and returns it. A frame is pushed
     * only from the default branch, when a restored state lies outside 0–3.
     */
    public static Object ballerina_lang_int__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_int__start_Frame frame = (ballerina_lang_int__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                ballerina_lang_int__start_Frame frame = new ballerina_lang_int__start_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * Same shape as the start step. $moduleStop runs it through its own scheduler and logs any
     * panic.
     */
    public static Object ballerina_lang_int__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_int__stop_Frame frame = (ballerina_lang_int__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                ballerina_lang_int__stop_Frame frame = new ballerina_lang_int__stop_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * Runs lang_annotations' init before this module's init, as states 1 and 2. State is set
     * before each call so that a yield saves the step to resume at; for example, a yield inside
     * ballerina_lang_int__init_ saves state 2, and the resumed call skips the annotations init.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean errorFlag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            errorFlag = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina_lang_int__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Records whether the init result is an error; the flag is saved in the frame as
                // _0 alongside the result.
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // An error result returns at once. A non-error result falls through to the same
                // return, so main receives the init value in both cases.
                if (errorFlag) {
                    return result;
                }
            case 6:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        // Suspended: save the frame so execution can resume later
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = errorFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Mirrors $moduleInit for the start phase: lang_annotations' start runs at state 1 and this
     * module's start at state 2, with the same error check and frame saving.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean errorFlag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            errorFlag = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina_lang_int__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errorFlag = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (errorFlag) {
                    return result;
                }
            case 6:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        // Suspended: save the frame so execution can resume later
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = errorFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}
