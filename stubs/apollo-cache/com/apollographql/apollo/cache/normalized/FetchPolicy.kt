/*
 * Stands in for Apollo Kotlin's normalized cache (com.apollographql.apollo:apollo-normalized-cache
 * 4.x), which no registry here serves: only the FetchPolicy that NetworkManager sets. The app's
 * ApolloClient has no cache, so calls go to the network whatever the policy; the policy is kept in
 * the call's execution context, where the library keeps it.
 */
package com.apollographql.apollo.cache.normalized

import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.MutableExecutionOptions

enum class FetchPolicy { NetworkOnly }

class FetchPolicyContext(val value: FetchPolicy) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<FetchPolicyContext>
}

fun <T> MutableExecutionOptions<T>.fetchPolicy(fetchPolicy: FetchPolicy): T =
    addExecutionContext(FetchPolicyContext(fetchPolicy))
