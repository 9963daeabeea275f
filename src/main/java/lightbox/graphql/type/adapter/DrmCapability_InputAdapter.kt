package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DrmCapability

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DrmCapability_InputAdapter : Adapter<DrmCapability> {
  /**
   * Only ever sent, so reading throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrmCapability = throw IllegalStateException("Input type used in output position")

  /**
   * All three fields are required and always written, in the order os, drmLevel, osVersion. The
   * two enums are written through their response adapters as rawValue.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DrmCapability,
  ) {
    writer.W3("os")
    Os_ResponseAdapter.toJson(writer, customScalarAdapters, value.os)
    writer.W3("drmLevel")
    DrmLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.drmLevel)
    writer.W3("osVersion")
    Adapters.a.toJson(writer, customScalarAdapters, value.osVersion)
  }
}
