/*
 * Converts the JSON response of DownloadAuthMutation to and from its Kotlin model through Apollo
 * Adapter objects, one for each selection type. Data reads the single downloadAuth object and
 * hands it to DownloadAuth. DownloadAuth delegates its nested lists and objects to
 * Thumbnail_source, Text_track, Source1, Custom_fields and Cue_point, and Text_track in turn hands
 * its own sources to Source. Each fromJson keeps one nullable local per field, fills it by the key
 * index that selectName returns, and builds the model once the loop ends; each toJson writes the
 * same keys in RESPONSE_NAMES order. The objects hold no mutable state, only their fixed name
 * lists.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.DownloadAuthMutation
import lightbox.graphql.type.MaxResolution
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.adapter.MaxResolution_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter

/**
 * JSON response adapters for [DownloadAuthMutation] and its nested types.
 */
public object DownloadAuthMutation_ResponseAdapter {
  /**
   * Adapter for the top level of the response, which holds one key, downloadAuth.
   */
  public object Data : Adapter<DownloadAuthMutation.Data> {
    /**
     * The position of each name in this list is the number matched by the when branches in
     * fromJson, so any added or reordered name must be changed in step with those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("downloadAuth")

    /**
     * Reads the members of the response object without opening or closing it, so the reader must
     * already be positioned inside that object when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Data {
      var downloadAuth: DownloadAuthMutation.DownloadAuth? = null

      // selectName gives the index in RESPONSE_NAMES of the next key it matches, and any other
      // result ends the loop. If downloadAuth appears twice, the second value overwrites the
      // first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the DownloadAuth adapter so that the braces of the nested object are read
          // around its fields; DownloadAuth.fromJson itself never opens or closes an object.
          0 -> downloadAuth = DownloadAuth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // downloadAuth is the only field of Data. A null here is not returned but goes to missingField
      // with the key "downloadAuth".
      return DownloadAuthMutation.Data(
        downloadAuth = downloadAuth ?: missingField(reader, "downloadAuth")
      )
    }

    /**
     * Writes only the key and its value; the braces of the enclosing object are not written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Data
    ) {
      writer.name("downloadAuth")
      // Uses the same obj() wrapper as fromJson, so the nested object is written with its own
      // braces and can be read back by the loop above.
      DownloadAuth.obj().toJson(writer, customScalarAdapters, value.downloadAuth)
    }
  }

  /**
   * Adapter for the downloadAuth object itself, with 27 keys; most are nullable scalars, and the
   * nested lists and the custom_fields object are passed to the smaller adapters further down.
   */
  public object DownloadAuth : Adapter<DownloadAuthMutation.DownloadAuth> {
    /**
     * There are 27 names here, at indices 0 to 26, and each index must match its when branch in
     * fromJson; the write order in toJson follows this same list.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "productType",
        "description",
        "account_id",
        "name",
        "reference_id",
        "long_description",
        "duration",
        "economics",
        "published_at",
        "updated_at",
        "thumbnail",
        "offline_enabled",
        "link",
        "id",
        "ad_keys",
        "created_at",
        "thumbnail_sources",
        "text_tracks",
        "sources",
        "custom_fields",
        "cue_points",
        "tags",
        "drmToken",
        "availablePeriodMinutes",
        "viewablePeriodMinutes",
        "licenseRemainingDownloads",
        "maxResolution"
    )

    /**
     * Fields may arrive in any order, because each key is sent to its branch by index and not by
     * position. A response holding only the six required keys, for example sources as [], drmToken
     * as "t", the three counts and maxResolution, still builds a DownloadAuth, with the other 21
     * fields left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.DownloadAuth {
      // Every local starts as null, so a key that never appears can still be told apart after the
      // loop; for the required fields that null is what sends the key to missingField.
      var productType: ProductType? = null
      var description: String? = null
      var account_id: String? = null
      var name: String? = null
      var reference_id: String? = null
      var long_description: String? = null
      var duration: Int? = null
      var economics: String? = null
      var published_at: String? = null
      var updated_at: String? = null
      var thumbnail: String? = null
      var offline_enabled: Boolean? = null
      var link: String? = null
      var id: String? = null
      var ad_keys: String? = null
      var created_at: String? = null
      var thumbnail_sources: List<DownloadAuthMutation.Thumbnail_source?>? = null
      var text_tracks: List<DownloadAuthMutation.Text_track?>? = null
      var sources: List<DownloadAuthMutation.Source1?>? = null
      var custom_fields: DownloadAuthMutation.Custom_fields? = null
      var cue_points: List<DownloadAuthMutation.Cue_point?>? = null
      var tags: List<String?>? = null
      var drmToken: String? = null
      var availablePeriodMinutes: Int? = null
      var viewablePeriodMinutes: Int? = null
      var licenseRemainingDownloads: Int? = null
      var maxResolution: MaxResolution? = null

      // Each branch reads the whole value of its key, nested arrays and objects included, before
      // the next selectName call, so a branch must never leave part of a value unread.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // productType goes through nullable(), while maxResolution uses its adapter directly. Neither
          // of them uses NullableStringAdapter.
          0 -> productType = ProductType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> account_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reference_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> long_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> economics = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> published_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> offline_enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> ad_keys = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in: a JSON null for the whole array gives null, and
          // otherwise each element is either null or an object read by Thumbnail_source. For
          // example, [null, {"src":"a"}] becomes a two-element list whose first entry is null.
          16 -> thumbnail_sources =
              Thumbnail_source.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> text_tracks =
              Text_track.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This list has no outer nullable() wrapper, unlike thumbnail_sources, text_tracks and
          // cue_points, and sources is required at the end of fromJson. Its elements are Source1,
          // with four keys, not the single-"src" Source used inside Text_track.
          18 -> sources = Source1.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          // custom_fields is a single nested object, not a list, so only obj() and nullable() wrap
          // it, and a JSON null leaves the field null.
          19 -> custom_fields = Custom_fields.obj().nullable().fromJson(reader,
              customScalarAdapters)
          20 -> cue_points =
              Cue_point.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // tags holds plain strings, so NullableStringAdapter itself is the element adapter with
          // no obj() step; a value such as ["a", null] keeps the null as an entry.
          21 -> tags = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // drmToken and the three counts below use StringAdapter and IntAdapter, not the NullableStringAdapter and NullableIntAdapter that
          // read the other String and Int fields. These are the same fields that go to missingField
          // when missing. toJson uses the identical adapter for each, so a change here must be
          // mirrored there.
          22 -> drmToken = StringAdapter.fromJson(reader, customScalarAdapters)
          23 -> availablePeriodMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          24 -> viewablePeriodMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          25 -> licenseRemainingDownloads =
              IntAdapter.fromJson(reader, customScalarAdapters)
          // This adapter is called directly, not through nullable() as ProductType_ResponseAdapter is
          // for productType, and maxResolution is required below.
          26 -> maxResolution = MaxResolution_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only sources, drmToken, availablePeriodMinutes, viewablePeriodMinutes,
      // licenseRemainingDownloads and maxResolution are passed to missingField with their own key when
      // still null after the loop. Every other field may stay null, including when its key never
      // appears.
      return DownloadAuthMutation.DownloadAuth(
        productType = productType,
        description = description,
        account_id = account_id,
        name = name,
        reference_id = reference_id,
        long_description = long_description,
        duration = duration,
        economics = economics,
        published_at = published_at,
        updated_at = updated_at,
        thumbnail = thumbnail,
        offline_enabled = offline_enabled,
        link = link,
        id = id,
        ad_keys = ad_keys,
        created_at = created_at,
        thumbnail_sources = thumbnail_sources,
        text_tracks = text_tracks,
        sources = sources ?: missingField(reader, "sources"),
        custom_fields = custom_fields,
        cue_points = cue_points,
        tags = tags,
        drmToken = drmToken ?: missingField(reader, "drmToken"),
        availablePeriodMinutes = availablePeriodMinutes ?:
            missingField(reader, "availablePeriodMinutes"),
        viewablePeriodMinutes = viewablePeriodMinutes ?:
            missingField(reader, "viewablePeriodMinutes"),
        licenseRemainingDownloads = licenseRemainingDownloads ?:
            missingField(reader, "licenseRemainingDownloads"),
        maxResolution = maxResolution ?: missingField(reader, "maxResolution")
      )
    }

    /**
     * Writes all 27 keys in RESPONSE_NAMES order and never skips a key: each nullable field goes
     * through a nullable adapter, which writes a JSON null for a null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.DownloadAuth
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.productType)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("account_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.account_id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("reference_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference_id)
      writer.name("long_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.long_description)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("economics")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.economics)
      writer.name("published_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.published_at)
      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("offline_enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offline_enabled)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ad_keys")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ad_keys)
      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("thumbnail_sources")
      // This chain must stay identical to the one fromJson uses for thumbnail_sources, or the
      // shape written here would no longer read back into the same field.
      Thumbnail_source.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.thumbnail_sources)
      writer.name("text_tracks")
      Text_track.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.text_tracks)
      writer.name("sources")
      // Matches the fromJson chain for sources, including the absence of an outer nullable(), so
      // the list is always written as an array.
      Source1.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.sources)
      writer.name("custom_fields")
      Custom_fields.obj().nullable().toJson(writer, customScalarAdapters,
          value.custom_fields)
      writer.name("cue_points")
      Cue_point.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cue_points)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.tags)
      writer.name("drmToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.drmToken)
      writer.name("availablePeriodMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.availablePeriodMinutes)
      writer.name("viewablePeriodMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewablePeriodMinutes)
      writer.name("licenseRemainingDownloads")
      IntAdapter.toJson(writer, customScalarAdapters, value.licenseRemainingDownloads)
      writer.name("maxResolution")
      // Written through MaxResolution_ResponseAdapter directly, exactly as it is read, so any
      // change to how maxResolution handles null must be made on both sides.
      MaxResolution_ResponseAdapter.toJson(writer, customScalarAdapters, value.maxResolution)
    }
  }

  /**
   * Adapter for each element of thumbnail_sources, holding only the src key; nothing here calls
   * missingField, so an element written as {} gives src null.
   */
  public object Thumbnail_source : Adapter<DownloadAuthMutation.Thumbnail_source> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "src"
    )

