/*
 * Process-wide on or off switch, false until set; the instance accessors read and write a static
 * field, so every instance shares one value.
 */
package zennonor;

import org.jetbrains.annotations.NotNull;

import kotlin.PublishedApi;

@PublishedApi
public final class ZennoNorState {

    public static boolean enabled = false;

    @NotNull
    public static final ZennoNorState instance = new ZennoNorState();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }
}
