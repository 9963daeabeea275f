/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends one DownloadAuthInput and reads back
 * download authorization for a media item. The operation supplies its id, document text and name
 * as constants, delegates writing variables to DownloadAuthMutation_VariablesAdapter and parsing
 * the reply to DownloadAuthMutation_ResponseAdapter. The reply nests as Data → DownloadAuth →
 * lists of thumbnails, text tracks, stream sources and cue points.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.DownloadAuthMutation_ResponseAdapter
import lightbox.graphql.adapter.DownloadAuthMutation_VariablesAdapter
import lightbox.graphql.selections.DownloadAuthMutationSelections
import lightbox.graphql.type.DownloadAuthInput
import lightbox.graphql.type.MaxResolution
import lightbox.graphql.type.ProductType

data class DownloadAuthMutation(
  val input: DownloadAuthInput,
) : Mutation<DownloadAuthMutation.Data> {
  /**
   * Returns the fixed hash constant, which Apollo can send in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // withDefaultValues is passed through unchanged, so the adapter decides whether default input
    // values are written.
    DownloadAuthMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DownloadAuthMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under "data", typed as the schema's Mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Mutation.type).selections(DownloadAuthMutationSelections.__root).build()

  data class Data(
    val downloadAuth: DownloadAuth,
  ) : Mutation.Data

  /**
   * Only sources, drmToken, the two period values, licenseRemainingDownloads and maxResolution are
   * non-null; sources may still hold null entries.
   */
  data class DownloadAuth(
    val productType: ProductType?,
    val description: String?,
    val account_id: String?,
    val name: String?,
    val reference_id: String?,
    val long_description: String?,
    val duration: Int?,
    val economics: String?,
    val published_at: String?,
    val updated_at: String?,
    val thumbnail: String?,
    val offline_enabled: Boolean?,
    val link: String?,
    val id: String?,
    val ad_keys: String?,
    val created_at: String?,
    val thumbnail_sources: List<Thumbnail_source?>?,
    val text_tracks: List<Text_track?>?,
    val sources: List<Source1?>,
    val custom_fields: Custom_fields?,
    val cue_points: List<Cue_point?>?,
    val tags: List<String?>?,
    val drmToken: String,
    val availablePeriodMinutes: Int,
    val viewablePeriodMinutes: Int,
    val licenseRemainingDownloads: Int,
    val maxResolution: MaxResolution,
  )

  data class Thumbnail_source(
    val src: String?,
  )

  data class Text_track(
    val id: String?,
    val account_id: String?,
    val src: String?,
    val srclang: String?,
    val label: String?,
    val kind: String?,
    val mime_type: String?,
    val asset_id: String?,
    val sources: List<Source?>?,
    val in_band_metadata_track_dispatch_type: String?,
    val default: Boolean?,
  )

  /**
   * Source1 is a top-level stream entry, distinct from Source nested inside Text_track;
   * key_systems stays untyped as Any?.
   */
  data class Source1(
    val ext_x_version: String?,
    val type: String?,
    val src: String?,
    val key_systems: Any?,
  )

  data class Source(
    val src: String?,
  )

  data class Custom_fields(
    val programtype: String?,
    val title: String?,
    val spritesheet: String?,
    val ldreferenceid: String?,
  )

  data class Cue_point(
    val name: String?,
    val time: Double?,
    val type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a022363ffa38d069dab87f69c6d44af2e11b66c9cb7df0e4c20917fc33228ff5"

    // A getter, so the string is rebuilt on each access; ${'$'} yields a literal dollar sign so
    // $input is not treated as Kotlin string interpolation.
    val OPERATION_DOCUMENT: String
      get() = "mutation downloadAuth(${'$'}input: DownloadAuthInput!) { downloadAuth(input: ${'$'}input) { productType description account_id name reference_id long_description duration economics published_at updated_at thumbnail offline_enabled link id ad_keys created_at thumbnail_sources { src } text_tracks { id account_id src srclang label kind mime_type asset_id sources { src } in_band_metadata_track_dispatch_type default } sources { ext_x_version type src key_systems } custom_fields { programtype title spritesheet ldreferenceid } cue_points { name time type } tags drmToken availablePeriodMinutes viewablePeriodMinutes licenseRemainingDownloads maxResolution } }"

    // Matches the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "downloadAuth"
  }
}
