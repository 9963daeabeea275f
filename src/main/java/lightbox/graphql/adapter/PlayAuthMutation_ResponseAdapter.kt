/*
 * Converts the JSON response of the play-authorization mutation into the PlayAuthMutation model
 * classes, and writes those models back out as JSON, through one Apollo Adapter object per
 * selection set. Reading starts at Data, which hands the playAuth object to PlayAuth. PlayAuth in
 * turn hands nested objects and arrays to FirstPlayback, Thumbnail_source, Source1, Text_track
 * (and its Source), Cue_point and Custom_fields, and each finished child is returned into its
 * parent's constructor. Each fromJson matches field names against its own RESPONSE_NAMES list,
 * keeps the last value seen per field, and calls missingField only for fields the model treats as
 * required. Each toJson writes every field, nulls included, in RESPONSE_NAMES order, and the
 * objects hold no mutable state beyond these constant name lists.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import lightbox.graphql.PlayAuthMutation
import lightbox.graphql.type.MaxResolution
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.adapter.MaxResolution_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter

/**
 * Groups the adapters as nested singletons. Callers wrap them with obj(), so the begin and end of
 * each JSON object are handled outside these methods, which only read or write the fields in
 * between.
 */
public object PlayAuthMutation_ResponseAdapter {
  /**
   * Adapter for the mutation's top-level data, whose only selected field is the playAuth object.
   */
  public object Data : Adapter<PlayAuthMutation.Data> {
    /**
     * The index of each name here is what selectName returns and what the when branches below
     * match on, so reordering the list without renumbering the branches would route values to the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "playAuth"
    )

    /**
     * Reads the fields of an already opened data object until selectName yields an index outside
     * the list, then builds Data. For example, {"playAuth": {...}} gives index 0, the nested
     * object is parsed by PlayAuth, and the next call ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Data {
      var playAuth: PlayAuthMutation.PlayAuth? = null

      while (true) {
        // Field names may arrive in any order, since matching is by name, and a name repeated in
        // the payload overwrites the value read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around PlayAuth.fromJson, which itself
          // only reads names and values.
          0 -> playAuth = PlayAuth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // playAuth is required, so a payload that never names it fails here. missingField does not
      // return, which is also what lets the compiler treat playAuth as non-null in the constructor
      // call below.
      if (playAuth == null) {
        missingField(reader, "playAuth")
      }
      return PlayAuthMutation.Data(playAuth)
    }

    /**
     * Writes the single field, and the caller supplies the enclosing object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Data) {
      writer.name("playAuth")
      // Uses the same obj() wrapper as fromJson, so the nested object gets its own braces on
      // output.
      PlayAuth.obj().toJson(writer, customScalarAdapters, value.playAuth)
    }
  }

  /**
   * Adapter for the playAuth object, the widest selection in the response at 26 fields, of which
   * only sources, drmToken and maxResolution are required.
   */
  public object PlayAuth : Adapter<PlayAuthMutation.PlayAuth> {
    /**
     * Each position must match its branch number in fromJson; for example, "drmToken" is position
     * 23 and is read by branch 23. toJson writes the fields in this same order.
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
      "endpointdetail",
      "created_at",
      "thumbnail_sources",
      "text_tracks",
      "sources",
      "custom_fields",
      "cue_points",
      "tags",
      "drmToken",
      "firstPlayback",
      "maxResolution"
    )

    /**
     * Collects each field into a local that starts as null, then checks the three required ones
     * and passes everything by name to the PlayAuth constructor. For optional fields, a name
     * absent from the payload and one sent as JSON null both end as null, so the model cannot tell
     * them apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.PlayAuth {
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
      var endpointdetail: String? = null
      var created_at: String? = null
      var thumbnail_sources: List<PlayAuthMutation.Thumbnail_source?>? = null
      var text_tracks: List<PlayAuthMutation.Text_track?>? = null
      var sources: List<PlayAuthMutation.Source1?>? = null
      var custom_fields: PlayAuthMutation.Custom_fields? = null
      var cue_points: List<PlayAuthMutation.Cue_point?>? = null
      var tags: List<String?>? = null
      var drmToken: String? = null
      var firstPlayback: PlayAuthMutation.FirstPlayback? = null
      var maxResolution: MaxResolution? = null

      // Reads one field per iteration. The only exit is the else branch, so the loop relies on
      // selectName signalling the end of the object with an index that no branch lists.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // productType goes through its enum adapter wrapped in nullable(), so a JSON null stays
          // null instead of reaching the enum conversion.
          0 -> productType = ProductType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> account_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reference_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> long_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // duration is the only Int among the top-level scalars, while published_at, updated_at
          // and created_at are kept as plain strings with no date parsing.
          6 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> economics = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> published_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> offline_enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> ad_keys = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> endpointdetail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: obj() frames each element object, the inner
          // nullable() allows null elements, list() reads the array, and the outer nullable()
          // allows the whole array to be null. For [{"src":"a"}, null] the result is a two-element
          // list holding Thumbnail_source("a") and null.
          17 -> thumbnail_sources = Thumbnail_source.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> text_tracks = Text_track.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike thumbnail_sources, this list has no outer nullable(), so sources must arrive as
          // an array, although individual entries may still be null. Its elements use Source1, not
          // the smaller Source that Text_track uses.
          19 -> sources = Source1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          20 -> custom_fields = Custom_fields.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> cue_points = Cue_point.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // tags is a nullable list of nullable strings, read without obj() because its elements
          // are scalars rather than objects.
          22 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // drmToken uses the non-nullable StringAdapter, so it is read as a required string
          // rather than an optional one.
          23 -> drmToken = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> firstPlayback = FirstPlayback.obj().nullable().fromJson(reader, customScalarAdapters)
          // maxResolution also uses its adapter without nullable(), matching the required check
          // below.
          25 -> maxResolution = MaxResolution_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These three checks mirror the non-nullable adapters above. If any of these fields never
      // appears in the payload, missingField ends the read instead of building a PlayAuth with a
      // null in a required slot.
      if (sources == null) {
        missingField(reader, "sources")
      }
      if (drmToken == null) {
        missingField(reader, "drmToken")
      }
      if (maxResolution == null) {
        missingField(reader, "maxResolution")
      }
      // Named arguments tie each local to its constructor parameter. Adding a field therefore
      // means updating RESPONSE_NAMES, the local, its branch, this call and toJson together.
      return PlayAuthMutation.PlayAuth(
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
        endpointdetail = endpointdetail,
        created_at = created_at,
        thumbnail_sources = thumbnail_sources,
        text_tracks = text_tracks,
        sources = sources,
        custom_fields = custom_fields,
        cue_points = cue_points,
        tags = tags,
        drmToken = drmToken,
        firstPlayback = firstPlayback,
        maxResolution = maxResolution
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, each with the same adapter chain used to read
     * it, so null values are written as explicit JSON nulls rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.PlayAuth) {
      writer.name("productType")
      ProductType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.productType)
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
      writer.name("endpointdetail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endpointdetail)
      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("thumbnail_sources")
      Thumbnail_source.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.thumbnail_sources)
      writer.name("text_tracks")
      Text_track.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.text_tracks)
      writer.name("sources")
      // Matches the read side: the list itself is written without a null wrapper, in line with
      // sources being required.
      Source1.obj().nullable().list().toJson(writer, customScalarAdapters, value.sources)
      writer.name("custom_fields")
      Custom_fields.obj().nullable().toJson(writer, customScalarAdapters, value.custom_fields)
      writer.name("cue_points")
      Cue_point.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cue_points)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("drmToken")
      // drmToken and maxResolution are written with non-null adapters, consistent with their
      // required checks in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.drmToken)
      writer.name("firstPlayback")
      FirstPlayback.obj().nullable().toJson(writer, customScalarAdapters, value.firstPlayback)
      writer.name("maxResolution")
      MaxResolution_ResponseAdapter.toJson(writer, customScalarAdapters, value.maxResolution)
    }
  }

  /**
   * Adapter for the firstPlayback object. PlayAuth may hold null for this object, but when the
   * object is present, both of its numbers are required.
   */
  public object FirstPlayback : Adapter<PlayAuthMutation.FirstPlayback> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rentalPeriodHours",
      "viewingPeriodHours"
    )

