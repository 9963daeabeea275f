/*
 * Reads and writes the rating-order map for DataStore. The whole stream is decoded at once with a
 * map serializer of String keys and Int values, and the map is encoded back as one byte array.
 */
package app.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.extensions.defaultModule
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** DataStore serializer of the parental rating order map (rating id to its order), stored like the other .pb files. */
class ParentalRatingOrdersSerializer : Serializer<Map<String, Int>> {
    private val serializer = MapSerializer(String.serializer(), Int.serializer())

    /**
     * DataStore falls back to this empty map when no stored file exists yet.
     */
    override val defaultValue: Map<String, Int> get() = emptyMap()

    override suspend fun readFrom(input: InputStream): Map<String, Int> =
        try {
            defaultModule.decodeFromByteArray(serializer, input.readBytes())
        } catch (exception: SerializationException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: Map<String, Int>, output: OutputStream) {
        // Writes the encoded map in a single write call.
        output.write(defaultModule.encodeToByteArray(serializer, t))
    }
}
