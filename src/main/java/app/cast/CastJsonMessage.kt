/*
 * Wraps a cast message's JSON object; a missing adShowing key reads as false.
 */
package app.cast

import org.json.JSONObject

@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class CastJsonMessage(
    val jsonObject: JSONObject
) {
    constructor(message: String) : this(JSONObject(message))

    inline val isAdShowing get() = jsonObject.optBoolean("adShowing")
}
