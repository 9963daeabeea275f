/*
 * Converts the JSON response of the downloads list query into ListDownloadsQuery objects and back.
 * Data reads a downloads object through Downloads. Downloads reads a count and an array, and Item
 * parses each element of that array, handing its contentItem to ContentItem. Each fromJson
 * collects fields into local nullable variables as selectName matches keys in any order, then
 * builds the object, and missingField fails the parse for any required field that never arrived.
 * Each toJson writes the same names in a fixed order, and obj() adds the surrounding braces.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.Date
import lightbox.graphql.ListDownloadsQuery

object ListDownloadsQuery_ResponseAdapter {
  object Data : Adapter<ListDownloadsQuery.Data> {
    /**
     * Key order here sets the index selectName returns, so branch 0 in fromJson means downloads; a
     * new name needs a matching branch at the same position.
     */
    val RESPONSE_NAMES: List<String> = listOf("downloads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListDownloadsQuery.Data {
      var _downloads: ListDownloadsQuery.Downloads? = null
      // Runs until selectName matches no further listed key; a key seen twice is overwritten by
      // its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _downloads = Downloads.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so Data is built only with a non-null
      // downloads.
      return ListDownloadsQuery.Data(
        downloads = _downloads ?: missingField(reader, "downloads")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListDownloadsQuery.Data
    ) {
      writer.name("downloads")
      Downloads.obj().toJson(writer, customScalarAdapters, value.downloads)
    }
  }

  object Downloads : Adapter<ListDownloadsQuery.Downloads> {
    /**
     * Indexes follow this list: 0 is totalItems and 1 is items, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalItems", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListDownloadsQuery.Downloads {
      var _totalItems: Int? = null
      var _items: List<ListDownloadsQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItems = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs Item.obj() on each element, so an array of three
          // objects yields a List of three Items.
          1 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: an empty items array is accepted, but an absent items key
      // throws.
      return ListDownloadsQuery.Downloads(
        totalItems = _totalItems ?: missingField(reader, "totalItems"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListDownloadsQuery.Downloads
    ) {
      writer.name("totalItems")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItems)
      writer.name("items")
      // Writes items as a JSON array in list order, and obj() wraps each Item in braces.
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<ListDownloadsQuery.Item> {
    /**
     * Eight names; indexes 0 to 7 line up with the when branches below, so index 5 is expired.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "contentItem", "deviceId", "downloadedAt", "expiresAt",
        "expired", "deletedAt", "profileId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListDownloadsQuery.Item {
      var _id: String? = null
      var _contentItem: ListDownloadsQuery.ContentItem? = null
      var _deviceId: String? = null
      var _downloadedAt: Date? = null
      var _expiresAt: Date? = null
      var _expired: Boolean? = null
      var _deletedAt: Date? = null
      var _profileId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentItem = ContentItem.obj().fromJson(reader, customScalarAdapters)
          2 -> _deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date scalar adapter is looked up in customScalarAdapters on each use, so the JSON
          // form of downloadedAt and expiresAt depends on the adapter the caller supplied for that
          // scalar.
          3 -> _downloadedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .fromJson(reader, customScalarAdapters)
          4 -> _expiresAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .fromJson(reader, customScalarAdapters)
          5 -> _expired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before the Date adapter is reached, because
          // deletedAt may be null.
          6 -> _deletedAt =
              customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
                  .fromJson(reader, customScalarAdapters)
          7 -> _profileId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields go through missingField and must be present. deletedAt and profileId stay null
      // when their keys are absent or null, so an item with no deletedAt key still parses.
      return ListDownloadsQuery.Item(
        id = _id ?: missingField(reader, "id"),
        contentItem = _contentItem ?: missingField(reader, "contentItem"),
        deviceId = _deviceId ?: missingField(reader, "deviceId"),
        downloadedAt = _downloadedAt ?: missingField(reader, "downloadedAt"),
        expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
        expired = _expired ?: missingField(reader, "expired"),
        deletedAt = _deletedAt,
        profileId = _profileId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListDownloadsQuery.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentItem")
      ContentItem.obj().toJson(writer, customScalarAdapters, value.contentItem)
      writer.name("deviceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("downloadedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
          .toJson(writer, customScalarAdapters, value.downloadedAt)
      writer.name("expiresAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
          .toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("expired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expired)
      writer.name("deletedAt")
      // Uses the same nullable wrapper as fromJson, so a null deletedAt is written as JSON null
      // and the key is kept.
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("profileId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileId)
    }
  }

  object ContentItem : Adapter<ListDownloadsQuery.ContentItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListDownloadsQuery.ContentItem {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ContentItem carries only an id, which is required like the item's own id.
      return ListDownloadsQuery.ContentItem(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListDownloadsQuery.ContentItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
