/*
 * Implements Executor by running each submitted task synchronously on the calling thread, with
 * instance as a shared ready-made copy.
 */
package directexecutor;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @NotNull
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
