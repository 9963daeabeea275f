package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import M6.f_2
import M6.h_2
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
   * Adapter for the mutation's Data, whose single field is "downloadAuth".
   */
  public object Data : a_2<DownloadAuthMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("downloadAuth")

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.Data {
      var downloadAuth: DownloadAuthMutation.DownloadAuth? = null

      // Any R4 result other than 0 ends the loop.
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> downloadAuth = b_2.h(DownloadAuth, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // downloadAuth is the only field of Data. A null here is not returned but goes to I6.h_2.d
      // with the key "downloadAuth".
      return DownloadAuthMutation.Data(
        downloadAuth = downloadAuth ?: I6.h_2.d(reader, "downloadAuth")
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Data
    ) {
      writer.W3("downloadAuth")
      b_2.h(DownloadAuth, false).toJson(writer, customScalarAdapters, value.downloadAuth)
    }
  }

  /**
   * Adapter for the downloadAuth payload: 27 keys, six of them required at the end of fromJson.
   */
  public object DownloadAuth : a_2<DownloadAuthMutation.DownloadAuth> {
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

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.DownloadAuth {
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

      // Any R4 result without a branch ends the loop. If a key arrives twice, the later value
      // replaces the earlier one.
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES: 0 is "productType", 22 is "drmToken"
        // and 26 is "maxResolution". Inserting or moving a name in that list without renumbering
        // every branch here would assign values to the wrong variables.
        when (reader.R4(RESPONSE_NAMES)) {
          // productType goes through b_2.f, while maxResolution uses its adapter directly. Neither
          // of them uses b_2.i.
          0 -> productType = b_2.f(ProductType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          1 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> account_id = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> reference_id = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> long_description = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> duration = b_2.k.fromJson(reader, customScalarAdapters)
          7 -> economics = b_2.i.fromJson(reader, customScalarAdapters)
          8 -> published_at = b_2.i.fromJson(reader, customScalarAdapters)
          9 -> updated_at = b_2.i.fromJson(reader, customScalarAdapters)
          10 -> thumbnail = b_2.i.fromJson(reader, customScalarAdapters)
          11 -> offline_enabled = b_2.l.fromJson(reader, customScalarAdapters)
          12 -> link = b_2.i.fromJson(reader, customScalarAdapters)
          13 -> id = b_2.i.fromJson(reader, customScalarAdapters)
          14 -> ad_keys = b_2.i.fromJson(reader, customScalarAdapters)
          15 -> created_at = b_2.i.fromJson(reader, customScalarAdapters)
          16 -> thumbnail_sources =
              b_2.f(b_2.e(b_2.f(b_2.h(Thumbnail_source, false)))).fromJson(reader, customScalarAdapters)
          17 -> text_tracks =
              b_2.f(b_2.e(b_2.f(b_2.h(Text_track, false)))).fromJson(reader, customScalarAdapters)
          // This list has no outer b_2.f call, unlike thumbnail_sources, text_tracks and
          // cue_points, and sources is required at the end of fromJson. Its elements are Source1,
          // with four keys, not the single-"src" Source used inside Text_track.
          18 -> sources = b_2.e(b_2.f(b_2.h(Source1, false))).fromJson(reader,
              customScalarAdapters)
          19 -> custom_fields = b_2.f(b_2.h(Custom_fields, false)).fromJson(reader,
              customScalarAdapters)
          20 -> cue_points =
              b_2.f(b_2.e(b_2.f(b_2.h(Cue_point, false)))).fromJson(reader, customScalarAdapters)
          21 -> tags = b_2.f(b_2.e(b_2.i)).fromJson(reader,
              customScalarAdapters)
          // drmToken and the three counts below use b_2.a and b_2.b, not the b_2.i and b_2.k that
          // read the other String and Int fields. These are the same fields that go to I6.h_2.d
          // when missing. toJson uses the identical adapter for each, so a change here must be
          // mirrored there.
          22 -> drmToken = b_2.a.fromJson(reader, customScalarAdapters)
          23 -> availablePeriodMinutes = b_2.b.fromJson(reader, customScalarAdapters)
          24 -> viewablePeriodMinutes = b_2.b.fromJson(reader, customScalarAdapters)
          25 -> licenseRemainingDownloads =
              b_2.b.fromJson(reader, customScalarAdapters)
          // This adapter is called directly, not through b_2.f as ProductType_ResponseAdapter is
          // for productType, and maxResolution is required below.
          26 -> maxResolution = MaxResolution_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only sources, drmToken, availablePeriodMinutes, viewablePeriodMinutes,
      // licenseRemainingDownloads and maxResolution are passed to I6.h_2.d with their own key when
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
        sources = sources ?: I6.h_2.d(reader, "sources"),
        custom_fields = custom_fields,
        cue_points = cue_points,
        tags = tags,
        drmToken = drmToken ?: I6.h_2.d(reader, "drmToken"),
        availablePeriodMinutes = availablePeriodMinutes ?:
            I6.h_2.d(reader, "availablePeriodMinutes"),
        viewablePeriodMinutes = viewablePeriodMinutes ?:
            I6.h_2.d(reader, "viewablePeriodMinutes"),
        licenseRemainingDownloads = licenseRemainingDownloads ?:
            I6.h_2.d(reader, "licenseRemainingDownloads"),
        maxResolution = maxResolution ?: I6.h_2.d(reader, "maxResolution")
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.DownloadAuth
    ) {
      // Fields are handled in RESPONSE_NAMES order, and every field name is passed to writer.W3
      // even when its value is null. Keys written here must match RESPONSE_NAMES for fromJson to
      // read them back.
      writer.W3("productType")
      b_2.f(ProductType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.productType)
      writer.W3("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.W3("account_id")
      b_2.i.toJson(writer, customScalarAdapters, value.account_id)
      writer.W3("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.W3("reference_id")
      b_2.i.toJson(writer, customScalarAdapters, value.reference_id)
      writer.W3("long_description")
      b_2.i.toJson(writer, customScalarAdapters, value.long_description)
      writer.W3("duration")
      b_2.k.toJson(writer, customScalarAdapters, value.duration)
      writer.W3("economics")
      b_2.i.toJson(writer, customScalarAdapters, value.economics)
      writer.W3("published_at")
      b_2.i.toJson(writer, customScalarAdapters, value.published_at)
      writer.W3("updated_at")
      b_2.i.toJson(writer, customScalarAdapters, value.updated_at)
      writer.W3("thumbnail")
      b_2.i.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.W3("offline_enabled")
      b_2.l.toJson(writer, customScalarAdapters, value.offline_enabled)
      writer.W3("link")
      b_2.i.toJson(writer, customScalarAdapters, value.link)
      writer.W3("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)
      writer.W3("ad_keys")
      b_2.i.toJson(writer, customScalarAdapters, value.ad_keys)
      writer.W3("created_at")
      b_2.i.toJson(writer, customScalarAdapters, value.created_at)
      writer.W3("thumbnail_sources")
      b_2.f(b_2.e(b_2.f(b_2.h(Thumbnail_source, false)))).toJson(writer, customScalarAdapters, value.thumbnail_sources)
      writer.W3("text_tracks")
      b_2.f(b_2.e(b_2.f(b_2.h(Text_track, false)))).toJson(writer,
          customScalarAdapters, value.text_tracks)
      writer.W3("sources")
      b_2.e(b_2.f(b_2.h(Source1, false))).toJson(writer, customScalarAdapters,
          value.sources)
      writer.W3("custom_fields")
      b_2.f(b_2.h(Custom_fields, false)).toJson(writer, customScalarAdapters,
          value.custom_fields)
      writer.W3("cue_points")
      b_2.f(b_2.e(b_2.f(b_2.h(Cue_point, false)))).toJson(writer, customScalarAdapters, value.cue_points)
      writer.W3("tags")
      b_2.f(b_2.e(b_2.i)).toJson(writer, customScalarAdapters,
          value.tags)
      writer.W3("drmToken")
      b_2.a.toJson(writer, customScalarAdapters, value.drmToken)
      writer.W3("availablePeriodMinutes")
      b_2.b.toJson(writer, customScalarAdapters, value.availablePeriodMinutes)
      writer.W3("viewablePeriodMinutes")
      b_2.b.toJson(writer, customScalarAdapters, value.viewablePeriodMinutes)
      writer.W3("licenseRemainingDownloads")
      b_2.b.toJson(writer, customScalarAdapters, value.licenseRemainingDownloads)
      writer.W3("maxResolution")
      MaxResolution_ResponseAdapter.toJson(writer, customScalarAdapters, value.maxResolution)
    }
  }

  /**
   * Holds only "src", and it is optional, so an object with no matching key yields a
   * Thumbnail_source with src = null.
   */
  public object Thumbnail_source : a_2<DownloadAuthMutation.Thumbnail_source> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "src"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.Thumbnail_source {
      var src: String? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> src = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DownloadAuthMutation.Thumbnail_source(
        src = src
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Thumbnail_source
    ) {
      writer.W3("src")
      b_2.i.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads eleven keys, and none of them is required. Its "sources" key is a list of Source, not
   * the Source1 used by DownloadAuth.
   */
  public object Text_track : a_2<DownloadAuthMutation.Text_track> {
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

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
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
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> account_id = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> src = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> srclang = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> label = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> kind = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> mime_type = b_2.i.fromJson(reader, customScalarAdapters)
          7 -> asset_id = b_2.i.fromJson(reader, customScalarAdapters)
          // This uses the same wrapping as thumbnail_sources in DownloadAuth, and toJson repeats
          // the identical chain.
          8 -> sources =
              b_2.f(b_2.e(b_2.f(b_2.h(Source, false)))).fromJson(reader, customScalarAdapters)
          9 -> in_band_metadata_track_dispatch_type = b_2.i.fromJson(reader,
              customScalarAdapters)
          10 -> default = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
     * Keys are written in RESPONSE_NAMES order, including "default" last.
     */
    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Text_track
    ) {
      writer.W3("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)
      writer.W3("account_id")
      b_2.i.toJson(writer, customScalarAdapters, value.account_id)
      writer.W3("src")
      b_2.i.toJson(writer, customScalarAdapters, value.src)
      writer.W3("srclang")
      b_2.i.toJson(writer, customScalarAdapters, value.srclang)
      writer.W3("label")
      b_2.i.toJson(writer, customScalarAdapters, value.label)
      writer.W3("kind")
      b_2.i.toJson(writer, customScalarAdapters, value.kind)
      writer.W3("mime_type")
      b_2.i.toJson(writer, customScalarAdapters, value.mime_type)
      writer.W3("asset_id")
      b_2.i.toJson(writer, customScalarAdapters, value.asset_id)
      writer.W3("sources")
      b_2.f(b_2.e(b_2.f(b_2.h(Source, false)))).toJson(writer,
          customScalarAdapters, value.sources)
      writer.W3("in_band_metadata_track_dispatch_type")
      b_2.i.toJson(writer, customScalarAdapters,
          value.in_band_metadata_track_dispatch_type)
      writer.W3("default")
      b_2.l.toJson(writer, customScalarAdapters, value.default)
    }
  }

  /**
   * Element type of Text_track.sources, with a single optional "src".
   */
  public object Source : a_2<DownloadAuthMutation.Source> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "src"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.Source {
      var src: String? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> src = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DownloadAuthMutation.Source(
        src = src
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Source
    ) {
      writer.W3("src")
      b_2.i.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Element type of DownloadAuth.sources. All four keys are optional here, even though the list
   * holding them is required.
   */
  public object Source1 : a_2<DownloadAuthMutation.Source1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "ext_x_version",
        "type",
        "src",
        "key_systems"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.Source1 {
      var ext_x_version: String? = null
      var type: String? = null
      var src: String? = null
      var key_systems: Any? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> ext_x_version = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> type = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> src = b_2.i.fromJson(reader, customScalarAdapters)
          // key_systems is kept as Any? through b_2.m, so this adapter gives its nested content no
          // typed shape.
          3 -> key_systems = b_2.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DownloadAuthMutation.Source1(
        ext_x_version = ext_x_version,
        type = type,
        src = src,
        key_systems = key_systems
      )
    }

    /**
     * The same four keys are written here in RESPONSE_NAMES order, so output from this method
     * reads back through fromJson above.
     */
    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Source1
    ) {
      writer.W3("ext_x_version")
      b_2.i.toJson(writer, customScalarAdapters, value.ext_x_version)
      writer.W3("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)
      writer.W3("src")
      b_2.i.toJson(writer, customScalarAdapters, value.src)
      writer.W3("key_systems")
      b_2.m.toJson(writer, customScalarAdapters, value.key_systems)
    }
  }

  /**
   * Only these four custom field keys are mapped, and the result has no general key/value storage
   * for others.
   */
  public object Custom_fields : a_2<DownloadAuthMutation.Custom_fields> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "programtype",
        "title",
        "spritesheet",
        "ldreferenceid"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.Custom_fields {
      var programtype: String? = null
      var title: String? = null
      var spritesheet: String? = null
      var ldreferenceid: String? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> programtype = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> title = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> spritesheet = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> ldreferenceid = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DownloadAuthMutation.Custom_fields(
        programtype = programtype,
        title = title,
        spritesheet = spritesheet,
        ldreferenceid = ldreferenceid
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Custom_fields
    ) {
      writer.W3("programtype")
      b_2.i.toJson(writer, customScalarAdapters, value.programtype)
      writer.W3("title")
      b_2.i.toJson(writer, customScalarAdapters, value.title)
      writer.W3("spritesheet")
      b_2.i.toJson(writer, customScalarAdapters, value.spritesheet)
      writer.W3("ldreferenceid")
      b_2.i.toJson(writer, customScalarAdapters, value.ldreferenceid)
    }
  }

  public object Cue_point : a_2<DownloadAuthMutation.Cue_point> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "time",
        "type"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        DownloadAuthMutation.Cue_point {
      var name: String? = null
      var time: Double? = null
      var type: String? = null

      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          // time is the only Double in this file, and it is read and written with b_2.j.
          1 -> time = b_2.j.fromJson(reader, customScalarAdapters)
          2 -> type = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DownloadAuthMutation.Cue_point(
        name = name,
        time = time,
        type = type
      )
    }

    override fun toJson(
      writer: h_2,
      customScalarAdapters: L_2,
      value: DownloadAuthMutation.Cue_point
    ) {
      writer.W3("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.W3("time")
      b_2.j.toJson(writer, customScalarAdapters, value.time)
      writer.W3("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
