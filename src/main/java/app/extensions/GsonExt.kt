/*
 * Deserializes JSON with Gson using the full reified Kotlin type, so generic targets such as
 * List<Foo> keep their type arguments.
 */
package app.extensions

import com.google.gson.Gson
import java.io.Reader
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> Gson.fromJsonString(string: String?): T = fromJson(
  string, typeOf<T>().javaType
)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> Gson.fromJsonReader(reader: Reader): T = fromJson(
  reader, typeOf<T>().javaType
)
