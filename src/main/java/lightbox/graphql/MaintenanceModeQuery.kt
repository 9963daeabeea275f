/*
 * Describes a GraphQL query, with no variables, that asks whether maintenance mode is on for the
 * Android platform, for use with Apollo. document(), name() and id() give the client fixed strings
 * from the companion, and adapter() supplies the parser that turns the JSON response into Data.
 * The platform argument is written into the query text, so no caller can change it.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.MaintenanceModeQuery_ResponseAdapter
import lightbox.graphql.selections.MaintenanceModeQuerySelections

public class MaintenanceModeQuery : Query<MaintenanceModeQuery.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun id(): String = OPERATION_ID

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // this operation does not have variables
    }

    public override fun adapter(): Adapter<Data> = MaintenanceModeQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(MaintenanceModeQuerySelections.__root).build()

    /**
     * With no variables, every instance sends the same request, so any two instances of this exact
     * class compare equal; hashCode() agrees by hashing the class.
     */
    public override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == this.javaClass
    }

    public override fun hashCode(): Int = MaintenanceModeQuery::class.hashCode()

    /**
     * maintenanceMode is nullable, so callers must handle a null answer apart from false.
     */
    public data class Data(
        public val maintenanceMode: Boolean?,
    ) : Query.Data

    public companion object {
        public const val OPERATION_ID: String = "6d77766fed75e24985f7db2e6946a7107110f51f919137f8aacb5603d4647134"

        public const val OPERATION_NAME: String = "MaintenanceMode"

        public val OPERATION_DOCUMENT: String
            get() = "query MaintenanceMode { maintenanceMode(platform: Android) }"
    }
}
