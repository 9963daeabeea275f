/*
 * Immutable box for one value that may be null, exposed as a plain field.
 */
package zennonor;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

public final class ValueHolder {

    @Nullable
    @JvmField
    public final Object value;

    public ValueHolder(@Nullable Object obj) {
        this.value = obj;
    }
}
