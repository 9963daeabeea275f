/*
 * Receives socket events: open, text and binary payloads, an ApolloException, and a failure whose
 * integer code and message may each be null.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import com.apollographql.apollo.exception.ApolloException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApolloExperimental
public interface WebSocketCallback
{
    public void onReceive(@NotNull ApolloException value);

    public void onText(@NotNull String value);

    public void onOpen();

    public void onBinary(@NotNull byte[] value);

    public void onFailure(@Nullable Integer value, @Nullable String value2);
}
