package app.websocket;

import api.ApiMarker;
import org.jetbrains.annotations.NotNull;

public @ApiMarker final class Pending implements Result
{
    /**
     * Holds no data; share this instance instead of creating new ones.
     */
    public static final @NotNull Pending INSTANCE = new Pending();
}
