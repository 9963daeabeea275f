/*
 * Converts the JSON response of SearchLandingQuery to and from its Kotlin model, with one nested
 * adapter per selection level: Data holds an optional Screen, whose components are Component
 * entries that may carry an OnCarousel fragment of Tile entries, whose ContentItem may carry an
 * OnScreen fragment. Each fromJson gathers known fields into locals in a selectName loop, then
 * builds the model and throws via missingField when a non-null field never arrived. Component and
 * ContentItem read __typename first, then rewind and hand the same object to their fragment
 * adapter, which is why the adapters wrapping them are built with obj(true).
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.adapter.DynamicEntityName_ResponseAdapter
import java.io.IOException

object SearchLandingQuery_ResponseAdapter {
  object Data : Adapter<SearchLandingQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index matched by the when branches in
     * fromJson, so reordering this list without the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "screen"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Data {
      var _screen: SearchLandingQuery.Screen? = null
      // Fields are read until selectName yields an index with no branch, which ends the loop;
      // because screen is nullable, a response without the key gives Data(screen = null) instead
      // of an error.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _screen = Screen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchLandingQuery.Data(
        screen = _screen
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Data) {
      // Only the field name and value are written here; the surrounding braces come from the obj()
      // wrapper that calls this adapter.
      writer.name("screen")
      Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)
    }
  }

  object Screen : Adapter<SearchLandingQuery.Screen> {
    val RESPONSE_NAMES: List<String> = listOf(
      "components"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Screen {
      var _components: List<SearchLandingQuery.Component>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements may be null.
          0 -> _components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty components list is accepted, but if the key never appeared the elvis reaches
      // missingField and parsing fails.
      return SearchLandingQuery.Screen(
        components = _components ?: missingField(reader, "components")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Screen) {
      writer.name("components")
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }
  }

  object Component : Adapter<SearchLandingQuery.Component> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLandingQuery.Component {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is stored in this first pass; the carousel fields are read later by
          // OnCarousel after the reader is rewound.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Without __typename no fragment can be chosen, so the component is rejected with
      // IllegalStateException instead of being built with defaults.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Rewind so the fragment adapter reads the object from its start
      val onCarousel = if (possibleTypes("Carousel").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // For a component whose __typename is "Carousel" the object is read twice, once here for
        // the type and once by OnCarousel for id, header, subType and tiles; any other type keeps
        // its __typename and gets onCarousel = null.
        OnCarousel.fromJson(reader.apply { rewind() }, customScalarAdapters)
      } else {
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, so a carousel
      // is written flat as __typename, id, header, subType and tiles with no nested key.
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
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // subType goes through the DynamicEntityName enum adapter, made nullable so a missing or
          // null value is allowed.
          2 -> subType = DynamicEntityName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> tiles = Tile.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and tiles must be present or missingField throws, while header and subType stay null
      // when absent.
      return SearchLandingQuery.OnCarousel(
        id = id ?: missingField(reader, "id"),
        header = header,
        subType = subType,
        tiles = tiles ?: missingField(reader, "tiles")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.OnCarousel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subType")
      DynamicEntityName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subType)
      writer.name("tiles")
      Tile.obj().list().toJson(writer, customScalarAdapters, value.tiles)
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
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content item so ContentItem.fromJson can rewind it for the
          // OnScreen fragment.
          2 -> contentItem = ContentItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // contentItem is read with a nullable adapter yet passes through missingField, so both an
      // absent key and an explicit JSON null make the tile fail to parse.
      return SearchLandingQuery.Tile(
        header = header,
        image = image ?: missingField(reader, "image"),
        contentItem = contentItem ?: missingField(reader, "contentItem")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.Tile) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("contentItem")
      ContentItem.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentItem)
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
      // Unlike Component, id is read in this first pass because it belongs to ContentItem itself;
      // OnScreen later re-reads the object from the start and keeps only path.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Rewind so the fragment adapter reads the object from its start
      val onScreen = if (possibleTypes("Screen").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // For example {"__typename":"Screen","id":"a","path":null} yields onScreen with path =
        // null, while any other __typename leaves onScreen null.
        OnScreen.fromJson(reader.apply { rewind() }, customScalarAdapters)
      } else {
        null
      }

      return SearchLandingQuery.ContentItem(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        onScreen = onScreen
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLandingQuery.ContentItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
          // path is nullable, so an absent key and an explicit JSON null both give path = null.
          0 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}
