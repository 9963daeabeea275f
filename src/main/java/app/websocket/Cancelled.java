package app.websocket;

import api.ApiMarker;
import org.jetbrains.annotations.NotNull;

public @ApiMarker final class Cancelled implements Result
{
    /**
     * Holds no data; compare against this shared instance.
     */
    public static final @NotNull Cancelled INSTANCE = new Cancelled();
}