    /**
     * Reads only the members of the element; the braces come from the obj() wrapper that
     * DownloadAuth puts around this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Thumbnail_source {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // src is passed through unchecked, so a null or absent value becomes a Thumbnail_source
      // whose src is null.
      return DownloadAuthMutation.Thumbnail_source(
        src = src
      )
    }

    /**
     * Writes src even when it is null, so every element written here carries the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Thumbnail_source
    ) {
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Adapter for each element of text_tracks, with 11 optional keys; none of them reaches
   * missingField, and its own sources list is read with Source, not Source1.
   */
  public object Text_track : Adapter<DownloadAuthMutation.Text_track> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "account_id",
        "src",
        "srclang",
        "label",
        "kind",
        "mime_type",
        "asset_id",
        "sources",
        "in_band_metadata_track_dispatch_type",
        "default"
    )

    /**
     * The same index routing as DownloadAuth.fromJson: the position of each key in RESPONSE_NAMES
     * picks its branch, and a later duplicate key overwrites an earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Text_track {
      var id: String? = null
      var account_id: String? = null
      var src: String? = null
      var srclang: String? = null
      var label: String? = null
      var kind: String? = null
      var mime_type: String? = null
      var asset_id: String? = null
      var sources: List<DownloadAuthMutation.Source?>? = null
      var in_band_metadata_track_dispatch_type: String? = null
      var default: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> srclang = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> kind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mime_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> asset_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same outer-to-inner chain as thumbnail_sources, so a JSON null for the array
          // gives null and null elements stay as null entries.
          8 -> sources =
              Source.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> in_band_metadata_track_dispatch_type = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // A default key that never appears leaves the value null, which the model keeps apart
          // from an explicit false.
          10 -> default = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field here is passed through as read, so an empty object {} gives a Text_track with
      // all 11 fields null.
      return DownloadAuthMutation.Text_track(
        id = id,
        account_id = account_id,
        src = src,
        srclang = srclang,
        label = label,
        kind = kind,
        mime_type = mime_type,
        asset_id = asset_id,
        sources = sources,
        in_band_metadata_track_dispatch_type = in_band_metadata_track_dispatch_type,
        default = default
      )
    }

    /**
     * Writes the 11 keys in RESPONSE_NAMES order; sources uses the same chain as fromJson so the
     * nested list reads back the same way.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Text_track
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.account_id)
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("srclang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.srclang)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("kind")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("mime_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mime_type)
      writer.name("asset_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asset_id)
      writer.name("sources")
      Source.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.sources)
      writer.name("in_band_metadata_track_dispatch_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.in_band_metadata_track_dispatch_type)
      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }

  /**
   * Same single src key as Thumbnail_source, but produces DownloadAuthMutation.Source; within
   * these adapters only Text_track uses it, for its sources list.
   */
  public object Source : Adapter<DownloadAuthMutation.Source> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "src"
    )

    /**
     * Reads src and nothing else; the braces around each element are handled by the obj() wrapper
     * in Text_track.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Source {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element without src gives a Source whose src is null rather than a failure.
      return DownloadAuthMutation.Source(
        src = src
      )
    }

    /**
     * Writes src even when it is null, matching the other single-key adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Source
    ) {
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Adapter for each element of DownloadAuth.sources; unlike the required fields of DownloadAuth,
   * all four of its keys are optional.
   */
  public object Source1 : Adapter<DownloadAuthMutation.Source1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "ext_x_version",
        "type",
        "src",
        "key_systems"
    )

    /**
     * An element such as {"src":"a"} gives src "a" and leaves ext_x_version, type and key_systems
     * null, as the three other keys never matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Source1 {
      var ext_x_version: String? = null
      var type: String? = null
      var src: String? = null
      var key_systems: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ext_x_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // key_systems is kept as Any? through NullableAnyAdapter, so this adapter gives its nested content no
          // typed shape.
          3 -> key_systems = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing in this constructor call calls missingField, so any of the four keys may be
      // absent.
      return DownloadAuthMutation.Source1(
        ext_x_version = ext_x_version,
        type = type,
        src = src,
        key_systems = key_systems
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, with the same adapter for each that fromJson
     * uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Source1
    ) {
      writer.name("ext_x_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ext_x_version)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("key_systems")
      // key_systems is written back with the same NullableAnyAdapter that read it, so whatever
      // value fromJson stored is serialized without any typed mapping.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.key_systems)
    }
  }

  /**
   * Adapter for the custom_fields object, which has four optional string keys; a key outside these
   * four never sets a field.
   */
  public object Custom_fields : Adapter<DownloadAuthMutation.Custom_fields> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "programtype",
        "title",
        "spritesheet",
        "ldreferenceid"
    )

    /**
     * Each of the four keys is read with NullableStringAdapter, so a JSON null and a missing key
     * both leave that field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Custom_fields {
      var programtype: String? = null
      var title: String? = null
      var spritesheet: String? = null
      var ldreferenceid: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> programtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> spritesheet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ldreferenceid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four values are passed through as read, so {} gives a Custom_fields with every field
      // null.
      return DownloadAuthMutation.Custom_fields(
        programtype = programtype,
        title = title,
        spritesheet = spritesheet,
        ldreferenceid = ldreferenceid
      )
    }

    /**
     * Writes all four keys in list order, including any that are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Custom_fields
    ) {
      writer.name("programtype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programtype)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("spritesheet")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.spritesheet)
      writer.name("ldreferenceid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ldreferenceid)
    }
  }

  /**
   * Adapter for each element of cue_points, with three optional keys.
   */
  public object Cue_point : Adapter<DownloadAuthMutation.Cue_point> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "time",
        "type"
    )

    /**
     * Same index routing as the other adapters: a JSON object such as {"time":1.5,"name":"a"} sets
     * time 1.5 and name "a" whatever their order, and leaves type null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadAuthMutation.Cue_point {
      var name: String? = null
      var time: Double? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // time is the only Double in this file, and it is read and written with NullableDoubleAdapter.
          1 -> time = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field here calls missingField, so a cue point with none of the three keys still builds
      // a Cue_point.
      return DownloadAuthMutation.Cue_point(
        name = name,
        time = time,
        type = type
      )
    }

    /**
     * Writes name, time and type in list order; a null time is written as a JSON null through
     * NullableDoubleAdapter, matching how it is read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DownloadAuthMutation.Cue_point
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("time")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
