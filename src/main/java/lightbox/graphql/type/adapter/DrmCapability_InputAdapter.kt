/*
 * Writes a DrmCapability as the three pairs os, drmLevel and osVersion inside a JSON object the
 * caller has already begun, and hands the two enum fields to their response adapters.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DrmCapability

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DrmCapability_InputAdapter : Adapter<DrmCapability> {
  /**
   * Reading this input type back is not supported and always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrmCapability = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DrmCapability,
  ) {
    writer.name("os")
    Os_ResponseAdapter.toJson(writer, customScalarAdapters, value.os)
    writer.name("drmLevel")
    DrmLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.drmLevel)
    // osVersion uses the non-null string adapter, so all three fields here are required and are
    // always written.
    writer.name("osVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.osVersion)
  }
}
