package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.h_2
import M6.f_2
import java.util.Date
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.TalentImpl_ResponseAdapter

// Adapters that read and write the ScreenQuery response objects as JSON.
public class ScreenQuery_ResponseAdapter {
  /**
   * Reads the three top-level fields. serviceMessages and marketComponent are required; screen is
   * optional.
   */
  public object Data : a_2<ScreenQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("screen", "serviceMessages", "marketComponent")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Data {
      var screen: ScreenQuery.Screen? = null
      var serviceMessages: List<ScreenQuery.ServiceMessage?>? = null
      var marketComponent: ScreenQuery.MarketComponent? = null
      while (true) {
        // Each branch index is the position of its name in RESPONSE_NAMES, so reordering or
        // inserting a name means renumbering the branches. Any other result ends the loop.
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> screen = b_2.f(b_2.h(Screen, false, 1, null)).fromJson(reader, customScalarAdapters)
          // The list and element wrappers here must mirror those in toJson, or reading and writing
          // will treat the list differently.
          1 -> serviceMessages = b_2.e(b_2.f(b_2.h(ServiceMessage, false, 1, null))).fromJson(reader, customScalarAdapters)
          2 -> marketComponent = b_2.h(MarketComponent, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the missing required field; the call does not return.
      if (serviceMessages == null) {
        h_2.d(reader, "serviceMessages")
      }
      // screen has no check, so a response without it still yields Data with screen null.
      if (marketComponent == null) {
        h_2.d(reader, "marketComponent")
      }
      return ScreenQuery.Data(
        screen = screen,
        serviceMessages = serviceMessages,
        marketComponent = marketComponent
      )
    }

    /**
     * Every key is written on each call, whatever its value, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Data,
    ) {
      writer.W3("screen")
      b_2.f(b_2.h(Screen, false, 1, null)).toJson(writer, customScalarAdapters, value.screen)

      writer.W3("serviceMessages")
      b_2.e(b_2.f(b_2.h(ServiceMessage, false, 1, null))).toJson(writer, customScalarAdapters, value.serviceMessages)

      writer.W3("marketComponent")
      b_2.h(MarketComponent, false, 1, null).toJson(writer, customScalarAdapters, value.marketComponent)
    }
  }

  public object Director : a_2<ScreenQuery.Director> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Director {
      var __typename: String? = null
      // The loop stops at the first result other than 0, the only index RESPONSE_NAMES holds.
      while (reader.R4(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // Go back to the start of the object so the fragment adapter can read it.
      reader.v()
      // The fragment adapter reads this same object after the __typename loop ends. The __typename
      // check runs only once that read has returned.
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        h_2.d(reader, "__typename")
      }
      return ScreenQuery.Director(
        __typename = __typename,
        talent = talent
      )
    }

    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Director,
    ) {
      writer.W3("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The Talent fields go into the same object right after __typename, with no key of their
      // own.
      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  public object Director1 : a_2<ScreenQuery.Director1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Director1 {
      var __typename: String? = null
      while (reader.R4(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // Director1 repeats Director step for step, so a change to one should be mirrored in the
      // other.
      reader.v()
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        h_2.d(reader, "__typename")
      }
      return ScreenQuery.Director1(
        __typename = __typename,
        talent = talent
      )
    }

    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Director1,
    ) {
      writer.W3("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  public object Episode : a_2<ScreenQuery.Episode> {
    /**
     * Sixteen names give indices 0 to 15. "videoEncodings" sits at 15 and must stay in step with
     * the last branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("seasonNumber", "rating", "episodeNumber",
        "images", "tile", "offline", "duration", "id", "ldId", "title", "description",
        "isComingSoon", "isLeavingSoon", "end", "start", "videoEncodings")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Episode {
      var seasonNumber: Int? = null
      var rating: ScreenQuery.Rating2? = null
      var episodeNumber: Int? = null
      var images: List<ScreenQuery.Image>? = null
      var tile: ScreenQuery.Tile3? = null
      var offline: ScreenQuery.Offline1? = null
      var duration: Int? = null
      var id: String? = null
      var ldId: String? = null
      var title: String? = null
      var description: String? = null
      var isComingSoon: Boolean? = null
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var start: Date? = null
      var videoEncodings: List<ScreenQuery.VideoEncoding1>? = null
      while (true) {
        // If a key appears twice, the later value wins, since each branch just reassigns its
        // variable.
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> seasonNumber = b_2.k.fromJson(reader, customScalarAdapters)
          1 -> rating = b_2.f(b_2.h(Rating2, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> episodeNumber = b_2.k.fromJson(reader, customScalarAdapters)
          3 -> images = b_2.e(b_2.h(Image, false, 1, null)).fromJson(reader, customScalarAdapters)
          4 -> tile = b_2.h(Tile3, false, 1, null).fromJson(reader, customScalarAdapters)
          5 -> offline = b_2.h(Offline1, false, 1, null).fromJson(reader, customScalarAdapters)
          6 -> duration = b_2.k.fromJson(reader, customScalarAdapters)
          7 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          8 -> ldId = b_2.a.fromJson(reader, customScalarAdapters)
          9 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          10 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          11 -> isComingSoon = b_2.f.fromJson(reader, customScalarAdapters)
          12 -> isLeavingSoon = b_2.f.fromJson(reader, customScalarAdapters)
          // end and start are the only fields whose adapter depends on customScalarAdapters and
          // lightbox.graphql.type.Date.type. toJson builds theirs the same way.
          13 -> end = b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).fromJson(reader, customScalarAdapters)
          14 -> start = b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).fromJson(reader, customScalarAdapters)
          15 -> videoEncodings = b_2.e(b_2.h(VideoEncoding1, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only nine fields are checked. seasonNumber, rating, episodeNumber, duration, description,
      // end and start may stay null in the result.
      if (images == null) {
        h_2.d(reader, "images")
      }
      if (tile == null) {
        h_2.d(reader, "tile")
      }
      if (offline == null) {
        h_2.d(reader, "offline")
      }
      if (id == null) {
        h_2.d(reader, "id")
      }
      if (ldId == null) {
        h_2.d(reader, "ldId")
      }
      if (title == null) {
        h_2.d(reader, "title")
      }
      if (isComingSoon == null) {
        h_2.d(reader, "isComingSoon")
      }
      if (isLeavingSoon == null) {
        h_2.d(reader, "isLeavingSoon")
      }
      if (videoEncodings == null) {
        h_2.d(reader, "videoEncodings")
      }
      return ScreenQuery.Episode(
        seasonNumber = seasonNumber,
        rating = rating,
        episodeNumber = episodeNumber,
        images = images,
        tile = tile,
        offline = offline,
        duration = duration,
        id = id,
        ldId = ldId,
        title = title,
        description = description,
        isComingSoon = isComingSoon,
        isLeavingSoon = isLeavingSoon,
        end = end,
        start = start,
        videoEncodings = videoEncodings
      )
    }

    /**
     * All sixteen keys are written, including the seven that fromJson lets stay null.
     */
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Episode,
    ) {
      writer.W3("seasonNumber")
      b_2.k.toJson(writer, customScalarAdapters, value.seasonNumber)

      writer.W3("rating")
      b_2.f(b_2.h(Rating2, false, 1, null)).toJson(writer, customScalarAdapters, value.rating)

      writer.W3("episodeNumber")
      b_2.k.toJson(writer, customScalarAdapters, value.episodeNumber)

      writer.W3("images")
      b_2.e(b_2.h(Image, false, 1, null)).toJson(writer, customScalarAdapters, value.images)

      writer.W3("tile")
      b_2.h(Tile3, false, 1, null).toJson(writer, customScalarAdapters, value.tile)

      writer.W3("offline")
      b_2.h(Offline1, false, 1, null).toJson(writer, customScalarAdapters, value.offline)

      writer.W3("duration")
      b_2.k.toJson(writer, customScalarAdapters, value.duration)

      writer.W3("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.W3("ldId")
      b_2.a.toJson(writer, customScalarAdapters, value.ldId)

      writer.W3("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.W3("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.W3("isComingSoon")
      b_2.f.toJson(writer, customScalarAdapters, value.isComingSoon)

      writer.W3("isLeavingSoon")
      b_2.f.toJson(writer, customScalarAdapters, value.isLeavingSoon)

      writer.W3("end")
      b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).toJson(writer, customScalarAdapters, value.end)

      writer.W3("start")
      b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).toJson(writer, customScalarAdapters, value.start)

      writer.W3("videoEncodings")
      b_2.e(b_2.h(VideoEncoding1, false, 1, null)).toJson(writer, customScalarAdapters, value.videoEncodings)
    }
  }

