package lightbox.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ReaderUtils
import api.TypeConditions
import json.JsonReader
import json.JsonWriter
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.adapter.DynamicEntityName_ResponseAdapter
import java.io.IOException

/**
 * Adapters for each selection level of the query response; each reads its object's fields and
 * builds the matching SearchLandingQuery type.
 */
object SearchLandingQuery_ResponseAdapter {
  object Data : Adapter<SearchLandingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "screen"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Data {
      var _screen: SearchLandingQuery.Screen? = null
      // Fields are read in whatever order they arrive, and any selectName result other than a
      // listed index ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // screen is optional, so a missing key leaves it null without calling missingField.
          0 -> _screen = Adapters.nullable(Adapters.fieldsAdapter(Screen)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchLandingQuery.Data(
        screen = _screen
      )
    }

    /**
     * screen is always written under its name, even when the value is null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Data) {
      writer.name("screen")
      Adapters.nullable(Adapters.fieldsAdapter(Screen)).toJson(writer, customScalarAdapters, value.screen)
    }
  }

  object Screen : Adapter<SearchLandingQuery.Screen> {
    val RESPONSE_NAMES: List<String> = listOf(
      "components"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Screen {
      var _components: List<SearchLandingQuery.Component?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements of the list may be null, but the list itself is required.
          0 -> _components = Adapters.list(Adapters.fieldsAdapter(Component, nullable = true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchLandingQuery.Screen(
        components = _components ?: ReaderUtils.missingField(reader, "components")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Screen) {
      writer.name("components")
      Adapters.list(Adapters.fieldsAdapter(Component, nullable = true)).toJson(writer, customScalarAdapters, value.components)
    }
  }

  object Component : Adapter<SearchLandingQuery.Component> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then reads the same object again for Carousel fields, but only when the
     * type matches.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Component {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename decides which fragment adapters run, so parsing cannot continue without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Rewind so the fragment adapter reads the object from its start
      val onCarousel = if (TypeConditions.matches(TypeConditions.possibleTypes("Carousel"), customScalarAdapters.schema, __typename!!, customScalarAdapters.cache, null)) {
        OnCarousel.fromJson(reader.apply { rewind() }, customScalarAdapters)
      } else {
        // Components that are not Carousel types keep only __typename, with onCarousel null.
        null
      }

      return SearchLandingQuery.Component(
        __typename = __typename,
        onCarousel = onCarousel
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Component) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object after __typename, not under a nested key.
      if (value.onCarousel != null) {
        OnCarousel.toJson(writer, customScalarAdapters, value.onCarousel)
      }
    }
  }

  object OnCarousel : Adapter<SearchLandingQuery.OnCarousel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "header",
      "subType",
      "tiles"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.OnCarousel {
      var id: String? = null
      var header: String? = null
      var subType: DynamicEntityName? = null
      var tiles: List<SearchLandingQuery.Tile>? = null
      // id and tiles are required, while header and subType stay null when absent.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subType = Adapters.nullable(DynamicEntityName_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> tiles = Adapters.list(Adapters.fieldsAdapter(Tile)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchLandingQuery.OnCarousel(
        id = id ?: ReaderUtils.missingField(reader, "id"),
        header = header,
        subType = subType,
        tiles = tiles ?: ReaderUtils.missingField(reader, "tiles")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.OnCarousel) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subType")
      Adapters.nullable(DynamicEntityName_ResponseAdapter).toJson(writer, customScalarAdapters, value.subType)
      writer.name("tiles")
      Adapters.list(Adapters.fieldsAdapter(Tile)).toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  object Tile : Adapter<SearchLandingQuery.Tile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "header",
      "image",
      "contentItem"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Tile {
      var header: String? = null
      var image: String? = null
      var contentItem: SearchLandingQuery.ContentItem? = null
      // header is optional, but image and contentItem must be present when the Tile is built.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // contentItem is read as nullable, yet a null result still goes to missingField at
          // construction.
          2 -> contentItem = Adapters.fieldsAdapter(ContentItem, nullable = true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchLandingQuery.Tile(
        header = header,
        image = image ?: ReaderUtils.missingField(reader, "image"),
        contentItem = contentItem ?: ReaderUtils.missingField(reader, "contentItem")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Tile) {
      writer.name("header")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("image")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("contentItem")
      Adapters.fieldsAdapter(ContentItem, nullable = true).toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  object ContentItem : Adapter<SearchLandingQuery.ContentItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.ContentItem {
      var __typename: String? = null
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // OnScreen matching needs __typename, so a content item without it fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Rewind so the fragment adapter reads the object from its start
      val onScreen = if (TypeConditions.matches(TypeConditions.possibleTypes("Screen"), customScalarAdapters.schema, __typename!!, customScalarAdapters.cache, null)) {
        OnScreen.fromJson(reader.apply { rewind() }, customScalarAdapters)
      } else {
        // Content items that are not Screen types keep __typename and id, with onScreen null.
        null
      }

      // id is required for every content item, whatever its type.
      return SearchLandingQuery.ContentItem(
        __typename = __typename,
        id = id ?: ReaderUtils.missingField(reader, "id"),
        onScreen = onScreen
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.ContentItem) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // OnScreen fields are merged into this same object after id.
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
    }
  }

  object OnScreen : Adapter<SearchLandingQuery.OnScreen> {
    val RESPONSE_NAMES: List<String> = listOf(
      "path"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.OnScreen {
      var _path: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent path still yields an OnScreen.
          0 -> _path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchLandingQuery.OnScreen(
        path = _path
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.OnScreen) {
      writer.name("path")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}
