package app.websocket;

import api.ApiMarker;
import operation.Operation;
import operation.Response;
import org.jetbrains.annotations.Nullable;

public @ApiMarker interface PreparedQuery<D extends Operation.Data>
{
    /**
     * Both the argument and the returned response may be null.
     */
    @Nullable
    public Response<D> cursorFor(@Nullable Object value);
}
