package lightbox.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Each nested object reads fields by the index returned from selectName, so every RESPONSE_NAMES
 * list must stay in the same order as its when branches.
 */
class ScreenQuery_ResponseAdapter {

  object Product3 : Adapter<ScreenQuery.Product3> {
    /**
     * The single entry "id" matches branch 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product3 {
      // Stays null until an "id" key is read, so a missing key can be told apart below.
      var id: String? = null

      // Neither fromJson nor toJson here opens or closes an object, so the caller must already be
      // inside the JSON object and must close it afterwards.
      loop@ while (true) {
        // Any result other than a listed index ends the loop, so the loop stops at the first such
        // result.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so "id" is the only field in this file
          // that must not be JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without "id" goes to missingField instead of building a Product3 with a null
      // id.
      return ScreenQuery.Product3(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product3,
    ) {
      // Writes only name and value pairs, so the caller supplies the surrounding braces.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Quote : Adapter<ScreenQuery.Quote> {
    /**
     * Index 0 is "quote" and 1 is "attribution"; reordering this list without the branches would
     * swap the two values.
     */
    val RESPONSE_NAMES: List<String> = listOf("quote", "attribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Quote {
      // Both fields are optional: an absent key and an explicit JSON null both leave them null.
      var quote: String? = null
      var attribution: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a key appears twice, the later value overwrites the earlier one.
          0 -> quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attribution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Quote(
        quote = quote,
        attribution = attribution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Quote,
    ) {
      // Null values are still written as a name with JSON null, so every key is always present in
      // the output.
      writer.name("quote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote)
      writer.name("attribution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  /**
   * Same field set and layout as Quote, but it builds a separate ScreenQuery type.
   */
  object Quote1 : Adapter<ScreenQuery.Quote1> {
    val RESPONSE_NAMES: List<String> = listOf("quote", "attribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Quote1 {
      var quote: String? = null
      var attribution: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attribution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Quote1(
        quote = quote,
        attribution = attribution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Quote1,
    ) {
      writer.name("quote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote)
      writer.name("attribution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  object Rating : Adapter<ScreenQuery.Rating> {
    /**
     * Index map here is advisories 0, id 1, rating 2, ratingSystem 3, reason 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating {
      // Every field is optional, including id, so a Rating with all fields null is accepted.
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null gives a null rating instead of
          // reaching RatingScale_ResponseAdapter.
          2 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No field is checked here, so an empty object gives a Rating with every property null.
      return ScreenQuery.Rating(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating,
    ) {
      // Output key order follows RESPONSE_NAMES, but readers match by name, so the order carries
      // no meaning.
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same field order and indices as Rating; the two must be changed together if the selection
   * changes.
   */
  object Rating1 : Adapter<ScreenQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating1 {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating1(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating1,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same field order and indices as Rating.
   */
  object Rating2 : Adapter<ScreenQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating2 {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating2(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating2,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object Rating3 : Adapter<ScreenQuery.Rating3> {
    /**
     * This list puts ratingSystem at 2, reason at 3 and rating at 4, unlike Rating, Rating1 and
     * Rating2, so these branches cannot be copied from those adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating3 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 here is ratingSystem, not rating.
          2 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 4 here is rating, read with the nullable enum adapter.
          4 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Property order in the constructor call follows this adapter's RESPONSE_NAMES order.
      return ScreenQuery.Rating3(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating3,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }

  object Rating4 : Adapter<ScreenQuery.Rating4> {
    /**
     * Same order as Rating3: ratingSystem 2, reason 3, rating 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating4 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 is ratingSystem here, as in Rating3.
          2 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating4(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating4,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }
}
