/*
 * Converts the JSON response of SplashConfigQuery to and from its Kotlin model types, with one
 * adapter object for each nested type. Data is the root: it reads config, versions, playback
 * errors, age groups and parental ratings, and hands each nested object to the matching adapter
 * through the obj(), list() and nullable() wrappers. Config delegates in turn to Session, Value,
 * PlaybackQualityOptions (which uses Mobile and Wifi), Avatar and ParentalRatingOrder. Each
 * fromJson gathers fields into nullable locals in whatever order the JSON gives them, then builds
 * the model and calls missingField for any required field that never appeared. Each toJson writes
 * the fields back in RESPONSE_NAMES order.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.DataType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.adapter.AgeGroupIds_ResponseAdapter
import lightbox.graphql.type.adapter.DataType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter

/**
 * Holds the adapters as stateless singletons; the only field in each is its read-only
 * RESPONSE_NAMES list, so the same object serves every call.
 */
public object SplashConfigQuery_ResponseAdapter {
  public object Mobile : Adapter<SplashConfigQuery.Mobile> {
    /**
     * A name's position in this list is the index selectName returns and the when branch below
     * matches on, so adding or reordering a name means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description", "bitrate", "isDefault")

    /**
     * Runs with the reader already inside the JSON object, because PlaybackQualityOptions reaches
     * this adapter through obj(), which opens and closes it. Keys may come in any order, and a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Mobile {
      var id: String? = null
      var label: String? = null
      var description: String? = null
      var bitrate: Int? = null
      var isDefault: Boolean? = null
      // Keeps reading until selectName yields an index outside 0..4, which the else branch treats
      // as the end of this object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bitrate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required here. A key that never appeared leaves its local null, and
      // missingField names it; for example
      // {"id":"m1","label":"Low","description":"d","isDefault":true} fails on bitrate.
      return SplashConfigQuery.Mobile(
        id = id ?: missingField(reader, "id"),
        label = label ?: missingField(reader, "label"),
        description = description ?: missingField(reader, "description"),
        bitrate = bitrate ?: missingField(reader, "bitrate"),
        isDefault = isDefault ?: missingField(reader, "isDefault")
      )
    }

    /**
     * Writes only name/value pairs; the surrounding object start and end come from the obj()
     * wrapper at the call site. Output follows the RESPONSE_NAMES order, whatever order the fields
     * had when they were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Mobile,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("bitrate")
      IntAdapter.toJson(writer, customScalarAdapters, value.bitrate)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
  }

  public object PlaybackQualityOptions : Adapter<SplashConfigQuery.PlaybackQualityOptions> {
    /**
     * Index 0 selects mobile and 1 selects wifi, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mobile", "wifi")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SplashConfigQuery.PlaybackQualityOptions {
      var mobile: List<SplashConfigQuery.Mobile>? = null
      var wifi: List<SplashConfigQuery.Wifi>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array whose elements each pass through Mobile wrapped in obj(), so each
          // element must be a JSON object. An empty array gives an empty list, which counts as
          // present.
          0 -> mobile = Mobile.obj().list().fromJson(reader, customScalarAdapters)
          1 -> wifi = Wifi.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent mobile or wifi key fails through missingField; an empty list passes.
      return SplashConfigQuery.PlaybackQualityOptions(
        mobile = mobile ?: missingField(reader, "mobile"),
        wifi = wifi ?: missingField(reader, "wifi")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.PlaybackQualityOptions,
    ) {
      writer.name("mobile")
      // obj().list() writes the array brackets and one object per element, mirroring how fromJson
      // read them.
      Mobile.obj().list().toJson(writer, customScalarAdapters, value.mobile)
      writer.name("wifi")
      Wifi.obj().list().toJson(writer, customScalarAdapters, value.wifi)
    }
  }

  public object Value : Adapter<SplashConfigQuery.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value", "type")

    /**
     * Key and value are required strings, while type may be left unset.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Value {
      var key: String? = null
      // Holds the JSON "value" field until the model is built; the constructor below receives it
      // as value.
      var value_: String? = null
      var type: DataType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null through for type, and an absent key leaves the
          // local null as well. Either way the model gets null without a missingField call.
          2 -> type = DataType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only key and value are checked. For example {"key":"k","value":"v"} builds a Value with
      // type null.
      return SplashConfigQuery.Value(
        key = key ?: missingField(reader, "key"),
        value = value_ ?: missingField(reader, "value"),
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Value,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("type")
      // A null type goes through nullable(), so the key "type" is still written, with a null
      // value.
      DataType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object PlaybackError : Adapter<SplashConfigQuery.PlaybackError> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")

    /**
     * Both code and message are required strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SplashConfigQuery.PlaybackError {
      var code: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"code":"E1"} fails on message; the two fields have no defaults.
      return SplashConfigQuery.PlaybackError(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.PlaybackError,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object AgeGroup : Adapter<SplashConfigQuery.AgeGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "maxRating")

    /**
     * id is a required enum, while label and maxRating are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.AgeGroup {
      var id: AgeGroupIds? = null
      var label: String? = null
      var maxRating: RatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id goes through the enum adapter without nullable(), so it must carry a value. How
          // a given string maps to AgeGroupIds is decided by AgeGroupIds_ResponseAdapter.
          0 -> id = AgeGroupIds_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so label may be null as well as absent.
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxRating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id can trigger missingField; {"id":X} alone yields label and maxRating both null.
      return SplashConfigQuery.AgeGroup(
        id = id ?: missingField(reader, "id"),
        label = label,
        maxRating = maxRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.AgeGroup,
    ) {
      writer.name("id")
      AgeGroupIds_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("maxRating")
      // maxRating is written through nullable(), so a null rating is still emitted under its key.
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.maxRating)
    }
  }

  public object Avatar : Adapter<SplashConfigQuery.Avatar> {
    /**
     * Five names; the fifth, uriForDisabledProfile, is required just like id and uri.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "uri", "isDefault", "isKidsDefault",
        "uriForDisabledProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Avatar {
      var id: String? = null
      var uri: String? = null
      var isDefault: Boolean? = null
      var isKidsDefault: Boolean? = null
      var uriForDisabledProfile: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // The two flags use the nullable Boolean adapter, so true, false, JSON null or an absent
          // key are all accepted.
          2 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isKidsDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> uriForDisabledProfile = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"id":"a1","uri":"u","uriForDisabledProfile":"d"} parses with isDefault and isKidsDefault
      // both null, while dropping uri fails through missingField.
      return SplashConfigQuery.Avatar(
        id = id ?: missingField(reader, "id"),
        uri = uri ?: missingField(reader, "uri"),
        isDefault = isDefault,
        isKidsDefault = isKidsDefault,
        uriForDisabledProfile = uriForDisabledProfile ?: missingField(reader, "uriForDisabledProfile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Avatar,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("isKidsDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKidsDefault)
      writer.name("uriForDisabledProfile")
      StringAdapter.toJson(writer, customScalarAdapters, value.uriForDisabledProfile)
    }
  }

  public object Config : Adapter<SplashConfigQuery.Config> {
    /**
     * Lists the five fields Config reads; only playbackQualityOptions is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("session", "values", "playbackQualityOptions",
        "avatars", "parentalRatingOrders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Config {
      var session: SplashConfigQuery.Session? = null
      var values: List<SplashConfigQuery.Value>? = null
      var playbackQualityOptions: SplashConfigQuery.PlaybackQualityOptions? = null
      var avatars: List<SplashConfigQuery.Avatar>? = null
      var parentalRatingOrders: List<SplashConfigQuery.ParentalRatingOrder>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // session is one nested object, not a list, and goes through obj() so that Session reads
          // from inside it.
          0 -> session = Session.obj().fromJson(reader, customScalarAdapters)
          1 -> values = Value.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() outside obj() lets a JSON null stand for the whole options object; the null
          // is handled before obj() tries to open an object.
          2 -> playbackQualityOptions = PlaybackQualityOptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> avatars = Avatar.obj().list().fromJson(reader, customScalarAdapters)
          // Each element of the parentalRatingOrders array is read through ParentalRatingOrder;
          // its fields may be null, but the list itself must be present.
          4 -> parentalRatingOrders = ParentalRatingOrder.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // session, values, avatars and parentalRatingOrders are required. An empty array for any of
      // the lists still passes, while a missing key calls missingField with that key's name.
      return SplashConfigQuery.Config(
        session = session ?: missingField(reader, "session"),
        values = values ?: missingField(reader, "values"),
        playbackQualityOptions = playbackQualityOptions,
        avatars = avatars ?: missingField(reader, "avatars"),
        parentalRatingOrders = parentalRatingOrders ?: missingField(reader, "parentalRatingOrders")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Config,
    ) {
      writer.name("session")
      Session.obj().toJson(writer, customScalarAdapters, value.session)
      writer.name("values")
      Value.obj().list().toJson(writer, customScalarAdapters, value.values)
      writer.name("playbackQualityOptions")
      // The nullable wrapper writes a JSON null for absent options, so the key is still present in
      // the output.
      PlaybackQualityOptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.playbackQualityOptions)
      writer.name("avatars")
      Avatar.obj().list().toJson(writer, customScalarAdapters, value.avatars)
      writer.name("parentalRatingOrders")
      ParentalRatingOrder.obj().list().toJson(writer, customScalarAdapters, value.parentalRatingOrders)
    }
  }

  /**
   * Mirrors Mobile field for field but builds SplashConfigQuery.Wifi, so a change to one adapter's
   * fields is not carried over to the other.
   */
  public object Wifi : Adapter<SplashConfigQuery.Wifi> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description", "bitrate",
        "isDefault")

