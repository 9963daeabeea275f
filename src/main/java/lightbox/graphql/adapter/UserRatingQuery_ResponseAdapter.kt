/*
 * Parses the user-rating query response into Data and its nested UserRating, and writes them back
 * in the same field order. Data.fromJson hands the userRating object to UserRating through
 * obj().nullable(). UserRating reads a content item id string and a rating decoded by
 * UserRatingScale_ResponseAdapter, and both are mandatory. Field values are matched by their index
 * in RESPONSE_NAMES rather than by comparing strings in each branch.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.UserRatingQuery
import lightbox.graphql.type.UserRatingScale
import lightbox.graphql.type.adapter.UserRatingScale_ResponseAdapter

object UserRatingQuery_ResponseAdapter {
  object Data : Adapter<UserRatingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRatingQuery.Data {
      var _userRating: UserRatingQuery.UserRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When the server sends null here, or leaves the field out, Data is built with
          // userRating set to null.
          0 -> _userRating =
              UserRating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserRatingQuery.Data(
        userRating = _userRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserRatingQuery.Data
    ) {
      writer.name("userRating")
      UserRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.userRating)
    }
  }

  object UserRating : Adapter<UserRatingQuery.UserRating> {
    /**
     * Indices 0 and 1 map to contentItemId and ratingValue in the when below, so reordering this
     * list means swapping those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentItemId", "ratingValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRatingQuery.UserRating {
      var _contentItemId: String? = null
      var _ratingValue: UserRatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ratingValue =
              UserRatingScale_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A rating object with only one of the two fields still fails, because missingField is
      // reached for the absent one, with contentItemId tested before ratingValue.
      return UserRatingQuery.UserRating(
        contentItemId = _contentItemId ?: missingField(reader, "contentItemId"),
        ratingValue = _ratingValue ?: missingField(reader, "ratingValue")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserRatingQuery.UserRating
    ) {
      writer.name("contentItemId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.contentItemId)
      // The rating is written through the same enum adapter used for reading, so both directions
      // stay consistent.
      writer.name("ratingValue")
      UserRatingScale_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.ratingValue)
    }
  }
}
