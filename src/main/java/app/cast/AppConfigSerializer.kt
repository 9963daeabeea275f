/*
 * Reads and writes an AppConfig as bytes through defaultModule for a DataStore. The store calls
 * readFrom when it loads and writeTo when it saves, and uses defaultValue when nothing has been
 * stored yet.
 */
package app.cast

import kotlinx.serialization.SerializationException
import javax.inject.Inject
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.extensions.defaultModule
import java.io.InputStream
import java.io.OutputStream
import nz.co.velvevex.datamapper.AppConfig

class AppConfigSerializer @Inject constructor() : Serializer<AppConfig> {
    override suspend fun readFrom(input: InputStream): AppConfig {
        try {
            return defaultModule.decodeFromByteArray(
                AppConfig.serializer(),
                input.readBytes()
            )
        } catch (exception: SerializationException) {
            // Wrapping the decode failure in CorruptionException lets DataStore treat the stored
            // bytes as corrupt rather than as an ordinary I/O error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * A getter, so each access builds a fresh AppConfig with its constructor defaults.
     */
    override val defaultValue: AppConfig get() = AppConfig()

    /**
     * Writes with the same module and serializer that readFrom reads with, so written output decodes
     * back.
     */
    override suspend fun writeTo(t: AppConfig, output: OutputStream) {
        output.write(
            defaultModule.encodeToByteArray(
                AppConfig.serializer(),
                t
            )
        )
    }
}
