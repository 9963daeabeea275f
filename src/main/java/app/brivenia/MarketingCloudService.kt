/*
 * Posts rows to data extensions through the injected Ktor client, using relative paths. Each
 * public method builds a one-row JSON array with keys and values objects, then calls sendEvent.
 * sendEvent fetches a new access token and posts the array with bearer auth, so every event costs
 * two requests. The only shared state is the date formatter.
 */
package app.brivenia

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import nz.co.velvevex.network.TokenRequestResponse

@Singleton
class MarketingCloudService @Inject constructor(
    private val client: HttpClient
) {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is only used inside
     * synchronized(dateFormat). The UTC zone makes the literal Z suffix accurate.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private suspend fun requestToken(): TokenRequestResponse {
        return client.post("/v2/token") {
            setBody(buildJsonObject {
                put("grant_type", "client_credentials")
                put("client_id", "YOUR_CLIENT_ID")
                put("client_secret", "YOUR_CLIENT_SECRET")
                put("account_id", "YOUR_ACCOUNT_ID")
            })
        }.body()
    }

    private suspend fun sendEvent(
        dataExtension: String,
        body: JsonElement
    ) {
        // No token is cached, and a failing token request throws before the event post is made.
        val tokenRequest = requestToken()
        val token = tokenRequest.accessToken
        // The response body is read as Unit, so nothing from it reaches the caller.
        client.post("/hub/v1/dataevents/key:$dataExtension/rowset") {
            bearerAuth(token)
            setBody(body)
        }.body<Unit>()
    }

    suspend fun sendButtonEvent(
        subscriberKey: String,
        notification: String,
        page: String,
        button: String
    ) {
        val body = buildJsonArray {
            add(buildJsonObject {
                put("keys", buildJsonObject {
                    put("SubscriberKey", subscriberKey)
                    // The timestamp is taken when the body is built and sits among the keys beside
                    // SubscriberKey, not among the values.
                    put("EventDate", synchronized(dateFormat) { dateFormat.format(Date()) })
                })
                put("values", buildJsonObject {
                    put("Notification", notification)
                    put("Page", page)
                    put("Button", button)
                })
            })
        }
        sendEvent("38FE1B22-88D7-4CF3-8998-64500BDA5E75", body)
    }

    suspend fun updatePushEnabled(
        subscriberKey: String,
        enabled: Boolean
    ) {
        val body = buildJsonArray {
            add(buildJsonObject {
                put("keys", buildJsonObject {
                    // SubscriberKey is the only key, unlike the button event, which also keys on
                    // EventDate.
                    put("SubscriberKey", subscriberKey)
                })
                put("values", buildJsonObject {
                    put("Push_Enabled", enabled)
                })
            })
        }
        sendEvent("48B36F9C-6280-47C6-B88B-5CABA22EA356", body)
    }
}
