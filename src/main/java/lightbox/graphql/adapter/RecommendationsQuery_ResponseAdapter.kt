/*
 * Converts the JSON response of RecommendationsQuery to its model classes and back. Data reads an
 * optional contentItem. ContentItem reads __typename first, then rewinds so that OnSeries or
 * OnTitle can re-read the same object when the type matches. Each of those reads a required
 * recommendedTiles list whose elements read __typename again and rewind for the shared
 * RecommendedTileImpl_ResponseAdapter. Every object that is read twice is reached through
 * obj(true), which buffers it first, and on writing the fragment adapters add their keys to the
 * same open object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import lightbox.graphql.RecommendationsQuery
import lightbox.graphql.fragment.RecommendedTileImpl_ResponseAdapter

public object RecommendationsQuery_ResponseAdapter {
  public object Data : Adapter<RecommendationsQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below must follow its
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationsQuery.Data {
      var _contentItem: RecommendationsQuery.ContentItem? = null
      // Keys are read until selectName gives anything other than 0; if contentItem never appears
      // it stays null and no error is raised, unlike the required fields elsewhere in this file.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so ContentItem.fromJson can rewind it; nullable() maps a
          // JSON null to a null contentItem.
          0 -> _contentItem = ContentItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendationsQuery.Data(
        contentItem = _contentItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendationsQuery.Data,
    ) {
      writer.name("contentItem")
      // There is no beginObject here because obj wraps the ContentItem output in its own object,
      // and nullable writes a JSON null when contentItem is null.
      ContentItem.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  public object ContentItem : Adapter<RecommendationsQuery.ContentItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationsQuery.ContentItem {
      var __typename: String? = null
      // Both stay null unless the matching type check below passes, so a typename that is neither
      // Series nor Title yields a ContentItem with only __typename set.
      var onSeries: RecommendationsQuery.OnSeries? = null
      var onTitle: RecommendationsQuery.OnTitle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below need the typename, so a missing one fails here with an
      // IllegalStateException before any fragment is read.
      check(__typename != null) { "__typename was not found" }

      // Each matching inline fragment re-reads the object from its start
      val __conditionalFragmentCondition =
          possibleTypes("Series").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      // The condition holds when __typename is among the possible types; for example, a
      // contentItem with __typename "Series" fills onSeries and leaves onTitle null.
      if (__conditionalFragmentCondition) {
        // The key loop above has already run to the end of the object; moving back only works
        // because Data reached ContentItem through obj(true).
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }

      val __conditionalFragmentCondition0 =
          possibleTypes("Title").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (__conditionalFragmentCondition0) {
        reader.rewind()
        onTitle = OnTitle.fromJson(reader, customScalarAdapters)
      }
      return RecommendationsQuery.ContentItem(
        __typename = __typename,
        onSeries = onSeries,
        onTitle = onTitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendationsQuery.ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename; a null fragment
      // adds nothing, so a ContentItem of another type writes only __typename.
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onTitle != null) {
        OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
    }
  }

  public object OnSeries : Adapter<RecommendationsQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedTiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationsQuery.OnSeries {
      var _recommendedTiles: List<RecommendationsQuery.RecommendedTile>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are non-null, and each one is buffered by obj(true) because
          // RecommendedTile.fromJson rewinds it.
          0 -> _recommendedTiles = RecommendedTile.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // recommendedTiles is required in this fragment: if the key never appeared, missingField
      // raises an error instead of OnSeries being built.
      return RecommendationsQuery.OnSeries(
        recommendedTiles = _recommendedTiles ?: missingField(reader, "recommendedTiles")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendationsQuery.OnSeries,
    ) {
      writer.name("recommendedTiles")
      RecommendedTile.obj(true).list().toJson(writer, customScalarAdapters, value.recommendedTiles)
    }
  }

  public object RecommendedTile : Adapter<RecommendationsQuery.RecommendedTile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationsQuery.RecommendedTile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // __typename is checked only after the fragment has been read, so an object without it is
      // fully parsed before missingField raises.
      val recommendedTile = RecommendedTileImpl_ResponseAdapter.RecommendedTile.fromJson(reader, customScalarAdapters)
      return RecommendationsQuery.RecommendedTile(
        __typename = __typename ?: missingField(reader, "__typename"),
        recommendedTile = recommendedTile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendationsQuery.RecommendedTile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its keys to the same object after __typename, mirroring how
      // fromJson merged them when reading.
      RecommendedTileImpl_ResponseAdapter.RecommendedTile.toJson(writer, customScalarAdapters, value.recommendedTile)
    }
  }

  public object OnTitle : Adapter<RecommendationsQuery.OnTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedTiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationsQuery.OnTitle {
      var _recommendedTiles: List<RecommendationsQuery.RecommendedTile1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same shape as OnSeries, but the elements use RecommendedTile1 so the
          // Title branch keeps its own model class.
          0 -> _recommendedTiles = RecommendedTile1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendationsQuery.OnTitle(
        recommendedTiles = _recommendedTiles ?: missingField(reader, "recommendedTiles")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendationsQuery.OnTitle,
    ) {
      writer.name("recommendedTiles")
      RecommendedTile1.obj(true).list().toJson(writer, customScalarAdapters, value.recommendedTiles)
    }
  }

  public object RecommendedTile1 : Adapter<RecommendationsQuery.RecommendedTile1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendationsQuery.RecommendedTile1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      val recommendedTile = RecommendedTileImpl_ResponseAdapter.RecommendedTile.fromJson(reader, customScalarAdapters)
      return RecommendationsQuery.RecommendedTile1(
        __typename = __typename ?: missingField(reader, "__typename"),
        recommendedTile = recommendedTile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecommendationsQuery.RecommendedTile1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RecommendedTileImpl_ResponseAdapter.RecommendedTile.toJson(writer, customScalarAdapters, value.recommendedTile)
    }
  }
}
