/*
 * Stateless Result variant with a shared INSTANCE; equals isn't overridden, so comparison is by
 * identity.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import org.jetbrains.annotations.NotNull;

public @ApolloExperimental final class Empty implements Result
{
    public static final @NotNull Empty INSTANCE = new Empty();
}
