/*
 * Defines a GraphQL query operation for the Apollo client that sends an optional ConfigInput
 * variable and reads the response into nested immutable data classes. The query instance holds the
 * variable, and serializeVariables passes it to the variables adapter. adapter() supplies the
 * parser built from the Data response adapter. rootField joins the selection set to the schema's
 * Query type. document(), id() and name() return the companion constants that describe the
 * operation.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.SplashConfigQuery_ResponseAdapter
import lightbox.graphql.adapter.SplashConfigQuery_VariablesAdapter
import lightbox.graphql.selections.SplashConfigQuerySelections
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.ConfigInput
import lightbox.graphql.type.DataType
import com.apollographql.apollo.api.Query
import lightbox.graphql.type.RatingScale

/**
 * input defaults to Optional.Absent, which is a different state from Optional.Present(null), and
 * the variables adapter receives whichever state was set.
 */
data class SplashConfigQuery(
    val input: Optional<ConfigInput?> = Optional.Absent
) : Query<SplashConfigQuery.Data> {

    /**
     * Nullability follows the selection: config and the three lists are non-null, while versions
     * may itself be null and may also hold null entries.
     */
    data class Data(
        val config: Config,
        val versions: List<String?>?,
        val playbackErrors: List<PlaybackError>,
        val ageGroups: List<AgeGroup>,
        val parentalRatings: List<ParentalRating>
    ) : Query.Data
    data class Config(
        val session: Session,
        val values: List<Value>,
        val playbackQualityOptions: PlaybackQualityOptions?,
        val avatars: List<Avatar>,
        val parentalRatingOrders: List<ParentalRatingOrder>
    )
    data class Session(
        val token: String
    )
    data class Value(
        val key: String,
        val value: String,
        val type: DataType?
    )
    /**
     * Mobile and Wifi have the same fields but are separate classes because each selection path
     * gets its own type, so moving a value between them means copying the fields.
     */
    data class PlaybackQualityOptions(
        val mobile: List<Mobile>,
        val wifi: List<Wifi>
    )
    data class Mobile(
        val id: String,
        val label: String,
        val description: String,
        val bitrate: Int,
        val isDefault: Boolean
    )
    data class Wifi(
        val id: String,
        val label: String,
        val description: String,
        val bitrate: Int,
        val isDefault: Boolean
    )
    data class Avatar(
        val id: String,
        val uri: String,
        val isDefault: Boolean?,
        val isKidsDefault: Boolean?,
        val uriForDisabledProfile: String
    )
    data class ParentalRatingOrder(
        val rating: RatingScale?,
        val ratingOrder: Int?
    )
    data class PlaybackError(
        val code: String,
        val message: String
    )
    data class AgeGroup(
        val id: AgeGroupIds,
        val label: String?,
        val maxRating: RatingScale?
    )
    data class ParentalRating(
        val rating: RatingScale?,
        val label: String?,
        val ratingOrder: Int?
    )

    /**
     * obj() wraps the Data adapter so that it reads a JSON object; the client uses this to parse
     * the response.
     */
    override fun adapter(): Adapter<Data> = SplashConfigQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the root compiled field, named "data" and typed as the schema Query type, with the
     * generated selection tree beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = lightbox.graphql.type.Query.type
        ).selections(SplashConfigQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is passed on unchanged, so the variables adapter decides how an absent
        // input is written.
        SplashConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        /**
         * Returned by id(), this identifies the operation separately from the document text.
         */
        const val OPERATION_ID: String = "ec482066ef3604f0bacced7426a50d0151ee42f77b3bbc6b61d817baa1091920"

        /**
         * This is a getter, so the string is rebuilt on every call. ${'$'} produces a literal
         * dollar sign so that Kotlin does not treat $input as a template. The text must stay in
         * line with the selections and response adapters.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SplashConfig(${'$'}input: ConfigInput) { config(input: ${'$'}input) { session { token } values { key value type } playbackQualityOptions { mobile { id label description bitrate isDefault } wifi { id label description bitrate isDefault } } avatars { id uri isDefault isKidsDefault uriForDisabledProfile } parentalRatingOrders { rating ratingOrder } } versions playbackErrors { code message } ageGroups { id label maxRating } parentalRatings { rating label ratingOrder } }"

        const val OPERATION_NAME: String = "SplashConfig"
    }
}
