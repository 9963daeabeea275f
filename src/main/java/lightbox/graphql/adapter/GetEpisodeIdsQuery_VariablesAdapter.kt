package lightbox.graphql.adapter

import I6.L_2
import I6.b_2
import M6.h_2
import lightbox.graphql.GetEpisodeIdsQuery

object GetEpisodeIdsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: h_2,
    `value`: GetEpisodeIdsQuery,
    customScalarAdapters: L_2,
    withDefaultValues: Boolean,
  ) {
    // The query's one variable is written under the key "id".
    writer.W3("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
