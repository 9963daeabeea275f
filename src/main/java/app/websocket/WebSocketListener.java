/*
 * Takes text messages, byte arrays, and a closing notice with an integer code and a non-null
 * reason.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import org.jetbrains.annotations.NotNull;

@ApolloExperimental
public interface WebSocketListener
{
    public void onMessage(@NotNull String message);

    public void onClosing(int code, @NotNull String reason);

    public void onBinaryMessage(@NotNull byte[] data);
}
