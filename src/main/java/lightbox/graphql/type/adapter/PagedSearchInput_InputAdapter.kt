/*
 * Writes a PagedSearchInput as name/value pairs into a JSON object the caller has already opened.
 * The first four fields are required and always written, and the filters are written as a JSON
 * array through the list adapter. tileDisplayMode is sent only when it is Optional.Present.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.PagedSearchInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PagedSearchInput_InputAdapter : Adapter<PagedSearchInput> {
  /**
   * Always throws, because this input type is only serialized and never parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagedSearchInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PagedSearchInput,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("after")
    IntAdapter.toJson(writer, customScalarAdapters, value.after)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("typeFilters")
    // Each element of typeFilters is written by the ContentType enum adapter inside a single
    // array.
    ContentType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.typeFilters)
    // nullable() lets a present value still be null, which sends an explicit JSON null rather than
    // leaving out the key.
    if(value.tileDisplayMode is Optional.Present) {
      writer.name("tileDisplayMode")
      DisplayMode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.tileDisplayMode)
    }
  }
}
