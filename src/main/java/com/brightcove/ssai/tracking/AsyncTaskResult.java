package com.brightcove.ssai.tracking;

import l.Q_2;

/**
 * Representation of a task result.
 *
 * @param <R> result type.
 * @param <E> Error type.
 */
public class AsyncTaskResult<R, E> {

    /**
     * Either field may be null. RemoteTrackerDatasource always sets both: the sent events and an
     * exception listing the failures.
     */
    public final R result;
    public final E error;

    public AsyncTaskResult(R result, E error) {
        this.result = result;
        this.error = error;
    }

    public static <RT, ET> AsyncTaskResult<RT, ET> create(@Q_2 RT result,
                                                          @Q_2 ET error) {
        return new AsyncTaskResult<>(result, error);
    }

    @Q_2
    public E getError() {
        return error;
    }

    @Q_2
    public R getResult() {
        return result;
    }
}