    /**
     * Reads the two hour counts; for example, {"rentalPeriodHours": 48, "viewingPeriodHours": 24}
     * gives 48 and 24. If either name never appears, missingField stops the read before the
     * constructor runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.FirstPlayback {
      var rentalPeriodHours: Int? = null
      var viewingPeriodHours: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-null variant, matching the required checks that follow.
          0 -> rentalPeriodHours = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> viewingPeriodHours = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (rentalPeriodHours == null) {
        missingField(reader, "rentalPeriodHours")
      }
      if (viewingPeriodHours == null) {
        missingField(reader, "viewingPeriodHours")
      }
      // Both locals are known to be non-null here, because each preceding check ends the read
      // otherwise.
      return PlayAuthMutation.FirstPlayback(
        rentalPeriodHours = rentalPeriodHours,
        viewingPeriodHours = viewingPeriodHours
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.FirstPlayback) {
      writer.name("rentalPeriodHours")
      IntAdapter.toJson(writer, customScalarAdapters, value.rentalPeriodHours)
      writer.name("viewingPeriodHours")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewingPeriodHours)
    }
  }

  /**
   * Adapter for each entry of thumbnail_sources. An entry whose src is absent or null still
   * parses, with src left null.
   */
  public object Thumbnail_source : Adapter<PlayAuthMutation.Thumbnail_source> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Thumbnail_source {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are no required-field checks, because the only field is optional, so {} yields
      // Thumbnail_source(src = null).
      return PlayAuthMutation.Thumbnail_source(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Thumbnail_source) {
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Adapter for each entry of PlayAuth.sources. All five fields are optional, so an empty object
   * produces an entry with every field null.
   */
  public object Source1 : Adapter<PlayAuthMutation.Source1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "ext_x_version",
      "type",
      "src",
      "key_systems",
      "vmap"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Source1 {
      var ext_x_version: String? = null
      var type: String? = null
      var src: String? = null
      // key_systems is held as Any? because its content is read without a fixed shape.
      var key_systems: Any? = null
      var vmap: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ext_x_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads whatever JSON value sits here, whether object, array or
          // scalar, as an untyped value instead of mapping it to a model class.
          3 -> key_systems = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> vmap = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayAuthMutation.Source1(
        ext_x_version = ext_x_version,
        type = type,
        src = src,
        key_systems = key_systems,
        vmap = vmap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Source1) {
      writer.name("ext_x_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ext_x_version)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("key_systems")
      // Writes the untyped value back through the same adapter, so its structure is reproduced as
      // it was stored.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.key_systems)
      writer.name("vmap")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vmap)
    }
  }

  /**
   * Adapter for each entry of text_tracks. It has its own nested sources list, which uses the
   * one-field Source adapter rather than Source1.
   */
  public object Text_track : Adapter<PlayAuthMutation.Text_track> {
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
     * Follows the same pattern as the other optional objects: every field starts null, any subset
     * may appear, and no missingField check runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Text_track {
      var id: String? = null
      var account_id: String? = null
      var src: String? = null
      var srclang: String? = null
      var label: String? = null
      var kind: String? = null
      var mime_type: String? = null
      var asset_id: String? = null
      var sources: List<PlayAuthMutation.Source?>? = null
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
          // Uses the same nullable list of nullable objects as thumbnail_sources, but each element
          // here is a Source.
          8 -> sources = Source.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> in_band_metadata_track_dispatch_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> default = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayAuthMutation.Text_track(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Text_track) {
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
      Source.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sources)
      writer.name("in_band_metadata_track_dispatch_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.in_band_metadata_track_dispatch_type)
      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }

  /**
   * Adapter for the entries of Text_track.sources, each carrying only an optional src.
   */
  public object Source : Adapter<PlayAuthMutation.Source> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Source {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayAuthMutation.Source(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Source) {
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Adapter for each entry of cue_points, in which all three fields are optional.
   */
  public object Cue_point : Adapter<PlayAuthMutation.Cue_point> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "time",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Cue_point {
      var name: String? = null
      var time: Double? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // time is the only Double in this file, so a cue at 12.5 keeps its fraction, whereas
          // duration in PlayAuth is read as an Int.
          1 -> time = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayAuthMutation.Cue_point(
        name = name,
        time = time,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Cue_point) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("time")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the custom_fields object. PlayAuth reads it through obj().nullable(), so the whole
   * object may be null, as may each of its four strings.
   */
  public object Custom_fields : Adapter<PlayAuthMutation.Custom_fields> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "programtype",
      "title",
      "spritesheet",
      "ldreferenceid"
    )

    /**
     * Reads up to four optional strings; for {"title": "X"}, only title is set and the other three
     * stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayAuthMutation.Custom_fields {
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
      return PlayAuthMutation.Custom_fields(
        programtype = programtype,
        title = title,
        spritesheet = spritesheet,
        ldreferenceid = ldreferenceid
      )
    }

    /**
     * Writes all four keys and emits null for unset ones, so the output always carries the same
     * set of names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayAuthMutation.Custom_fields) {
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
}
