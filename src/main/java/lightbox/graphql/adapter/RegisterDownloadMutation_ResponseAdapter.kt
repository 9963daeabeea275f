/*
 * Converts the JSON response of RegisterDownloadMutation to its model classes and back. Data holds
 * a required download. Download reads an id, a nested ContentItem, three Date values through the
 * custom scalar adapter and an expired flag, and ContentItem reads id, title and an optional
 * description. Each fromJson collects values in local variables as keys arrive in any order, then
 * builds the model and calls missingField for any required key that never came. No fragments are
 * involved, so objects are read once through obj() without buffering or rewinding.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.Date
import lightbox.graphql.RegisterDownloadMutation

public object RegisterDownloadMutation_ResponseAdapter {
  public object Data : Adapter<RegisterDownloadMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("download")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterDownloadMutation.Data {
      var _download: RegisterDownloadMutation.Download? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() with no buffering is enough, since Download reads all its keys in one
          // pass.
          0 -> _download = Download.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterDownloadMutation.Data(
        download = _download ?: missingField(reader, "download")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDownloadMutation.Data,
    ) {
      writer.name("download")
      Download.obj().toJson(writer, customScalarAdapters, value.download)
    }
  }

  public object Download : Adapter<RegisterDownloadMutation.Download> {
    /**
     * selectName returns an index into this list; for example, the key deletedAt gives 3, so
     * branch 3 must stay the deletedAt reader if names are reordered.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentItem", "downloadedAt",
        "deletedAt", "expiresAt", "expired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterDownloadMutation.Download {
      var _id: String? = null
      var _contentItem: RegisterDownloadMutation.ContentItem? = null
      var _downloadedAt: Date? = null
      var _deletedAt: Date? = null
      var _expiresAt: Date? = null
      var _expired: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentItem = ContentItem.obj().fromJson(reader, customScalarAdapters)
          // The fully qualified name selects the schema scalar type, because the simple name Date
          // here means java.util.Date; the adapter used is the one CustomScalarAdapters holds for
          // that type.
          2 -> _downloadedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).fromJson(reader, customScalarAdapters)
          // Only deletedAt is wrapped in nullable(), so it is the one date that may be JSON null,
          // and it is also the one date not checked with missingField below.
          3 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _expiresAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).fromJson(reader, customScalarAdapters)
          5 -> _expired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so when several required keys are absent the error names
      // the first of id, contentItem, downloadedAt, expiresAt and expired.
      return RegisterDownloadMutation.Download(
        id = _id ?: missingField(reader, "id"),
        contentItem = _contentItem ?: missingField(reader, "contentItem"),
        downloadedAt = _downloadedAt ?: missingField(reader, "downloadedAt"),
        deletedAt = _deletedAt,
        expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
        expired = _expired ?: missingField(reader, "expired")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDownloadMutation.Download,
    ) {
      // Every key is written, including a null deletedAt, in the same order as RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentItem")
      ContentItem.obj().toJson(writer, customScalarAdapters, value.contentItem)
      writer.name("downloadedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).toJson(writer, customScalarAdapters, value.downloadedAt)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("expiresAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("expired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expired)
    }
  }

  public object ContentItem : Adapter<RegisterDownloadMutation.ContentItem> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterDownloadMutation.ContentItem {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // description may be absent or null, and both leave it null, while a missing id or title
          // fails below.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterDownloadMutation.ContentItem(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDownloadMutation.ContentItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
