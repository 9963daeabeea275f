/*
 * Runs one suspending Apollo call and reports it to a flow collector as Result values: Loading
 * first, then a single Success or Error built from the response.
 */
package app.brivenia

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteCallFlow<T : Operation.Data>(private val call: suspend () -> ApolloResponse<T>) {
    suspend fun collect(collector: FlowCollector<Result<ApolloResponse<T>>>) {
        collector.emit(Result.Loading)
        // If the call throws, the exception leaves collect after Loading has already been emitted,
        // and no Error is emitted.
        val apolloResponse: ApolloResponse<T> = call.invoke()

        // Data takes priority even when errors are also present; otherwise the first GraphQL error
        // is used, then the response exception, and finally a generic network exception.
        apolloResponse.data?.let { collector.emit(Result.Success(apolloResponse)) } ?: run {
            apolloResponse.errors?.firstOrNull()?.let {
                val apolloException = ApolloGraphQLException(it)
                // A missing code falls back to an empty string
                val errorCode = it.extensions?.get("code")?.toString() ?: ""
                collector.emit(Result.Error(apolloException, errorCode))
            } ?: run {
                if (apolloResponse.exception != null)
                    collector.emit(Result.Error(apolloResponse.exception!!))
                else
                    collector.emit(Result.Error(ApolloNetworkException()))
            }
        }
    }
}
