/*
 * Writes the variables of ValidatePasswordQuery as JSON: serializeVariables emits a single
 * "password" entry whose string value goes through StringAdapter.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.ValidatePasswordQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName",
        "RedundantVisibilityModifier", "RedundantLambdaArrow", "SpellCheckingInspection",
        "LocalVariableName", "RemoveRedundantQualifierName", "PropertyName", "MoveLambdaOutsideParentheses")
public object ValidatePasswordQuery_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        value: ValidatePasswordQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        
        // Only a name/value pair is written, so the caller must already have opened the enclosing
        // JSON object and must close it afterwards.
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
    }
}
