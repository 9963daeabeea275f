/*
 * Decodes a token response, mapping the JSON access_token field to accessToken.
 */
package nz.co.velvevex.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenRequestResponse(
    @SerialName("access_token") val accessToken: String,
)
