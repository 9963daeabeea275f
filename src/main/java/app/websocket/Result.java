/*
 * Member-less common type implemented by Cancelled, Empty, Pending, Success and Unset.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;

public @ApolloExperimental interface Result
{}
