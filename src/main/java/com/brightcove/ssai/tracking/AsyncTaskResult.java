/*
 * Pairs a result with an error from one background task. Either may be null and both may be set at
 * once, so a caller checks each one independently.
 */
package com.brightcove.ssai.tracking;

import androidx.annotation.Nullable;

/**
 * Representation of a task result.
 *
 * @param <R> result type.
 * @param <E> Error type.
 */
public class AsyncTaskResult<R, E> {

    public final R result;
    public final E error;

    public AsyncTaskResult(R result, E error) {
        this.result = result;
        this.error = error;
    }

    public static <RT, ET> AsyncTaskResult<RT, ET> create(@Nullable RT result,
                                                          @Nullable ET error) {
        return new AsyncTaskResult<>(result, error);
    }

    @Nullable
    public E getError() {
        return error;
    }

    @Nullable
    public R getResult() {
        return result;
    }
}
