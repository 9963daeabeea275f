/*
 * Supplies kotlinx.coroutines with a main dispatcher that posts work to the Android main looper
 * through an asynchronous Handler. createDispatcher throws when no main looper exists, and
 * hintOnError adds a test hint to that failure.
 */
package app.dispatch;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        // Integer.MAX_VALUE / 2 is 1073741823; the coroutine loader picks the factory with the
        // highest priority among those it finds.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    @NotNull
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    @NotNull
    public MainCoroutineDispatcher createDispatcher(@NotNull List<? extends MainDispatcherFactory> list) {
        // The list of other factories is not used; only the main looper decides the result.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            // The mask 2 leaves the dispatcher name at its default.
            return new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
        }
        throw new IllegalStateException("The main looper is not available");
    }
}