    /**
     * Same rules as Mobile.fromJson: all five fields are required and may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Wifi {
      var id: String? = null
      var label: String? = null
      var description: String? = null
      var bitrate: Int? = null
      var isDefault: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bitrate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any absent field, for example bitrate, calls missingField with that field's name.
      return SplashConfigQuery.Wifi(
        id = id ?: missingField(reader, "id"),
        label = label ?: missingField(reader, "label"),
        description = description ?: missingField(reader, "description"),
        bitrate = bitrate ?: missingField(reader, "bitrate"),
        isDefault = isDefault ?: missingField(reader, "isDefault")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Wifi,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("bitrate")
      IntAdapter.toJson(writer, customScalarAdapters, value.bitrate)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
  }

  public object Session : Adapter<SplashConfigQuery.Session> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    /**
     * Reads a single required token; any index other than 0 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Session {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A session object without token, such as {}, calls missingField with "token".
      return SplashConfigQuery.Session(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Session,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  public object ParentalRatingOrder : Adapter<SplashConfigQuery.ParentalRatingOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("rating", "ratingOrder")

    /**
     * Both fields are optional, so this adapter never calls missingField; {} yields rating and
     * ratingOrder both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SplashConfigQuery.ParentalRatingOrder {
      var rating: RatingScale? = null
      var ratingOrder: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // ratingOrder is read with the nullable Int adapter, so both a JSON null and an absent
          // key leave it null.
          1 -> ratingOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SplashConfigQuery.ParentalRatingOrder(
        rating = rating,
        ratingOrder = ratingOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.ParentalRatingOrder,
    ) {
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("ratingOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingOrder)
    }
  }

  public object ParentalRating : Adapter<SplashConfigQuery.ParentalRating> {
    public val RESPONSE_NAMES: List<String> = listOf("rating", "label", "ratingOrder")

    /**
     * Like ParentalRatingOrder but with a label; all three fields are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SplashConfigQuery.ParentalRating {
      var rating: RatingScale? = null
      var label: String? = null
      var ratingOrder: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked, so an object with none of the keys, such as {}, still builds a
      // ParentalRating of three nulls.
      return SplashConfigQuery.ParentalRating(
        rating = rating,
        label = label,
        ratingOrder = ratingOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.ParentalRating,
    ) {
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("ratingOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingOrder)
    }
  }

  /**
   * Root adapter for the query result; the objects nested inside it are read through Config,
   * PlaybackError, AgeGroup and ParentalRating.
   */
  public object Data : Adapter<SplashConfigQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("config", "versions", "playbackErrors",
        "ageGroups", "parentalRatings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashConfigQuery.Data {
      var config: SplashConfigQuery.Config? = null
      var versions: List<String?>? = null
      var playbackErrors: List<SplashConfigQuery.PlaybackError>? = null
      var ageGroups: List<SplashConfigQuery.AgeGroup>? = null
      var parentalRatings: List<SplashConfigQuery.ParentalRating>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> config = Config.obj().fromJson(reader, customScalarAdapters)
          // list().nullable() lets the versions array itself be null or absent, and
          // NullableStringAdapter lets each element be null; ["1", null] gives listOf("1", null).
          1 -> versions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> playbackErrors = PlaybackError.obj().list().fromJson(reader, customScalarAdapters)
          3 -> ageGroups = AgeGroup.obj().list().fromJson(reader, customScalarAdapters)
          // Each ratings element goes through ParentalRating, whose fields are all optional, but
          // the list itself is required.
          4 -> parentalRatings = ParentalRating.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // config, playbackErrors, ageGroups and parentalRatings are required; versions alone may be
      // left null.
      return SplashConfigQuery.Data(
        config = config ?: missingField(reader, "config"),
        versions = versions,
        playbackErrors = playbackErrors ?: missingField(reader, "playbackErrors"),
        ageGroups = ageGroups ?: missingField(reader, "ageGroups"),
        parentalRatings = parentalRatings ?: missingField(reader, "parentalRatings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SplashConfigQuery.Data,
    ) {
      writer.name("config")
      Config.obj().toJson(writer, customScalarAdapters, value.config)
      writer.name("versions")
      // The same wrapper order as in fromJson, so a null versions list is written as a JSON null
      // and null elements as JSON nulls inside the array.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.versions)
      writer.name("playbackErrors")
      PlaybackError.obj().list().toJson(writer, customScalarAdapters, value.playbackErrors)
      writer.name("ageGroups")
      AgeGroup.obj().list().toJson(writer, customScalarAdapters, value.ageGroups)
      writer.name("parentalRatings")
      ParentalRating.obj().list().toJson(writer, customScalarAdapters, value.parentalRatings)
    }
  }
}
