/*
 * Describes the GraphQL query that fetches a session token from config together with the header
 * and footer navigation sections, for use with Apollo. The optional input is the only state:
 * serializeVariables() hands it to MenuQuery_VariablesAdapter, and adapter() parses the response
 * into Data. The NavHeader and NavFooter entries in Data carry navSectionFields fragment data
 * beside their __typename, so both lists share one shape.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.MenuQuery_ResponseAdapter
import lightbox.graphql.adapter.MenuQuery_VariablesAdapter
import lightbox.graphql.fragment.NavSectionFields
import lightbox.graphql.selections.MenuQuerySelections
import lightbox.graphql.type.ConfigInput

/**
 * As a data class, two queries are equal exactly when their input values are equal. The default
 * Optional.Absent is not the same as Optional.Present(null): Apollo omits an absent variable but
 * sends an explicit null.
 */
public data class MenuQuery(
    public val `input`: Optional<ConfigInput?> = Optional.Absent,
) : Query<MenuQuery.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun id(): String = OPERATION_ID

    /**
     * Unlike the variable-free queries, this delegates to the variables adapter, passing itself so
     * the adapter can read input.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MenuQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    public override fun adapter(): Adapter<Data> = MenuQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(MenuQuerySelections.__root).build()

    public data class Data(
        public val config: Config,
        public val navHeader: List<NavHeader>,
        public val navFooter: List<NavFooter>,
    ) : Query.Data

    public data class Config(
        public val session: Session,
    )

    public data class Session(
        public val token: String,
    )

    public data class NavHeader(
        public val __typename: String,
        public val navSectionFields: NavSectionFields,
    )

    public data class NavFooter(
        public val __typename: String,
        public val navSectionFields: NavSectionFields,
    )

    public companion object {
        public const val OPERATION_ID: String = "d76bc48fbd8fc53342041c85de6ed529d4010751694e1c565470e4127990da7f"

        public const val OPERATION_NAME: String = "MenuQuery"

        /**
         * Both navigation lists reuse one fragment, which nests NavItem children two levels deep
         * and reads name and content for NavContent entries; levels below the second are not
         * requested.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query MenuQuery(\$input: ConfigInput) { config(input: \$input) { session { token } } navHeader { __typename ...navSectionFields } navFooter { __typename ...navSectionFields } }  fragment navSectionFields on NavSection { name children { __typename ... on NavItem { name path target type icon isRental children { __typename ... on NavItem { name path target icon type isRental } } } ... on NavContent { name content } } }"
    }
}
