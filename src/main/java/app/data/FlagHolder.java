/*
 * One boolean flag shared through injection. Volatile makes each write visible to other threads,
 * but a read followed by setFlag is two separate steps, not one atomic change.
 */
package app.data;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@javax.inject.Singleton
@StabilityInferred(parameters = 0)
public final class FlagHolder {
    public volatile boolean flag;
    public static final int $stable = 8;

    @Inject
    public FlagHolder() {
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final void setFlag(boolean value) {
        this.flag = value;
    }

    /**
     * Same effect as setFlag(false).
     */
    public final void reset() {
        this.flag = false;
    }
}
