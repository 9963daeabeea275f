/*
 * Writes the variables of ValidatePinQuery as JSON, emitting the pin under the key "pin" through
 * StringAdapter.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.ValidatePinQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName",
        "RedundantVisibilityModifier", "RedundantLambdaArrow", "SpellCheckingInspection",
        "LocalVariableName", "RemoveRedundantQualifierName", "PropertyName", "MoveLambdaOutsideParentheses")
public object ValidatePinQuery_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        value: ValidatePinQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        
        // Only the name/value pair is written; opening and closing the enclosing JSON object is
        // left to the caller.
        writer.name("pin")
        StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    }
}
