/*
 * Two-way mapping between T and S; reverse must not return null.
 */
package app.transaction;

import org.jetbrains.annotations.NotNull;

public interface Converter<T, S>
{
    @NotNull
    public T reverse(S value);

    public S convert(@NotNull T value);
}
