package app.websocket;

import api.ApiMarker;
import network.SocketEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiMarker
public interface WebSocketCallback
{
    public void onReceive(@NotNull SocketEvent value);

    public void onText(@NotNull String value);

    public void onOpen();

    public void onBinary(@NotNull byte[] value);

    /**
     * Either argument may be null, so a failure can come without a code or a reason.
     */
    public void onFailure(@Nullable Integer value, @Nullable String value2);
}
