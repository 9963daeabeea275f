/*
 * Writes the query's single input variable as a JSON object by passing the UserRatingInput value
 * to its input adapter through obj().
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.UserRatingQuery
import lightbox.graphql.type.adapter.UserRatingInput_InputAdapter

object UserRatingQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UserRatingQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UserRatingInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
