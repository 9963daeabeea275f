/*
 * Input holding a required opt-in id and a subscribed value typed Any.
 */
package lightbox.graphql.type

data class AccountOptInInput(val id: String, val subscribed: Any)
