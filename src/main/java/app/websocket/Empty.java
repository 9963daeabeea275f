package app.websocket;

import api.ApiMarker;
import org.jetbrains.annotations.NotNull;

public @ApiMarker final class Empty implements Result
{
    /**
     * Holds no data; kept apart from Success(null) by its type alone.
     */
    public static final @NotNull Empty INSTANCE = new Empty();
}
