package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.PagedSearchInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PagedSearchInput_InputAdapter : Adapter<PagedSearchInput> {
  /**
   * Only ever sent, so reading throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagedSearchInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PagedSearchInput,
  ) {
    // query, after, pageSize and typeFilters are always written. Only tileDisplayMode can be left
    // out, and only when it is not Present.
    writer.W3("query")
    Adapters.a.toJson(writer, customScalarAdapters, value.query)
    writer.W3("after")
    Adapters.b.toJson(writer, customScalarAdapters, value.after)
    writer.W3("pageSize")
    Adapters.b.toJson(writer, customScalarAdapters, value.pageSize)
    writer.W3("typeFilters")
    Adapters.e(ContentType_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.typeFilters)
    // When tileDisplayMode is Absent, no key is written for it.
    if(value.tileDisplayMode is Optional.Present) {
      writer.W3("tileDisplayMode")
      Adapters.j(Adapters.f(DisplayMode_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.tileDisplayMode)
    }
  }
}
