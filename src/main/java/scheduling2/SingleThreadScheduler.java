/*
 * Runs every task on one scheduled executor held in an atomic reference, with a shared pool that
 * is already shut down standing for the stopped state. The direct scheduling methods wrap the
 * decorated task and submit or schedule it on the current executor. They attach the resulting
 * future, or on rejection report the error to the plugin handler and return an empty disposable.
 * shutdown swaps in the stopped pool and halts the old executor, and start swaps a fresh executor
 * back in by compare-and-set. Workers capture the executor current when they are created and track
 * their tasks in a composite disposable, so disposing a worker cancels all of them.
 */
package scheduling2;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.schedulers.InstantPeriodicTask;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends Scheduler {

    public static final String THREAD_NAME = "RxSingleScheduler";
    public static final String PRIORITY_PROPERTY = "rx2.single-priority";

    public static final RxThreadFactory DEFAULT_FACTORY;
    public static final ScheduledExecutorService SHUTDOWN_POOL;

    static {
        // Zero core threads, shut down at once: this pool marks a stopped scheduler, and anything
        // submitted to it is rejected, which sends scheduling calls into their
        // RejectedExecutionException branch.
        SHUTDOWN_POOL = Executors.newScheduledThreadPool( 0 );

        ScheduledExecutorService pool = SHUTDOWN_POOL;
        pool.shutdown();

        // Clamps the system property into the valid thread priority range, defaulting to normal
        // priority; for example a value of 15 becomes min(10, 15) = 10, and 0 becomes max(1, 0) =
        // 1.
        int priority = Math.max( Thread.MIN_PRIORITY, Math.min( Thread.MAX_PRIORITY,
                Integer.getInteger( PRIORITY_PROPERTY, Thread.NORM_PRIORITY ) ) );

        DEFAULT_FACTORY = new RxThreadFactory( THREAD_NAME, priority, true );
    }

    /**
     * Holds either the live executor or SHUTDOWN_POOL; it is read on each scheduling call, so
     * calls made after shutdown reach the rejecting pool.
     */
    public final AtomicReference<ScheduledExecutorService> executor;
    /**
     * Kept so that start can build a replacement executor after a shutdown.
     */
    public final ThreadFactory threadFactory;

    public SingleThreadScheduler() {
        this( DEFAULT_FACTORY );
    }

    public SingleThreadScheduler( ThreadFactory threadFactory ) {
        this.executor = new AtomicReference<ScheduledExecutorService>();
        this.threadFactory = threadFactory;
        // The executor is created eagerly, so a new scheduler accepts work without a call to
        // start.
        executor.lazySet( createExecutor( threadFactory ) );
    }

    public static ScheduledExecutorService createExecutor( ThreadFactory threadFactory ) {
        // Executor construction is delegated to the library's pool factory, built from the given
        // thread factory.
        return SchedulerPoolFactory.create( threadFactory );
    }

    @NonNull
    @Override
    public Worker createWorker() {
        // The worker is bound to the executor current at this moment; after a shutdown that
        // executor is stopped, so the worker's later schedule calls are rejected and the worker
        // disposes itself.
        return new ScheduledWorker( executor.get() );
    }

    @NonNull
    @Override
    public Disposable scheduleDirect( @NonNull Runnable task, long delay,
            TimeUnit unit ) {
        ScheduledDirectTask sr = new ScheduledDirectTask( RxJavaPlugins.onSchedule( task ) );
        try {
            Future<?> f;
            // A zero or negative delay means run as soon as possible, so it uses submit instead of
            // a delayed schedule.
            if ( delay <= 0 ) {
                f = executor.get().submit( sr );
            } else {
                f = executor.get().schedule( sr, delay, unit );
            }
            // The future is attached so that disposing the returned task can cancel the pending
            // execution.
            sr.setFuture( f );
            return sr;
        } catch ( RejectedExecutionException ex ) {
            // Typically reached after shutdown, when the executor is the rejecting pool; the error
            // goes to the plugin handler instead of being thrown to the caller.
            RxJavaPlugins.onError( ex );
            return EmptyDisposable.INSTANCE;
        }
    }

    @NonNull
    @Override
    public Disposable schedulePeriodicallyDirect( @NonNull Runnable task, long initialDelay,
            long period, TimeUnit unit ) {
        Runnable decoratedTask = RxJavaPlugins.onSchedule( task );
        // scheduleAtFixedRate rejects a period that is not positive, so this case uses a task that
        // is given the executor and resubmits itself after each run.
        if ( period <= 0L ) {
            // Read once so that the first run and every resubmission use the same executor.
            ScheduledExecutorService exec = executor.get();
            InstantPeriodicTask sr = new InstantPeriodicTask( decoratedTask,
                    exec );
            Future<?> f;
            try {
                if ( initialDelay <= 0L ) {
                    f = exec.submit( sr );
                } else {
                    f = exec.schedule( sr, initialDelay, unit );
                }
                // Records the future of the first run so that disposal can cancel it.
                sr.setFirst( f );
                return sr;
            } catch ( RejectedExecutionException ex ) {
                RxJavaPlugins.onError( ex );
                return EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask sr = new ScheduledDirectPeriodicTask( decoratedTask );
            try {
                // A positive period uses the executor's own fixed-rate repetition, starting after
                // initialDelay.
                Future<?> f = executor.get().scheduleAtFixedRate( sr, initialDelay, period,
                        unit );
                sr.setFuture( f );
                return sr;
            } catch ( RejectedExecutionException ex ) {
                RxJavaPlugins.onError( ex );
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    @Override
    public void shutdown() {
        // The plain read skips the swap when the scheduler is already stopped; getAndSet then
        // hands the live executor to just one of several racing callers, so it is halted once.
        ScheduledExecutorService old = executor.get();
        if ( old != SHUTDOWN_POOL ) {
            old = executor.getAndSet( SHUTDOWN_POOL );
            if ( old != SHUTDOWN_POOL ) {
                old.shutdownNow();
            }
        }
    }

    @Override
    public void start() {
        // Kept across loop iterations so a retry after a lost race reuses the executor already
        // built instead of creating another.
        ScheduledExecutorService update = null;
        for ( ;; ) {
            ScheduledExecutorService current = executor.get();
            if ( current != SHUTDOWN_POOL ) {
                // already running: drop the executor created in an earlier attempt
                if ( update != null ) {
                    update.shutdown();
                }
                return;
            }
            if ( update == null ) {
                update = createExecutor( threadFactory );
            }
            // Fails if another thread changed the reference since it was read; the loop then
            // rereads and either retries or drops its own executor.
            if ( executor.compareAndSet( current, update ) ) {
                return;
            }
        }
    }

    /**
     * A worker whose tasks all go to one executor and are tracked in a composite disposable, so
     * that disposing the worker cancels its pending work.
     */
    public static final class ScheduledWorker extends Worker {
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;

        /**
         * Volatile so that a dispose on one thread is seen by schedule calls on others.
         */
        public volatile boolean disposed;

        public ScheduledWorker( ScheduledExecutorService executor ) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @NonNull
        @Override
        public Disposable schedule( @NonNull Runnable action, long delayTime,
                @NonNull TimeUnit unit ) {
            // Once disposed, new work is dropped and an empty disposable is returned.
            if ( disposed ) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedAction = RxJavaPlugins.onSchedule( action );

            // The task is added to the composite before submission, so disposing the worker
            // reaches it even before its future is set.
            ScheduledRunnable sr = new ScheduledRunnable( decoratedAction, tasks );
            tasks.add( sr );
            try {
                Future<?> f;
                if ( delayTime <= 0 ) {
                    // The cast selects the Callable overload of submit.
                    f = executor.submit( (Callable<Object>) sr );
                } else {
                    f = executor.schedule( (Callable<Object>) sr, delayTime, unit );
                }

                sr.setFuture( f );
            } catch ( RejectedExecutionException ex ) {
                // A rejection disposes the whole worker, which also cancels its other pending
                // tasks.
                dispose();
                RxJavaPlugins.onError( ex );
                return EmptyDisposable.INSTANCE;
            }

            return sr;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            if ( !disposed ) {
                disposed = true;
                // Cancels every tracked task; a disposed composite also disposes anything added to
                // it later.
                tasks.dispose();
            }
        }
    }
}
