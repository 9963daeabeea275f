/*
 * Creates org.json objects through a receiver lambda and nests them under a key.
 */
package app.extensions

import org.json.JSONObject

fun buildJsonObject(builderAction: JSONObject.() -> Unit): JSONObject {
    return JSONObject().apply(builderAction)
}

fun JSONObject.putJsonObject(key: String, builderAction: JSONObject.() -> Unit): JSONObject {
    return put(key, buildJsonObject(builderAction))
}
