package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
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
        
        // The pin goes out as a plain string under "pin". The non-null StringAdapter means
        // value.pin must not be null here.
        writer.name("pin")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    }
}
