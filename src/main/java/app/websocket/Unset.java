package app.websocket;

import api.ApiMarker;
import org.jetbrains.annotations.NotNull;

public @ApiMarker final class Unset implements Result
{
    /**
     * Holds no data; use this shared instance for the unset state.
     */
    public static final @NotNull Unset INSTANCE = new Unset();
}
