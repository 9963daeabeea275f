package zennonor;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference whose hash is fixed at creation, so a cleared reference reports the same hash it
 * had while its referent was live.
 */
public final class HashedWeakReference<T> extends WeakReference<T> {

    /** Hash code of the referent taken at creation, kept after the referent is cleared. */
    @JvmField
    public final int hash;

    public HashedWeakReference(T t, @Nullable ReferenceQueue<T> referenceQueue) {
        super(t, referenceQueue);
        // A null referent hashes to 0.
        this.hash = t != null ? t.hashCode() : 0;
    }
}
