/*
 * Stores a list of Avatar values as bytes for a DataStore, using the same defaultModule format and
 * error handling as the config serializer.
 */
package app.cast

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import javax.inject.Inject
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.extensions.defaultModule
import java.io.InputStream
import java.io.OutputStream
import nz.co.velvevex.datamapper.Avatar

class AvatarListSerializer @Inject constructor() : Serializer<List<Avatar>> {
    override suspend fun readFrom(input: InputStream): List<Avatar> {
        try {
            // The list is wrapped with ListSerializer around Avatar.serializer(). writeTo uses the same wrapper, so
            // written lists read back.
            return defaultModule.decodeFromByteArray(
                ListSerializer(Avatar.serializer()),
                input.readBytes()
            )
        } catch (exception: SerializationException) {
            // Only SerializationException is converted here; other exceptions raised while reading
            // the stream pass through unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Readers see an empty list until something has been written.
     */
    override val defaultValue: List<Avatar> get() = emptyList()

    /**
     * The whole list is encoded and written in one call, so each save replaces every stored avatar
     * rather than appending to them.
     */
    override suspend fun writeTo(list: List<Avatar>, output: OutputStream) {
        output.write(
            defaultModule.encodeToByteArray(
                ListSerializer(Avatar.serializer()),
                list
            )
        )
    }
}
