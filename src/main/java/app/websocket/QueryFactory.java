package app.websocket;

import api.ApiMarker;
import operation.Operation;
import operation.Request2;
import org.jetbrains.annotations.NotNull;

public @ApiMarker interface QueryFactory
{
    /**
     * The prepared query keeps the request's data type D.
     */
    @NotNull
    public <D extends Operation.Data> PreparedQuery<D> prepareQuery(@NotNull Request2<D> request);
}