  /**
   * Image, Keyart and Keyart1 share one shape: a single required uri, read while the name index is
   * 0.
   */
  public object Image : a_2<ScreenQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Image {
      var uri: String? = null
      while (reader.R4(RESPONSE_NAMES) == 0) {
        uri = b_2.a.fromJson(reader, customScalarAdapters)
      }
      if (uri == null) {
        h_2.d(reader, "uri")
      }
      return ScreenQuery.Image(
        uri = uri
      )
    }

    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Image,
    ) {
      writer.W3("uri")
      b_2.a.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  public object Item : a_2<ScreenQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "selected")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Item {
      var id: String? = null
      var name: String? = null
      var selected: Boolean? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> selected = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Item checks no field, so an empty object yields an Item with id, name and selected all
      // null.
      return ScreenQuery.Item(
        id = id,
        name = name,
        selected = selected
      )
    }

    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Item,
    ) {
      writer.W3("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.W3("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.W3("selected")
      b_2.l.toJson(writer, customScalarAdapters, value.selected)
    }
  }

  public object Keyart : a_2<ScreenQuery.Keyart> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Keyart {
      var uri: String? = null
      while (reader.R4(RESPONSE_NAMES) == 0) {
        uri = b_2.a.fromJson(reader, customScalarAdapters)
      }
      if (uri == null) {
        h_2.d(reader, "uri")
      }
      return ScreenQuery.Keyart(
        uri = uri
      )
    }

    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Keyart,
    ) {
      writer.W3("uri")
      b_2.a.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  public object Keyart1 : a_2<ScreenQuery.Keyart1> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
        ScreenQuery.Keyart1 {
      var uri: String? = null
      while (reader.R4(RESPONSE_NAMES) == 0) {
        uri = b_2.a.fromJson(reader, customScalarAdapters)
      }
      if (uri == null) {
        h_2.d(reader, "uri")
      }
      return ScreenQuery.Keyart1(
        uri = uri
      )
    }

    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.Keyart1,
    ) {
      writer.W3("uri")
      b_2.a.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}
