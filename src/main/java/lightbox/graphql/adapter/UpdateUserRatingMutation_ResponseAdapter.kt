/*
 * Reads and writes the response of the user-rating update mutation. Data holds an optional
 * updateUserRating object. Its adapter requires both a content item id string and a rating value,
 * which the shared UserRatingScale adapter decodes. Parsing matches object fields by index into
 * each RESPONSE_NAMES list, and writing emits the same names in the same order.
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
import lightbox.graphql.UpdateUserRatingMutation
import lightbox.graphql.type.UserRatingScale
import lightbox.graphql.type.adapter.UserRatingScale_ResponseAdapter

object UpdateUserRatingMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserRatingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserRating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserRatingMutation.Data {
      var _updateUserRating: UpdateUserRatingMutation.UpdateUserRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent updateUserRating becomes a null field in Data rather than an error.
          0 -> _updateUserRating =
              UpdateUserRating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserRatingMutation.Data(
        updateUserRating = _updateUserRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserRatingMutation.Data
    ) {
      writer.name("updateUserRating")
      UpdateUserRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateUserRating)
    }
  }

  object UpdateUserRating : Adapter<UpdateUserRatingMutation.UpdateUserRating> {
    /**
     * Order matters: in fromJson below, index 0 fills contentItemId and index 1 fills ratingValue.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentItemId", "ratingValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserRatingMutation.UpdateUserRating {
      var _contentItemId: String? = null
      var _ratingValue: UserRatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The rating is converted to UserRatingScale by its own adapter, so that adapter decides
          // how unrecognised values are handled.
          1 -> _ratingValue =
              UserRatingScale_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and contentItemId is checked first, so a response missing both
      // is reported as missing contentItemId.
      return UpdateUserRatingMutation.UpdateUserRating(
        contentItemId = _contentItemId ?: missingField(reader, "contentItemId"),
        ratingValue = _ratingValue ?: missingField(reader, "ratingValue")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserRatingMutation.UpdateUserRating
    ) {
      writer.name("contentItemId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.contentItemId)
      writer.name("ratingValue")
      UserRatingScale_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.ratingValue)
    }
  }
}
