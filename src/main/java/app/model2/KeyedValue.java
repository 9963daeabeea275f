/*
 * Describes a typed value with a timestamp, label, description and id, each of which, like the
 * value itself, may be null.
 */
package app.model2;

import org.jetbrains.annotations.Nullable;

public interface KeyedValue<T> {
    @Nullable
    T getValue();

    @Nullable
    Long getTimestamp();

    @Nullable
    String getLabel();

    @Nullable
    String getDescription();

    @Nullable
    String getId();
}
