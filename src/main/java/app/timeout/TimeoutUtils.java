/*
 * Lets kotlinx.coroutines timing helpers, which take a millisecond long, accept java.time.Duration
 * arguments instead. Every public helper first converts its Duration with toSafeMillis, then calls
 * the matching library function: sample, delay, the select onTimeout clause, debounce, withTimeout
 * or withTimeoutOrNull.
 */
package app.timeout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.FlowPreview;
import kotlinx.coroutines.TimeoutKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlinx.coroutines.selects.SelectBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

public final class TimeoutUtils {
    /**
     * Converts without throwing. Zero or a negative value gives 0. Anything above zero up to one
     * millisecond gives 1, so a tiny wait is not cut to nothing. A value too large for a long
     * gives Long.MAX_VALUE, and everything else is truncated by toMillis. Examples: 300
     * microseconds gives 1, 1.9 ms gives 1, and -2 s gives 0.
     */
    public static final long toSafeMillis(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1L;
        }
        // Long.MAX_VALUE milliseconds is 9223372036854775 s plus 807 ms. At or beyond that,
        // toMillis would throw ArithmeticException, so the result is capped here instead.
        if (duration.getSeconds() >= 9223372036854775L && (duration.getSeconds() != 9223372036854775L || duration.getNano() >= 807000000)) {
            return Long.MAX_VALUE;
        }
        return duration.toMillis();
    }

    @NotNull
    @FlowPreview
    public static final <T> Flow<T> throttleFlow(@NotNull Flow<? extends T> flow, @NotNull Duration period) {
        // sample emits the most recent value once per converted period.
        return FlowKt.sample(flow, toSafeMillis(period));
    }

    @Nullable
    public static final Object delayFor(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
        Object result = DelayKt.delay(toSafeMillis(duration), continuation);
        // When delay suspends, it returns the suspension marker, and that marker must be passed
        // back unchanged so the caller resumes later. Any other result means the delay finished at
        // once, and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final <R> void produceWithDelay(@NotNull SelectBuilder<? super R> producerScope, @NotNull Duration duration, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        // The block runs only if no other clause of the select is chosen within the converted
        // time.
        OnTimeoutKt.onTimeout(producerScope, toSafeMillis(duration), block);
    }

    @NotNull
    @FlowPreview
    public static final <T> Flow<T> debounceFlow(@NotNull Flow<? extends T> flow, @NotNull Duration timeout) {
        return FlowKt.debounce(flow, toSafeMillis(timeout));
    }

    @Nullable
    public static final <T> Object withTimeout(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // A zero or negative duration reaches withTimeout as 0, which times out at once and
        // throws.
        return TimeoutKt.withTimeout(toSafeMillis(duration), block, continuation);
    }

    @Nullable
    public static final <T> Object withTimeoutOrNull(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // With a zero or negative duration, this returns null at once instead of running the block
        // to completion.
        return TimeoutKt.withTimeoutOrNull(toSafeMillis(duration), block, continuation);
    }
}
