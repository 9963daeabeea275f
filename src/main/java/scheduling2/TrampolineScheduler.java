/*
 * Runs work on the calling thread instead of on a pool. Direct scheduling runs the task at once,
 * sleeping the caller first when there is a delay. Each worker keeps a priority queue ordered by
 * due time and then by sequence number. The first enqueue on an idle worker becomes the drain loop
 * and runs queued tasks, including ones they schedule, until the queue is empty; nested calls only
 * enqueue and get a disposable that removes their entry. Delayed work is wrapped so that, when the
 * drain reaches it, it sleeps until its due time.
 */
package scheduling2;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {

    /**
     * Shared stateless instance; each worker created from it has its own queue.
     */
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * Returns a default, shared {@link TrampolineScheduler} instance.
     *
     * @return a default, shared {@code TrampolineScheduler} instance
     */
    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect( @NonNull Runnable run ) {
        // The task has finished before this returns, so there is nothing to cancel and an empty
        // disposable is returned.
        RxJavaPlugins.onSchedule( run ).run();
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect( @NonNull Runnable run, long delay,
            TimeUnit unit ) {
        try {
            // Blocks the caller for the whole delay; if interrupted, the interrupt flag is
            // restored, the error is reported, and the task is skipped.
            unit.sleep( delay );
            RxJavaPlugins.onSchedule( run ).run();
        } catch ( InterruptedException e ) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError( e );
        }
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    /**
     * A queue entry pairing a task with its due time and its sequence number; the disposed flag
     * lets a cancelled entry be skipped if the drain has already polled it.
     */
    public static final class TimedRunnable implements Comparable<TimedRunnable> {

        public final Runnable block;

        /** The execution timestamp. */
        public final long execTime;

        /** Sequence number to break ties. */
        public final int count;

        public volatile boolean disposed;

        /**
         * The boxed execTime is unboxed into the field, so passing null throws
         * NullPointerException.
         */
        public TimedRunnable( Runnable block, Long execTime, int count ) {
            this.block = block;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo( TimedRunnable o ) {

            // Orders by due time first and then by sequence; for example entries due at 1000 with
            // counts 3 and 4 run in that order, and an entry due at 999 runs before both.
            int result = ObjectHelper.compare( execTime, o.execTime );
            if ( result == 0 ) {
                return ObjectHelper.compare( count, o.count );
            }

            return result;
        }
    }

    /**
     * A worker that trampolines: tasks scheduled while its drain loop runs are queued and run by
     * that same loop, not recursively.
     */
    public static final class TrampolineWorker extends Worker implements Disposable {

        /** Tasks waiting for execution. */
        public final PriorityBlockingQueue<TimedRunnable> queue;

        /** Counts the active tasks. */
        public final AtomicInteger wip;

        /** Counts the sequence of the tasks for proper ordering. */
        public final AtomicInteger counter;

        /**
         * Checked by the drain loop before each poll and by SleepingRunnable around its wait.
         */
        public volatile boolean disposed;

        public TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @NonNull
        @Override
        public Disposable schedule( @NonNull Runnable run ) {
            // Immediate tasks use the current time as due time, so they sort ahead of any delayed
            // entries that are due later.
            return enqueue( run, now( TimeUnit.MILLISECONDS ) );
        }

        @NonNull
        @Override
        public Disposable schedule( @NonNull Runnable run, long delay,
                @NonNull TimeUnit unit ) {
            // The due time is now plus the delay in milliseconds; for example now = 5000 and a
            // 2-second delay give 7000, while a sub-millisecond delay converts to 0.
            long execTime = now( TimeUnit.MILLISECONDS ) + unit.toMillis( delay );

            // The wrapper makes the drain thread sleep until 7000 in that example, so the queue
            // order alone does not decide when the task runs.
            return enqueue( new SleepingRunnable( run, this, execTime ), execTime );
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // Stops the drain loop at its next check and makes later enqueues return an empty
            // disposable.
            disposed = true;
        }

        public Disposable enqueue( Runnable decoratedRun, long execTime ) {

            if ( disposed ) {
                return EmptyDisposable.INSTANCE;
            }

            // The counter gives each entry a rising sequence number, which keeps entries with
            // equal due times in FIFO order.
            TimedRunnable timedRunnable = new TimedRunnable( decoratedRun, execTime, counter.incrementAndGet() );
            queue.add( timedRunnable );

            // wip counts enqueues that the drain has not yet accounted for; only the caller that
            // raises it from 0 drains, and every other caller just adds its entry. For example,
            // the drain starts with missed = 1, and a task it runs enqueues two more, making wip
            // 3. When the queue empties, addAndGet(-1) gives 2, so the loop goes on. At the next
            // empty queue addAndGet(-2) gives 0 and the loop exits.
            if ( wip.getAndIncrement() == 0 ) {
                int missed = 1;
                while ( !disposed ) {
                    final TimedRunnable polled = queue.poll();
                    if ( polled == null ) {
                        missed = wip.addAndGet( -missed );
                        if ( missed == 0 ) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if ( !polled.disposed ) {
                        polled.block.run();
                    }
                }
                // After disposal the remaining entries are dropped without running.
                queue.clear();
                // The task has already run or been dropped by now, so there is nothing left to
                // cancel.
                return EmptyDisposable.INSTANCE;
            }

            // Reached only when another call on this worker is already draining; the returned
            // disposable cancels just this entry.
            return Disposables.fromRunnable( new AppendToQueueTask( timedRunnable ) );
        }

        public final class AppendToQueueTask implements Runnable {
            public final TimedRunnable timedRunnable;

            public AppendToQueueTask( TimedRunnable timedRunnable ) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                // The flag is set before removal, so an entry that the drain has already polled
                // but not yet checked is still skipped.
                timedRunnable.disposed = true;
                queue.remove( timedRunnable );
            }
        }
    }

    /**
     * Wraps a delayed task so that it waits out the rest of its delay on the draining thread and
     * then runs, unless the worker is disposed.
     */
    public static final class SleepingRunnable implements Runnable {

        public final Runnable block;
        public final TrampolineWorker worker;
        public final long execTime;

        public SleepingRunnable( Runnable block, TrampolineWorker worker, long execTime ) {
            this.block = block;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Disposal is checked both before and after the wait, so disposing during the sleep
            // prevents the run.
            if ( !worker.disposed ) {
                long t = worker.now( TimeUnit.MILLISECONDS );
                if ( execTime > t ) {
                    // not yet time to run, wait a bit
                    long delay = execTime - t;
                    if ( delay > 0 ) {
                        try {
                            // Sleeping blocks the drain thread, so every entry queued behind this
                            // one waits as well.
                            Thread.sleep( delay );
                        } catch ( InterruptedException ex ) {
                            // When interrupted, the flag is restored, the error is reported and
                            // the wrapped task is not run.
                            Thread.currentThread().interrupt();
                            RxJavaPlugins.onError( ex );
                            return;
                        }
                    }
                }
                if ( !worker.disposed ) {
                    block.run();
                }
            }
        }
    }
}
