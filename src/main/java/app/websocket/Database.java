/*
 * Works from Apollo requests. prepare returns a DatabaseSession directly, and resultOf maps a
 * string to a Result. execute and commit use Kotlin's compiled suspend form: they take a
 * Continuation and return a DatabaseSession or the suspension marker. begin and end may return
 * null.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;
import kotlin.coroutines.Continuation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ApolloRequest;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApolloExperimental
public interface Database
{
    @Nullable
    public DatabaseSession end();

    @NotNull
    public Result resultOf(@NotNull String value);

    @NotNull
    public String getName();

    @Nullable
    public <D extends Operation.Data> Object execute(@NotNull ApolloRequest<D> value, @NotNull Continuation<? super DatabaseSession> continuation);

    @Nullable
    public DatabaseSession begin();

    @Nullable
    public Object commit(@NotNull Continuation<? super DatabaseSession> continuation);

    @NotNull
    public <D extends Operation.Data> DatabaseSession prepare(@NotNull ApolloRequest<D> value);
}
