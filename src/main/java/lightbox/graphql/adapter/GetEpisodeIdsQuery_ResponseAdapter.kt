package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.q_2
import M6.f_2
import M6.h_2
import lightbox.graphql.GetEpisodeIdsQuery
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Reads and writes the GetEpisodeIdsQuery response, with one adapter per nested selection. Each
 * fromJson collects fields into local nulls and builds the model only after the read loop ends.
 */
object GetEpisodeIdsQuery_ResponseAdapter {
  object Data : a_2<GetEpisodeIdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "contentItem"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.Data {
      var _contentItem: GetEpisodeIdsQuery.ContentItem? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, here and in every adapter below.
        // Reordering or adding names means renumbering the branches to match.
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> _contentItem = b_2.f(b_2.g(ContentItem, true)).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // contentItem stays null when its key never appears, and Data is built with that null.
      return GetEpisodeIdsQuery.Data(
        contentItem = _contentItem
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.Data,
    ) {
      writer.W3("contentItem")
      b_2.f(b_2.g(ContentItem, true)).toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  object ContentItem : a_2<GetEpisodeIdsQuery.ContentItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.ContentItem {
      var __typename: String? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // A missing __typename throws IllegalStateException here. The type condition below needs the
      // name, so this check must come first.
      check(__typename != null) {
        "__typename was not found"
      }
      // The Episode fragment is only read when the type condition holds for this typename
      if (q_2.e(q_2.o("Episode"),
              customScalarAdapters.c,
              __typename,
              customScalarAdapters.d,
              null)
              ) {
          // v() stays ahead of OnEpisode.fromJson, which reads from the same reader the __typename
          // loop has already used.
          reader.v()
          return GetEpisodeIdsQuery.ContentItem(
            __typename = __typename,
            onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
          )
      }

      // Any typename that fails the Episode condition yields onEpisode null, but the typename
      // itself is kept.
      return GetEpisodeIdsQuery.ContentItem(
        __typename = __typename,
        onEpisode = null
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.ContentItem,
    ) {
      writer.W3("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object as __typename, with no key of their own. They are
      // skipped entirely when onEpisode is null.
      if(value.onEpisode != null)
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)

    }
  }

  object OnEpisode : a_2<GetEpisodeIdsQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf(
        "productType",
        "rating",
        "seasonNumber",
        "series"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.OnEpisode {
      var _productType: ProductType? = null
      var _rating: GetEpisodeIdsQuery.Rating? = null
      var _seasonNumber: Int? = null
      var _series: GetEpisodeIdsQuery.Series? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rating = b_2.f(b_2.h(Rating, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> _seasonNumber = b_2.k.fromJson(reader, customScalarAdapters)
          3 -> _series = b_2.h(Series, false, 1, null).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // productType and series are required: if either key never appeared, I6.h_2.d is called with
      // that field's name. rating and seasonNumber may stay null.
      return GetEpisodeIdsQuery.OnEpisode(
        productType = _productType ?: I6.h_2.d(reader, "productType"),
        rating = _rating,
        seasonNumber = _seasonNumber,
        series = _series ?: I6.h_2.d(reader, "series")
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.OnEpisode,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. Every field is written, including a
      // null rating or seasonNumber.
      writer.W3("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.W3("rating")
      b_2.f(b_2.h(Rating, false, 1, null)).toJson(writer, customScalarAdapters, value.rating)
      writer.W3("seasonNumber")
      b_2.k.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.W3("series")
      b_2.h(Series, false, 1, null).toJson(writer, customScalarAdapters, value.series)
    }
  }

  object Series : a_2<GetEpisodeIdsQuery.Series> {
    val RESPONSE_NAMES: List<String> = listOf(
        "genres",
        "productType",
        "seasons"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.Series {
      var _genres: List<String>? = null
      var _productType: ProductType? = null
      var _seasons: List<GetEpisodeIdsQuery.Season>? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> _genres = b_2.e(b_2.a).fromJson(reader, customScalarAdapters)
          1 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _seasons = b_2.e(b_2.h(Season, false, 1, null)).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // All three Series fields are required. An absent key goes to I6.h_2.d with its name instead
      // of leaving a null.
      return GetEpisodeIdsQuery.Series(
        genres = _genres ?: I6.h_2.d(reader, "genres"),
        productType = _productType ?: I6.h_2.d(reader, "productType"),
        seasons = _seasons ?: I6.h_2.d(reader, "seasons")
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.Series,
    ) {
      writer.W3("genres")
      b_2.e(b_2.a).toJson(writer, customScalarAdapters, value.genres)
      writer.W3("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.W3("seasons")
      b_2.e(b_2.h(Season, false, 1, null)).toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object Season : a_2<GetEpisodeIdsQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf(
        "seasonNumber",
        "episodes"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.Season {
      var _seasonNumber: Int? = null
      var _episodes: List<GetEpisodeIdsQuery.Episode>? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> _seasonNumber = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> _episodes = b_2.e(b_2.h(Episode, false, 1, null)).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Both Season fields are required. A season with no seasonNumber or episodes key is handed
      // to I6.h_2.d.
      return GetEpisodeIdsQuery.Season(
        seasonNumber = _seasonNumber ?: I6.h_2.d(reader, "seasonNumber"),
        episodes = _episodes ?: I6.h_2.d(reader, "episodes")
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.Season,
    ) {
      writer.W3("seasonNumber")
      b_2.b.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.W3("episodes")
      b_2.e(b_2.h(Episode, false, 1, null)).toJson(writer, customScalarAdapters, value.episodes)
    }
  }

  object Episode : a_2<GetEpisodeIdsQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isComingSoon",
        "id"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.Episode {
      var _isComingSoon: Boolean? = null
      var id: String? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> _isComingSoon = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // isComingSoon and id are both required on each episode. A missing one goes to I6.h_2.d with
      // its name.
      return GetEpisodeIdsQuery.Episode(
        isComingSoon = _isComingSoon ?: I6.h_2.d(reader, "isComingSoon"),
        id = id ?: I6.h_2.d(reader, "id")
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.Episode,
    ) {
      writer.W3("isComingSoon")
      b_2.f.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.W3("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Rating : a_2<GetEpisodeIdsQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2): GetEpisodeIdsQuery.Rating {
      var _advisories: String? = null
      var id: String? = null
      var _ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> _advisories = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> id = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _ratingSystem = b_2.f(RatingSystem_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> reason = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> rating = b_2.f(RatingScale_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Every Rating field is optional: any key absent from the response leaves that value null,
      // with no required-field fallback.
      return GetEpisodeIdsQuery.Rating(
        advisories = _advisories,
        id = id,
        ratingSystem = _ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      `value`: GetEpisodeIdsQuery.Rating,
    ) {
      writer.W3("advisories")
      b_2.i.toJson(writer, customScalarAdapters, value.advisories)
      writer.W3("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)
      writer.W3("ratingSystem")
      b_2.f(RatingSystem_ResponseAdapter).toJson(writer, customScalarAdapters, value.ratingSystem)
      writer.W3("reason")
      b_2.i.toJson(writer, customScalarAdapters, value.reason)
      writer.W3("rating")
      b_2.f(RatingScale_ResponseAdapter).toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
