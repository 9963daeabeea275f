/*
 * Creates a WebSocketListener from a string, a header list and a callback; the factory is
 * Closeable itself. newWebSocketDefault follows Kotlin's default-argument bridge shape for
 * newWebSocket.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import com.apollographql.apollo.api.http.HttpHeader;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

import java.io.Closeable;
import java.util.List;

@ApolloExperimental
public interface WebSocketFactory extends Closeable
{
    @NotNull
    public WebSocketListener newWebSocket(
            @NotNull String value,
            @NotNull List<HttpHeader> values,
            @NotNull WebSocketCallback callback
    );

    // Calls newWebSocket, using an empty list when bit 1 of index is set.
    public static WebSocketListener newWebSocketDefault(WebSocketFactory factory, String value,
            List values, WebSocketCallback callback, int index, Object marker)
    {
        // A non-null marker means a super call, which is refused before any socket is created.
        if (marker != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, " +
                        "function: newWebSocket");
        }
        else
        {
            // Only bit 1 matters: index 2 or 3 swaps in an empty list even when headers were
            // passed, and index 1 keeps the given list.
            values = (index & 2) != 0 ? CollectionsKt.emptyList() : values;
            return factory.newWebSocket(value, values, callback);
        }
    }
}
