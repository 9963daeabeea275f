/*
 * Shared serializer instances: a Json that ignores unknown keys, the default ProtoBuf, and a
 * lenient Gson.
 */
package app.extensions

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.protobuf.ProtoBuf

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness

val json: Json = Json {
    configureJson()
}

// Builder options for the shared Json instance.
fun JsonBuilder.configureJson() {
    // Decoding skips input properties that the target class doesn't declare instead of failing.
    ignoreUnknownKeys = true
}

val defaultModule: ProtoBuf.Default = ProtoBuf.Default

val gson: Gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
