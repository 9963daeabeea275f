/*
 * Stateless Result variant exposed as one shared INSTANCE; equality is identity, since equals
 * isn't overridden.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import org.jetbrains.annotations.NotNull;

public @ApolloExperimental final class Cancelled implements Result
{
    public static final @NotNull Cancelled INSTANCE = new Cancelled();
}
