/*
 * Describes one GraphQL mutation, playAuth, which takes a single PlaybackInput and returns the
 * playback record for it. PlayAuthMutation_VariablesAdapter writes the input into the request
 * variables. The response "data" object is read through PlayAuthMutation_ResponseAdapter into
 * Data, whose PlayAuth holds the nested types declared here. The query text, the compiled
 * selections and these classes describe the same field set, so a change to one must be mirrored in
 * the others.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import lightbox.graphql.adapter.PlayAuthMutation_ResponseAdapter
import lightbox.graphql.adapter.PlayAuthMutation_VariablesAdapter
import lightbox.graphql.selections.PlayAuthMutationSelections
import lightbox.graphql.type.MaxResolution
import lightbox.graphql.type.PlaybackInput
import lightbox.graphql.type.ProductType

/**
 * The input is the only constructor property, so two instances are equal exactly when their inputs
 * are equal.
 */
data class PlayAuthMutation(
  val input: PlaybackInput,
) : Mutation<PlayAuthMutation.Data> {
  /**
   * Only sources, drmToken and maxResolution are declared non-null, so a parsed PlayAuth always
   * carries them; every other field may be absent.
   */
  data class PlayAuth(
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
    val endpointdetail: String?,
    val created_at: String?,
    val thumbnail_sources: List<Thumbnail_source?>?,
    val text_tracks: List<Text_track?>?,
    val sources: List<Source1?>,
    val custom_fields: Custom_fields?,
    val cue_points: List<Cue_point?>?,
    val tags: List<String?>?,
    val drmToken: String,
    val firstPlayback: FirstPlayback?,
    val maxResolution: MaxResolution,
  )

  data class Data(
    val playAuth: PlayAuth,
  ) : Mutation.Data

  data class Thumbnail_source(
    val src: String?,
  )

  /**
   * Source is the element type of text_tracks.sources, while Source1 is the element type of the
   * top-level sources; the suffix keeps the two same-named selections apart.
   */
  data class Source(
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
   * key_systems is typed Any?, so it holds whatever JSON value arrives without a typed structure.
   */
  data class Source1(
    val ext_x_version: String?,
    val type: String?,
    val src: String?,
    val key_systems: Any?,
    val vmap: String?,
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

  /**
   * Both periods are non-null whenever firstPlayback itself is present.
   */
  data class FirstPlayback(
    val rentalPeriodHours: Int,
    val viewingPeriodHours: Int,
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues through unchanged, so the adapter decides whether defaulted input
    // fields are written.
    PlayAuthMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Parses the response's "data" object into Data.
   */
  override fun adapter(): Adapter<Data> = PlayAuthMutation_ResponseAdapter.Data.obj()

  /**
   * Exposes the selection tree as a compiled "data" field of the schema's Mutation type, so the
   * response can be walked field by field without parsing the document string.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = lightbox.graphql.type.Mutation.type)
      .selections(PlayAuthMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "08946769f86d5efdf7fbd5f28ffdd8f07ed8b3d9127418759b2a8b4dfefdf791"

    const val OPERATION_NAME: String = "playAuth"

    // The dollar signs are escaped so that $input reaches the server literally rather than being
    // treated as Kotlin string interpolation.
    val OPERATION_DOCUMENT: String
      get() = "mutation playAuth(\$input: PlaybackInput!) { playAuth(input: \$input) { productType description account_id name reference_id long_description duration economics published_at updated_at thumbnail offline_enabled link id ad_keys endpointdetail created_at thumbnail_sources { src } text_tracks { id account_id src srclang label kind mime_type asset_id sources { src } in_band_metadata_track_dispatch_type default } sources { ext_x_version type src key_systems vmap } custom_fields { programtype title spritesheet ldreferenceid } cue_points { name time type } tags drmToken firstPlayback { rentalPeriodHours viewingPeriodHours } maxResolution } }"
  }
}
