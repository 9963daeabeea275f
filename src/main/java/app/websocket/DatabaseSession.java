/*
 * Marker type with no members; only its type and identity carry information.
 */
package app.websocket;

import com.apollographql.apollo.annotations.ApolloExperimental;

public @ApolloExperimental interface DatabaseSession
{
}
