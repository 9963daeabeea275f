/*
 * Maps a nullable argument to a nullable ApolloResponse whose data type D matches the request.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ApolloResponse;
import org.jetbrains.annotations.Nullable;

public @ApolloExperimental interface PreparedQuery<D extends Operation.Data>
{
    @Nullable
    public ApolloResponse<D> cursorFor(@Nullable Object value);
}
