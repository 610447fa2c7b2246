/*
 * Tests the lang.int module class ___init and its int_ functions, running each call on a strand of
 * a fresh Scheduler. run schedules a body and returns its FutureValue after start(). call runs
 * $moduleInit before the body and asserts there was no panic, so most tests check only the
 * returned value. Other tests cover the registered ValueCreator, the module constants, parse
 * errors that quote the bad input, and cancelled or extern-blocked strands, which change what a
 * function returns or panics with.
 */
package ballerina.lang_int;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class LangIntTest {

    // Runs body on a strand of a new Scheduler, as ___init.main runs module init.
    private static FutureValue run(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue futureValue = scheduler.scheduleFunction(new Object[]{null},
                new FPValue(args_ -> body.apply((Strand) args_[0]), null, false), null, BTypes.typeAny);
        // frames is set before start(), and the future is returned only after start(), so callers
        // can read its result or panic.
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        return futureValue;
    }

    private static Object call(Function<Strand, Object> function) {
        // Each call builds a new Scheduler and runs $moduleInit again, so no test depends on
        // another having initialised the module. A panic fails the test here, while an ErrorValue
        // result is returned for the test to inspect.
        FutureValue futureValue = run(strand -> {
            ___init.$moduleInit(strand);
            return function.apply(strand);
        });
        assertNull(futureValue.panic);
        return futureValue.result;
    }

    private static ArrayValue ints(long... values) {
        return new ArrayValue(values);
    }

    @Test
    void moduleInitAndStartRegisterTheModulesValueCreator() {
        // init and start run on separate schedulers, and neither may panic before the creator is
        // looked up under the versionless key.
        FutureValue init = run(___init::$moduleInit);
        FutureValue start = run(___init::$moduleStart);
        assertNull(init.panic);
        assertNull(start.panic);
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/lang.int:");
        assertInstanceOf(___init.class, creator);
        // lang.int defines no records or objects, so any name, here Foo and Bar, is expected to
        // throw BLangRuntimeException with the name in its message.
        assertEquals("No such field or method: Foo",
                assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Foo")).getMessage());
        assertEquals("No such field or method: Bar", assertThrows(BLangRuntimeException.class,
                () -> creator.createObjectValue("Bar", null, null, null, null)).getMessage());
    }

    @Test
    void moduleInitSetsTheConstants() {
        // The body returns null, but call still runs $moduleInit, which is what sets the constants
        // checked below.
        call(strand -> null);
        assertEquals(Long.MAX_VALUE, ___init.MAX_VALUE);
        assertEquals(Long.MIN_VALUE, ___init.MIN_VALUE);
        // For n bits the signed bounds are 2^(n-1)-1 and -2^(n-1), e.g. 127 and -128 for 8 bits.
        assertEquals(2147483647L, ___init.SIGNED32_MAX_VALUE);
        assertEquals(-2147483648L, ___init.SIGNED32_MIN_VALUE);
        assertEquals(32767L, ___init.SIGNED16_MAX_VALUE);
        assertEquals(-32768L, ___init.SIGNED16_MIN_VALUE);
        assertEquals(127L, ___init.SIGNED8_MAX_VALUE);
        assertEquals(-128L, ___init.SIGNED8_MIN_VALUE);
        // Unsigned maxima are 2^n-1: 255 for 8 bits, 65535 for 16 bits and 4294967295 for 32 bits.
        assertEquals(4294967295L, ___init.UNSIGNED32_MAX_VALUE);
        assertEquals(65535L, ___init.UNSIGNED16_MAX_VALUE);
        assertEquals(255L, ___init.UNSIGNED8_MAX_VALUE);
    }

    @Test
    void functionOnACancelledStrandPanics() {
        // This uses run rather than call because a panic is expected, and call would fail on it.
        // cancel is set before abs(-5), so a FutureCancelled panic is expected instead of 5.
        FutureValue futureValue = run(strand -> {
            strand.cancel = true;
            return int_.abs(strand, -5, true);
        });
        assertEquals("FutureCancelled", ((ErrorValue) futureValue.panic).getReason());
    }

    @Test
    void abs() {
        assertEquals(5L, call(strand -> int_.abs(strand, -5, true)));
    }

    @Test
    void sum() {
        assertEquals(6L, call(strand -> int_.sum(strand, ints(1, 2, 3), true)));
    }

    @Test
    void max() {
        // max(3, 9, 4) takes n = 3 and the rest as [9, 4], giving 9. min below uses -9 to show
        // that a rest value below n wins.
        assertEquals(9L, call(strand -> int_.max(strand, 3, true, ints(9, 4), true)));
    }

    @Test
    void min() {
        assertEquals(-9L, call(strand -> int_.min(strand, 3, true, ints(-9, 4), true)));
    }

    @Test
    void fromString() {
        assertEquals(-7L, call(strand -> int_.fromString(strand, "-7", true)));
    }

    @Test
    void toHexString() {
        assertEquals("-ff", call(strand -> int_.toHexString(strand, -255, true)));
        // The hex form of Long.MIN_VALUE, with its leading minus, must parse back to exactly
        // Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, call(strand -> int_.fromHexString(strand,
                int_.toHexString(strand, Long.MIN_VALUE, true), true)));
    }

    @Test
    void fromHexString() {
        assertEquals(255L, call(strand -> int_.fromHexString(strand, "ff", true)));
    }

    @Test
    void stringsThatAreNoIntGiveAnErrorNamingThem() {
        // 12x contains a non-digit, and 9223372036854775808 is one more than Long.MAX_VALUE, so
        // neither parses. Each error detail must quote the input in single quotes.
        for (String s : new String[]{"12x", "9223372036854775808"}) {
            ErrorValue error = (ErrorValue) call(strand -> int_.fromString(strand, s, true));
            assertTrue(error.getDetails().toString().contains("'" + s + "'"));
        }
        ErrorValue error = (ErrorValue) call(strand -> int_.fromHexString(strand, "zz", true));
        assertTrue(error.getDetails().toString().contains("'zz'"));
    }

    @Test
    void blockedOnExternResumesWithTheReturnValue() {
        FutureValue futureValue = run(strand -> {
            // With blockedOnExtern set and returnValue 42, the function is expected to return the
            // stored 42 instead of computing abs(-5) and to clear the flag.
            strand.blockedOnExtern = true;
            strand.returnValue = 42L;
            return int_.abs(strand, -5, true);
        });
        assertEquals(42L, futureValue.result);
        assertFalse(futureValue.strand.blockedOnExtern);
    }
}
