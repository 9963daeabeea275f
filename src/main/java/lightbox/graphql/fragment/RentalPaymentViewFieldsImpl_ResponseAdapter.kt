/*
 * Converts the rental payment fragment between JSON and its Kotlin data classes, with the Image
 * adapter nested inside the outer adapter. Reading walks the object's keys by their position in
 * RESPONSE_NAMES, stores each value in a nullable local, then rejects any absent required field
 * before building the result. Writing emits the same keys in the same order and sends the image
 * through Image.obj(). Neither method opens or closes the surrounding JSON object itself.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object RentalPaymentViewFieldsImpl_ResponseAdapter {
  public object Image : Adapter<lightbox.graphql.fragment.RentalPaymentViewFields.Image> {
    /**
     * selectName returns a position in this list, so 0 is uri and 1 is __typename, matching the
     * when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uri", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.RentalPaymentViewFields.Image {
      var _uri: String? = null
      var __typename: String? = null
      // Each pass reads one key and its value, and a repeated key overwrites the earlier value.
      // The loop ends when selectName gives an index no branch handles, as at the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so once both checks pass the locals are treated as non-null;
      // {"uri":"a"} alone passes this check and then fails on __typename.
      if (_uri == null) {
        missingField(reader, "uri")
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return lightbox.graphql.fragment.RentalPaymentViewFields.Image(
        uri = _uri,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.RentalPaymentViewFields.Image
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object RentalPaymentViewFields : Adapter<lightbox.graphql.fragment.RentalPaymentViewFields> {
    /**
     * Positions 0 to 6 map to the when branches below, so reordering this list without the
     * branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("header", "image", "notes", "price", "promotionalPrice", "priceText", "iframe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.RentalPaymentViewFields {
      var _header: String? = null
      var _image: lightbox.graphql.fragment.RentalPaymentViewFields.Image? = null
      var _notes: List<String>? = null
      var _price: String? = null
      var _promotionalPrice: String? = null
      var _priceText: String? = null
      var _iframe: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Image so that the nested JSON object is opened before Image.fromJson runs
          // and closed after it.
          1 -> _image = Image.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element through StringAdapter.
          2 -> _notes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
          // promotionalPrice and priceText accept JSON null and are not checked below, so an
          // absent or null key leaves them null.
          4 -> _promotionalPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _iframe = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the five fields read with non-null adapters are required, and each missing one throws
      // through missingField before construction.
      if (_header == null) {
        missingField(reader, "header")
      }
      if (_image == null) {
        missingField(reader, "image")
      }
      if (_notes == null) {
        missingField(reader, "notes")
      }
      if (_price == null) {
        missingField(reader, "price")
      }
      if (_iframe == null) {
        missingField(reader, "iframe")
      }
      return lightbox.graphql.fragment.RentalPaymentViewFields(
        header = _header,
        image = _image,
        notes = _notes,
        price = _price,
        promotionalPrice = _promotionalPrice,
        priceText = _priceText,
        iframe = _iframe
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.RentalPaymentViewFields
    ) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
      writer.name("notes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.notes)
      writer.name("price")
      StringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("promotionalPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalPrice)
      writer.name("priceText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
      writer.name("iframe")
      StringAdapter.toJson(writer, customScalarAdapters, value.iframe)
    }
  }
}
