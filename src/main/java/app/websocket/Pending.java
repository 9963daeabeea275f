/*
 * Result variant with no state, reached through INSTANCE; identity comparison applies because
 * equals is inherited.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import org.jetbrains.annotations.NotNull;

public @ApolloExperimental final class Pending implements Result
{
    public static final @NotNull Pending INSTANCE = new Pending();
}
