package lightbox.graphql.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import I6.IntAdapter
import I6.NullableBooleanAdapter
import I6.StringAdapter
import I6.list
import I6.missingField
import I6.obj
import M6.JsonReader
import M6.JsonWriter

import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.adapter.PlaybackStatus_ResponseAdapter

/**
 * One adapter object per nested ScreenQuery type. Each reads fields by name and writes them back
 * under the same names.
 */
class ScreenQuery_ResponseAdapter {
  object OnTitleComponent : Adapter<ScreenQuery.OnTitleComponent> {
    /**
     * The when branches in fromJson match on positions in this list. Reordering or inserting names
     * means renumbering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnTitleComponent {
      var title: ScreenQuery.Title? = null
      // Fields may arrive in any order, and a name repeated in the input overwrites the value read
      // earlier. Any result other than a listed index ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field still null after the loop goes to missingField instead of reaching the
      // constructor as null.
      return ScreenQuery.OnTitleComponent(
        title = title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes only name/value pairs; no object is begun or ended here. The names must match
     * RESPONSE_NAMES so that fromJson can read the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnTitleComponent
    ) {
      writer.name("title")
      Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnVideoExtra : Adapter<ScreenQuery.OnVideoExtra> {
    /**
     * Positional contract: 0 is id, 1 is title, 2 is contentItems, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "contentItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnVideoExtra {
      var id: String? = null
      var title: String? = null
      var contentItems: List<ScreenQuery.ContentItem1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The whole list is read in one call. An empty list is non-null, so it passes the
          // required check below; only a field that never arrives fails it.
          2 -> contentItems = ContentItem1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnVideoExtra(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        contentItems = contentItems ?: missingField(reader, "contentItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnVideoExtra
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("contentItems")
      // Uses the same ContentItem1.obj(true) form as fromJson, so written items read back the same
      // way.
      ContentItem1.obj(true).list().toJson(writer, customScalarAdapters, value.contentItems)
    }
  }

  object PlaybackInfo : Adapter<ScreenQuery.PlaybackInfo> {
    /**
     * Same field set as PlaybackInfo1 to PlaybackInfo3. Each object stays separate because it
     * builds a different ScreenQuery type.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // status goes through the enum's own adapter rather than StringAdapter, so it comes out
          // as a PlaybackStatus value.
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a response carrying only minutes and no status still goes
      // to missingField.
      return ScreenQuery.PlaybackInfo(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object PlaybackInfo1 : Adapter<ScreenQuery.PlaybackInfo1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo1 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo1(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo1
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object PlaybackInfo2 : Adapter<ScreenQuery.PlaybackInfo2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo2 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo2(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo2
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object PlaybackInfo3 : Adapter<ScreenQuery.PlaybackInfo3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo3 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo3(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo3
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Product : Adapter<ScreenQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "renewable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product {
      var id: String? = null
      // renewable is optional. Unlike id, it has no missingField fallback, so when it is absent it
      // stays null in the result.
      var renewable: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Product(
        id = id ?: missingField(reader, "id"),
        renewable = renewable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The name is always written, even when renewable is null, so the key appears in every
      // output object.
      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  object Product1 : Adapter<ScreenQuery.Product1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "renewable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product1 {
      var id: String? = null
      var renewable: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Product1(
        id = id ?: missingField(reader, "id"),
        renewable = renewable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  object Product2 : Adapter<ScreenQuery.Product2> {
    /**
     * Product2 carries only id, with no renewable field, unlike Product and Product1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product2 {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Product2(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

}
