/*
 * Result variant carrying one nullable value fixed at construction; the field is public and final,
 * so getValue and direct reads agree.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import org.jetbrains.annotations.Nullable;

public @ApolloExperimental final class Success implements Result
{
    public final @Nullable Object value;

    public Success(
        @Nullable Object value
    )
    {
        this.value = value;
    }

    public final @Nullable Object getValue()
    {
        return this.value;
    }
}
