/*
 * A coroutine exception handler that, on Android API levels below 28, passes each exception to the
 * uncaught-exception pre-handler, which it gets by reflection on Thread. On API 28 and above it
 * does nothing. handleException asks findPreHandler for the Method on every call, and
 * findPreHandler does the reflective lookup only the first time.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this object until the lookup has run, then the found method or null.
    @Nullable
    private volatile Object preHandler = this;

    public PreHandlerExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(@NotNull CoroutineContext context, @NotNull Throwable e) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        if (Build.VERSION.SDK_INT < 28) {
            Method preHandler = findPreHandler();
            Object invoke;
            try {
                // Passing null as the argument array calls the no-argument static method; when no
                // Method was found, the call is skipped and nothing is forwarded.
                invoke = preHandler != null ? preHandler.invoke(null, null) : null;
            } catch (ReflectiveOperationException reflectiveException) {
                // Reflective failures are rethrown as they are, without wrapping.
                throw sneakyThrow(reflectiveException);
            }
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    // Looks up Thread.getUncaughtExceptionPreHandler once and caches the result.
    public final Method findPreHandler() {
        Object preHandler = this.preHandler;
        // The object itself marks "not looked up yet", so a cached null is returned as well and a
        // missing method is not searched for again.
        if (preHandler != this) {
            return (Method) preHandler;
        }
        Method method = null;
        try {
            Method getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
            // The method must be static because handleException invokes it with a null receiver;
            // anything thrown during the lookup leaves the result null.
            if (Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) && Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                method = getUncaughtExceptionPreHandler;
            }
        } catch (Throwable unused) {
        }
        this.preHandler = method;
        return method;
    }

    // Rethrows the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
