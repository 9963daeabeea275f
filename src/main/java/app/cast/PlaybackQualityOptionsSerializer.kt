/*
 * Lets a DataStore persist PlaybackQualityOptions using the binary format in defaultModule.
 * DataStore calls readFrom to load and writeTo on each update.
 */
package app.cast

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.extensions.defaultModule
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import nz.co.velvevex.datamapper.PlaybackQualityOptions
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class PlaybackQualityOptionsSerializer @Inject constructor() :
    Serializer<PlaybackQualityOptions> {

    /**
     * A getter, so each access builds a fresh object with default values.
     */
    override val defaultValue: PlaybackQualityOptions
        get() = PlaybackQualityOptions()

    override suspend fun readFrom(input: InputStream): PlaybackQualityOptions {
        try {
            // Reads the whole stream into memory before decoding.
            return defaultModule.decodeFromByteArray<PlaybackQualityOptions>(input.readBytes())
        } catch (serialization: SerializationException) {
            // As a CorruptionException, undecodable bytes count as corrupted data, so a configured
            // corruption handler can replace them.
            throw CorruptionException("Cannot read proto.", serialization)
        }
    }

    override suspend fun writeTo(t: PlaybackQualityOptions, output: OutputStream) {
        output.write(
            defaultModule.encodeToByteArray(t),
        )
    }
}
