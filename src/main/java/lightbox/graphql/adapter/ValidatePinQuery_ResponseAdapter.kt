/*
 * Converts the response data of ValidatePinQuery between JSON and ValidatePinQuery.Data. fromJson
 * reads the one nullable Boolean field by matching key names against RESPONSE_NAMES, and toJson
 * writes it back under the same key.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.ValidatePinQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName",
        "RedundantVisibilityModifier", "RedundantLambdaArrow", "SpellCheckingInspection",
        "LocalVariableName", "RemoveRedundantQualifierName", "PropertyName", "MoveLambdaOutsideParentheses")
public object ValidatePinQuery_ResponseAdapter {
    public object Data : Adapter<ValidatePinQuery.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePinQuery.Data {
            // Stays null when the key is absent or its value is JSON null; because the field is
            // nullable, it is not checked as a required field.
            var _validatePin: Boolean? = null
            while(true) {
                // selectName gives the index of the matched key in RESPONSE_NAMES, so 0 means
                // "validatePin"; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _validatePin =
                            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return ValidatePinQuery.Data(
                _validatePin
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ValidatePinQuery.Data,
        ) {
            writer.name("validatePin")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.validatePin)
        }

        /**
         * Positions in this list fix the indices handled in fromJson's when, so reordering entries
         * needs matching changes there.
         */
        public val RESPONSE_NAMES: List<String> = listOf("validatePin")
    }
}
