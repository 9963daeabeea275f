/*
 * Parses and writes the response of the rental payment view query. Data.fromJson reads the
 * required rentalPaymentView object through a buffered obj wrapper. RentalPaymentView.fromJson
 * then makes two passes over that same object: first it picks out __typename, then, after a
 * rewind, it lets the RentalPaymentViewFields fragment adapter read its own fields. toJson mirrors
 * this by writing __typename and the fragment fields into one JSON object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RentalPaymentViewQuery
import lightbox.graphql.fragment.RentalPaymentViewFields
import lightbox.graphql.fragment.RentalPaymentViewFieldsImpl_ResponseAdapter

object RentalPaymentViewQuery_ResponseAdapter {
  // Response adapters
  object RentalPaymentView : Adapter<RentalPaymentViewQuery.RentalPaymentView> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalPaymentViewQuery.RentalPaymentView {
      var _typename: String? = null
      var _fragments: RentalPaymentViewFields? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields other than __typename are not read in this loop; it stops at the end of the
          // object and leaves them to the fragment pass below.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind works only because Data reads this object with obj(true), which buffers it;
      // without the buffer, the second pass would have nothing left to read.
      _fragments = RentalPaymentViewFieldsImpl_ResponseAdapter.RentalPaymentViewFields.fromJson(reader, customScalarAdapters)

      return RentalPaymentViewQuery.RentalPaymentView(
          __typename = _typename ?: missingField(reader, "__typename"),
          rentalPaymentViewFields = _fragments
      )


    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalPaymentViewQuery.RentalPaymentView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment fields land in the same JSON object
      // as __typename rather than in a nested one.
      RentalPaymentViewFieldsImpl_ResponseAdapter.RentalPaymentViewFields.toJson(writer, customScalarAdapters, value.rentalPaymentViewFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

  }

  object Data : Adapter<RentalPaymentViewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalPaymentViewQuery.Data {
      var _rentalPaymentView: RentalPaymentViewQuery.RentalPaymentView? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument selects the buffered object reader that RentalPaymentView.fromJson
          // relies on for its rewind.
          0 -> _rentalPaymentView = RentalPaymentView.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rentalPaymentView is required, so a missing value goes to missingField.
      return RentalPaymentViewQuery.Data(
          rentalPaymentView = _rentalPaymentView ?: missingField(reader, "rentalPaymentView")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalPaymentViewQuery.Data) {
      writer.name("rentalPaymentView")
      RentalPaymentView.obj(true).toJson(writer, customScalarAdapters, value.rentalPaymentView)
    }

    val RESPONSE_NAMES: List<String> = listOf("rentalPaymentView")

  }
}
