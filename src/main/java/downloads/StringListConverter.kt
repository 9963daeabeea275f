package downloads

import androidx.room.TypeConverter
import com.google.gson.Gson

/** Stores a list of strings (DownloadEntity.genres) as a UTF-8 JSON array in a BLOB column. */
class StringListConverter {
    private val gson = Gson()

    @TypeConverter
    fun toBlob(list: List<String>?): ByteArray? = list?.let { gson.toJson(it).toByteArray(Charsets.UTF_8) }

    /** A NULL column reads back as an empty list. */
    @TypeConverter
    fun fromBlob(blob: ByteArray?): List<String> =
        blob?.let { gson.fromJson(String(it, Charsets.UTF_8), Array<String>::class.java)?.toList() } ?: emptyList()
}
