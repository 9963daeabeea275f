/*
 * Stateless Result variant shared as INSTANCE; no equals override, so identity decides equality.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import org.jetbrains.annotations.NotNull;

public @ApolloExperimental final class Unset implements Result
{
    public static final @NotNull Unset INSTANCE = new Unset();
}
