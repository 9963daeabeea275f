/*
 * Turns an Apollo request into a non-null PreparedQuery that keeps the request's data type D.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ApolloRequest;
import org.jetbrains.annotations.NotNull;

public @ApolloExperimental interface QueryFactory
{
    @NotNull
    public <D extends Operation.Data> PreparedQuery<D> prepareQuery(@NotNull ApolloRequest<D> request);
}
