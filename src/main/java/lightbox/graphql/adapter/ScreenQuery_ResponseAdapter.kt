/*
 * Converts the JSON response of ScreenQuery to and from its nested model classes, with one Adapter
 * object per response shape. Data.fromJson is the entry point: it reads screen, serviceMessages
 * and marketComponent and hands each nested object to its own adapter through the obj, list and
 * nullable wrappers, so control goes down the tree depth first. Component, ContentItem and
 * ContentItem1 read __typename first, then rewind and reread the same object once for each type
 * condition that matches, which is why their callers wrap them with obj(true). Required fields
 * that never arrive end the read through missingField, and each toJson writes fields back in
 * RESPONSE_NAMES order.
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
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.io.IOException
import java.util.Date
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.BrandScreenHeaderFields
import lightbox.graphql.fragment.BrandScreenHeaderFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.CarouselFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.GridFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.HotspotFields
import lightbox.graphql.fragment.HotspotFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.TalentImpl_ResponseAdapter
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.PlaybackStatus_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Holds only nested adapter objects. Each keeps no state but its RESPONSE_NAMES list, and all
 * per-read state lives in locals of fromJson, so the same object can serve any number of reads one
 * after another.
 */
public object ScreenQuery_ResponseAdapter {
  /**
   * Adapter for one entry of Title's actors list. Only __typename is read by name here; every
   * other field comes from the talent fragment adapter, which reads the same JSON object a second
   * time.
   */
  public object Actor : Adapter<ScreenQuery.Actor> {
    /**
     * A name's position in this list is the number selectName returns for it, so "__typename" maps
     * to branch 0 below; every RESPONSE_NAMES list in this file follows the same rule.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop ends as soon as selectName gives anything but 0, which leaves the reader at the end
     * of the object. If __typename appears twice, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Actor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads the same object again for the talent fragment's fields.
      reader.rewind()
      // rewind needs a reader that can revisit the object. That is why Title reads its actors
      // through Actor.obj(true), the buffering form of the object wrapper, instead of plain obj().
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)

      // missingField sits inside the constructor call, so a missing __typename is reported only
      // after the talent fragment has already been read in full.
      return ScreenQuery.Actor(
        __typename = __typename ?: missingField(reader, "__typename"),
          talent = talent
      )
    }

    /**
     * Writes __typename and then lets the talent fragment write its own fields into the same
     * object. No beginObject or endObject appears here because the obj wrapper used by the caller
     * opens and closes the object around this call.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Actor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  /**
   * Reads the same way as Actor but builds ScreenQuery.Actor1. Series reads its actors list with
   * it, also through obj(true), so the rewind below has a buffered object to return to.
   */
  public object Actor1 : Adapter<ScreenQuery.Actor1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass keeps only __typename; the second pass, after the rewind, gives the whole
     * object to the talent fragment adapter. Example: for an object with __typename followed by
     * talent fields, the loop stores __typename and runs to the end, and the fragment adapter then
     * starts again from the first field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Actor1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads the same object again for the talent fragment's fields.
      reader.rewind()
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)

      return ScreenQuery.Actor1(
        __typename = __typename ?: missingField(reader, "__typename"),
          talent = talent
      )
    }

    /**
     * Mirrors Actor.toJson: __typename first, then the talent fragment's fields flattened into the
     * same JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Actor1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  /**
   * Reads the banner held by MarketComponent. contentItem is polymorphic and may be null, while
   * title, link, mobile and position must all be present or the read fails.
   */
  public object Banner : Adapter<ScreenQuery.Banner> {
    /**
     * The order here fixes the branch numbers in fromJson: contentItem is 0 and position is 5.
     * Inserting a name shifts every later index, so the list and the when branches must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentItem",
      "title",
      "link",
      "path",
      "mobile",
      "position"
    )

    /**
     * Each branch stores one field. After the loop, the constructor checks the required ones in
     * the order its arguments are written, so with both link and position absent the failure names
     * link, not position.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Banner {
      var contentItem: ScreenQuery.ContentItem? = null
      var title: String? = null
      var link: String? = null
      var path: String? = null
      var mobile: List<String>? = null
      var position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ContentItem.fromJson can rewind over it once
          // for each type condition. The nullable wrapper lets a JSON null leave contentItem null
          // without calling ContentItem at all.
          0 -> contentItem = ContentItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through StringAdapter, the non-null string adapter, while path above
          // accepts a JSON null through NullableStringAdapter.
          4 -> mobile = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // position is read with IntAdapter, the non-null Int adapter, and is required by the
          // constructor below; a value of 0 is stored like any other.
          5 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenQuery.Banner(
        contentItem = contentItem,
        title = title ?: missingField(reader, "title"),
        link = link ?: missingField(reader, "link"),
        path = path,
        mobile = mobile ?: missingField(reader, "mobile"),
        position = position ?: missingField(reader, "position")
      )
    }

    /**
     * Writes all six fields in list order. contentItem goes through the same buffered nullable
     * wrapper, so a null contentItem comes out as a JSON null rather than being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Banner,
    ) {
      writer.name("contentItem")
      ContentItem.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.contentItem)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("mobile")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.mobile)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Reads one entry of Screen's components list. The entry's kind is picked from __typename among
   * eight type conditions; each condition that matches fills its on... field, and the others stay
   * null.
   */
  public object Component : Adapter<ScreenQuery.Component> {
    /**
     * Only __typename is read in the first pass; every other field is left for the inline fragment
     * adapters that reread the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which Screen provides by reading components through
     * Component.obj(true). Example: with __typename "Markdown" only the Markdown check passes, so
     * the object is reread once by OnMarkdown and the other seven fields stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Component {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException with this message when no __typename arrived,
      // before any type condition is evaluated against it.
      checkNotNull(__typename) { "__typename was not found" }
      // Each matching type condition reads the object again for its inline fragment.
      var onCategoryComponent: ScreenQuery.OnCategoryComponent? = null
      // For a condition that names only a type, the result turns on whether __typename equals
      // CategoryComponent. The false variables and deferred fragment identifiers carried by
      // customScalarAdapters are passed along as the evaluator requires.
      if (possibleTypes("CategoryComponent").evaluate(
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding before every fragment read matters because the previous pass, either the
        // __typename loop or an earlier fragment adapter, has already consumed the object to its
        // end.
        reader.rewind()
        onCategoryComponent = OnCategoryComponent.fromJson(reader, customScalarAdapters)
      }

      var onMarkdown: ScreenQuery.OnMarkdown? = null
      // Markdown is the only branch here whose adapter reads a plain field, copy, instead of a
      // nested object or a named fragment.
      if (possibleTypes("Markdown").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMarkdown = OnMarkdown.fromJson(reader, customScalarAdapters)
      }

      var onCarousel: ScreenQuery.OnCarousel? = null
      // OnCarousel rereads __typename and then rewinds again for the carousel fragment, so a
      // Carousel object is walked three times by the code in this file.
      if (possibleTypes("Carousel").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCarousel = OnCarousel.fromJson(reader, customScalarAdapters)
      }

      var onGrid: ScreenQuery.OnGrid? = null
      // Like the Carousel branch, OnGrid rewinds once more itself before handing the object to the
      // grid fragment adapter.
      if (possibleTypes("Grid").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGrid = OnGrid.fromJson(reader, customScalarAdapters)
      }

      var onHotspot: ScreenQuery.OnHotspot? = null
      if (possibleTypes("Hotspot").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHotspot = OnHotspot.fromJson(reader, customScalarAdapters)
      }

      var onTitleComponent: ScreenQuery.OnTitleComponent? = null
      // OnTitleComponent reads only the nested title key; the full Title adapter, with its 28
      // fields, handles that inner object.
      if (possibleTypes("TitleComponent").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitleComponent = OnTitleComponent.fromJson(reader, customScalarAdapters)
      }

      var onSeriesComponent: ScreenQuery.OnSeriesComponent? = null
      // OnSeriesComponent reads the nested series key and passes it to the Series adapter, the
      // largest object in the response.
      if (possibleTypes("SeriesComponent").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeriesComponent = OnSeriesComponent.fromJson(reader, customScalarAdapters)
      }

      var onBrandScreenHeader: ScreenQuery.OnBrandScreenHeader? = null
      if (possibleTypes("BrandScreenHeader").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBrandScreenHeader = OnBrandScreenHeader.fromJson(reader, customScalarAdapters)
      }

      // The constructor gets __typename unchanged plus all eight optional results. For a type that
      // no condition names, all eight are null and only __typename is kept.
      return ScreenQuery.Component(
        __typename = __typename,
        onCategoryComponent = onCategoryComponent,
        onMarkdown = onMarkdown,
        onCarousel = onCarousel,
        onGrid = onGrid,
        onHotspot = onHotspot,
        onTitleComponent = onTitleComponent,
        onSeriesComponent = onSeriesComponent,
        onBrandScreenHeader = onBrandScreenHeader
      )
    }

    /**
     * Writes __typename and then the fields of each non-null inline fragment straight into the
     * same object, so a Markdown component comes out as one flat object holding __typename and
     * copy.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing at all, not a JSON null, so the output holds only the
      // fields of the branches that were filled when reading.
      if (value.onCategoryComponent != null) {
        OnCategoryComponent.toJson(writer, customScalarAdapters, value.onCategoryComponent)
      }
      if (value.onMarkdown != null) {
        OnMarkdown.toJson(writer, customScalarAdapters, value.onMarkdown)
      }
      if (value.onCarousel != null) {
        OnCarousel.toJson(writer, customScalarAdapters, value.onCarousel)
      }
      if (value.onGrid != null) {
        OnGrid.toJson(writer, customScalarAdapters, value.onGrid)
      }
      if (value.onHotspot != null) {
        OnHotspot.toJson(writer, customScalarAdapters, value.onHotspot)
      }
      if (value.onTitleComponent != null) {
        OnTitleComponent.toJson(writer, customScalarAdapters, value.onTitleComponent)
      }
      if (value.onSeriesComponent != null) {
        OnSeriesComponent.toJson(writer, customScalarAdapters, value.onSeriesComponent)
      }
      if (value.onBrandScreenHeader != null) {
        OnBrandScreenHeader.toJson(writer, customScalarAdapters, value.onBrandScreenHeader)
      }
    }
  }

  /**
   * Reads Banner's contentItem: __typename and id in a first pass, then the inline fragments for
   * Episode, Title, Series, VideoExtra and Screen, each from a reread of the same object.
   */
  public object ContentItem : Adapter<ScreenQuery.ContentItem> {
    /**
     * id is position 1 and read here for every content item; OnEpisode and OnVideoExtra also read
     * an id of their own from the same object on their later passes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * Needs the buffered reader that Banner supplies through ContentItem.obj(true). Example: with
     * __typename "Series" only the Series condition holds, so onSeries is filled from a reread of
     * the object and the other four stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.ContentItem {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stops the read before any type condition is checked against a missing __typename; no
      // fragment adapter runs in that case.
      checkNotNull(__typename) { "__typename was not found" }
      var onEpisode: ScreenQuery.OnEpisode? = null
      if (possibleTypes("Episode").evaluate(
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds first, since the reader stands at the end of the object after the
        // first loop or the previous fragment adapter.
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      var onTitle: ScreenQuery.OnTitle? = null
      if (possibleTypes("Title").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitle = OnTitle.fromJson(reader, customScalarAdapters)
      }

      var onSeries: ScreenQuery.OnSeries? = null
      if (possibleTypes("Series").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The local onSeries holds the result of OnSeries, the ContentItem form of the Series
        // branch, which is separate from the Series adapter used under OnSeriesComponent.
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }

      var onVideoExtra: ScreenQuery.OnVideoExtra? = null
      if (possibleTypes("VideoExtra").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // OnVideoExtra reads a contentItems list of its own, whose entries are handled by
        // ContentItem1 rather than by this adapter.
        onVideoExtra = OnVideoExtra.fromJson(reader, customScalarAdapters)
      }

      var onScreen: ScreenQuery.OnScreen? = null
      if (possibleTypes("Screen").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      }

      // id goes through missingField when absent, while every fragment field may be null because a
      // given __typename only fills the branches it matches.
      return ScreenQuery.ContentItem(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        onEpisode = onEpisode,
        onTitle = onTitle,
        onSeries = onSeries,
        onVideoExtra = onVideoExtra,
        onScreen = onScreen
      )
    }

    /**
     * Writes __typename and id, then the fields of each non-null fragment into the same flat
     * object; null fragments add no keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
      if (value.onTitle != null) {
        OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onVideoExtra != null) {
        OnVideoExtra.toJson(writer, customScalarAdapters, value.onVideoExtra)
      }
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
    }
  }

  /**
   * Polymorphic entry of OnVideoExtra's contentItems list with two possible branches, Series and
   * Title. Unlike ContentItem, it reads no id in its first pass.
   */
  public object ContentItem1 : Adapter<ScreenQuery.ContentItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass reading as ContentItem, relying on OnVideoExtra reading the list through
     * ContentItem1.obj(true). Example: with __typename "Title" only onTitle is filled, through
     * OnTitle1, and onSeries stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.ContentItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkNotNull(__typename) { "__typename was not found" }
      var onSeries: ScreenQuery.OnSeries1? = null
      // The Series check comes first here, while ContentItem checks Episode and Title before
      // Series; since each condition names a different type, the order only changes which adapter
      // rereads the object first.
      if (possibleTypes("Series").evaluate(
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
      }

      var onTitle: ScreenQuery.OnTitle1? = null
      if (possibleTypes("Title").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitle = OnTitle1.fromJson(reader, customScalarAdapters)
      }

      return ScreenQuery.ContentItem1(
        __typename = __typename,
        onSeries = onSeries,
        onTitle = onTitle
      )
    }

    /**
     * Writes __typename and then the fields of the non-null branch into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.ContentItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        OnSeries1.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onTitle != null) {
        OnTitle1.toJson(writer, customScalarAdapters, value.onTitle)
      }
    }
  }

  /**
   * Root adapter for the whole response data object; every other adapter in this file is reached
   * from here.
   */
  public object Data : Adapter<ScreenQuery.Data> {
    /**
     * screen is 0, serviceMessages 1 and marketComponent 2 for the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screen", "serviceMessages", "marketComponent")

    /**
     * screen may be absent or null and then stays null. serviceMessages and marketComponent are
     * required, and both are checked only after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Data {
      var screen: ScreenQuery.Screen? = null
      var serviceMessages: List<ScreenQuery.ServiceMessage?>? = null
      var marketComponent: ScreenQuery.MarketComponent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Screen.obj() needs no buffering because Screen never rewinds; only its components list
          // switches to the buffered form.
          0 -> screen = Screen.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element of the list may be null, but the list itself is read without a nullable
          // wrapper and is checked as required below.
          1 -> serviceMessages = ServiceMessage.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // No nullable wrapper: the model expects a MarketComponent object at this key.
          2 -> marketComponent = MarketComponent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports the missing required field; the call does not return.
      if (serviceMessages == null) {
        missingField(reader, "serviceMessages")
      }
      // missingField returns Nothing, so after these two checks the compiler treats both locals as
      // non-null and the constructor takes them without ?:.
      if (marketComponent == null) {
        missingField(reader, "marketComponent")
      }
      return ScreenQuery.Data(
        screen = screen,
        serviceMessages = serviceMessages,
        marketComponent = marketComponent
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order, with a null screen written as a JSON null.
     * The caller's object wrapper supplies the surrounding braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Data,
    ) {
      writer.name("screen")
      Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)

      writer.name("serviceMessages")
      ServiceMessage.obj().nullable().list().toJson(writer, customScalarAdapters, value.serviceMessages)

      writer.name("marketComponent")
      MarketComponent.obj().toJson(writer, customScalarAdapters, value.marketComponent)
    }
  }

  /**
   * Entry of Title's directors list, read like Actor: __typename by name, all other fields by the
   * talent fragment adapter after a rewind.
   */
  public object Director : Adapter<ScreenQuery.Director> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The while condition ends the loop on the first selectName result other than 0, the same
     * stopping rule as the when-based loops. Title reads directors through Director.obj(true),
     * which gives rewind a buffered object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Director {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back to the start of the object so the fragment adapter can read it.
      reader.rewind()
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)
      // This check comes after the fragment read, so a missing __typename is reported only once
      // the talent fields have been parsed. Past it, __typename counts as non-null because
      // missingField returns Nothing.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ScreenQuery.Director(
        __typename = __typename,
        talent = talent
      )
    }

    /**
     * Writes __typename, then the talent fragment's fields into the same object, leaving braces to
     * the caller's obj wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Director,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  /**
   * Same reading as Director but for Series's directors list and the ScreenQuery.Director1 model.
   */
  public object Director1 : Adapter<ScreenQuery.Director1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Series reads this through Director1.obj(true), so the rewind below always has a buffered
     * object to go back over.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Director1 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Goes back to the first field so TalentImpl_ResponseAdapter sees the whole object, not just
      // what follows __typename.
      reader.rewind()
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ScreenQuery.Director1(
        __typename = __typename,
        talent = talent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Director1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the talent fields after __typename in the same object, exactly as Director.toJson
      // does.
      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  /**
   * Reads one episode of a Season. It is the largest adapter under Series, with nested rating,
   * images, tile, offline and video encodings.
   */
  public object Episode : Adapter<ScreenQuery.Episode> {
    /**
     * 16 names at positions 0 to 15, matching the 16 branches below one for one. For example
     * "ldId" is at 8, so selectName returns 8 and branch 8 stores the string in ldId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("seasonNumber", "rating", "episodeNumber",
        "images", "tile", "offline", "duration", "id", "ldId", "title", "description",
        "isComingSoon", "isLeavingSoon", "end", "start", "videoEncodings")

    /**
     * Reads every field in one pass, then checks the nine required ones in a fixed order; the
     * first missing one in that order is the one reported. Example: with tile and id both absent,
     * the read fails at the tile check.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
        when (reader.selectName(RESPONSE_NAMES)) {
          // seasonNumber, episodeNumber and duration use NullableIntAdapter, so a JSON null leaves
          // them null, and none of them is checked after the loop.
          0 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // rating is optional and may be a JSON null; Rating2 reads the body when there is one.
          1 -> rating = Rating2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // images is a required list whose elements must be objects, with no nullable wrapper on
          // either the list or its elements.
          3 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          // tile and offline use plain obj() without nullable, so the model needs an object at
          // each key; both are checked as required below.
          4 -> tile = Tile3.obj().fromJson(reader, customScalarAdapters)
          5 -> offline = Offline1.obj().fromJson(reader, customScalarAdapters)
          6 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // end and start use the adapter that customScalarAdapters has registered for the
          // schema's Date scalar, producing java.util.Date; the nullable wrapper lets either be
          // null.
          13 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // Each encoding is read by VideoEncoding1, the Episode form, which builds
          // ScreenQuery.VideoEncoding1 with Rendition1 renditions.
          15 -> videoEncodings = VideoEncoding1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks rely on missingField returning Nothing: past each one the checked local is
      // treated as non-null, so the constructor below needs no ?:.
      if (images == null) {
        missingField(reader, "images")
      }
      if (tile == null) {
        missingField(reader, "tile")
      }
      if (offline == null) {
        missingField(reader, "offline")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (isComingSoon == null) {
        missingField(reader, "isComingSoon")
      }
      if (isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }
      if (videoEncodings == null) {
        missingField(reader, "videoEncodings")
      }
      // seasonNumber, episodeNumber, duration, rating, description, end and start may be null in
      // the model and are passed through unchecked.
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
     * Writes all 16 fields in RESPONSE_NAMES order; nullable ones are written as JSON null when
     * null, so every key always appears in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Episode,
    ) {
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)

      writer.name("rating")
      Rating2.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("tile")
      Tile3.obj().toJson(writer, customScalarAdapters, value.tile)

      writer.name("offline")
      Offline1.obj().toJson(writer, customScalarAdapters, value.offline)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)

      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)

      writer.name("end")
      // The Date adapter is looked up again from customScalarAdapters on each write, the same
      // lookup fromJson uses for reading.
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.end)

      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.start)

      writer.name("videoEncodings")
      VideoEncoding1.obj().list().toJson(writer, customScalarAdapters, value.videoEncodings)
    }
  }

  /**
   * One entry of an episode's images list, holding a single required uri string.
   */
  public object Image : Adapter<ScreenQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    /**
     * The loop stops on the first selectName result other than 0; if uri never arrives,
     * missingField ends the read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Image {
      var uri: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        uri = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (uri == null) {
        missingField(reader, "uri")
      }
      return ScreenQuery.Image(
        uri = uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Image,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Entry of a category component's items list. All three fields are optional, so an empty object
   * yields an Item whose id, name and selected are all null.
   */
  public object Item : Adapter<ScreenQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "selected")

    /**
     * No missingField calls here, so the absence of any of the three fields is never an error for
     * this adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Item {
      var id: String? = null
      var name: String? = null
      var selected: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Item(
        id = id,
        name = name,
        selected = selected
      )
    }

    /**
     * Writes id, name and selected in order; each null value comes out as a JSON null rather than
     * being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Item,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("selected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }
  }

  /**
   * Title's key art object, holding one required uri.
   */
  public object Keyart : Adapter<ScreenQuery.Keyart> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    /**
     * Same single-field loop as Image: branch 0 stores uri, anything else ends the loop, and a
     * missing uri fails the read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Keyart {
      var uri: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        uri = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (uri == null) {
        missingField(reader, "uri")
      }
      return ScreenQuery.Keyart(
        uri = uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Keyart,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Same shape as Keyart, used by Series for its keyart field and building ScreenQuery.Keyart1.
   */
  public object Keyart1 : Adapter<ScreenQuery.Keyart1> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Keyart1 {
      var uri: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        uri = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (uri == null) {
        missingField(reader, "uri")
      }
      return ScreenQuery.Keyart1(
        uri = uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Keyart1,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Holds at most one banner. An absent banner key and a JSON null banner both leave banner null,
   * and neither raises an error.
   */
  object MarketComponent : Adapter<ScreenQuery.MarketComponent> {
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.MarketComponent {
      var banner: ScreenQuery.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Banner.obj() is unbuffered because Banner never rewinds; its own contentItem switches
          // to the buffered form.
          0 -> banner = Banner.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.MarketComponent(
        banner = banner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.MarketComponent
    ) {
      writer.name("banner")
      Banner.obj().nullable().toJson(writer, customScalarAdapters,
          value.banner)
    }
  }

  /**
   * Title's offline object: enabled is required, reason is optional.
   */
  object Offline : Adapter<ScreenQuery.Offline> {
    val RESPONSE_NAMES: List<String> = listOf("enabled", "reason")

    /**
     * Example: an object with enabled and no reason gives Offline(enabled, null), while one
     * holding only reason fails at missingField for enabled.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Offline {
      var enabled: Boolean? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Offline(
        enabled = enabled ?: missingField(reader, "enabled"),
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Offline
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same two fields as Offline, used by Episode and building ScreenQuery.Offline1.
   */
  object Offline1 : Adapter<ScreenQuery.Offline1> {
    val RESPONSE_NAMES: List<String> = listOf("enabled", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Offline1 {
      var enabled: Boolean? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Offline1(
        enabled = enabled ?: missingField(reader, "enabled"),
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Offline1
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * BrandScreenHeader branch of Component. Apart from __typename, its data comes entirely from the
   * BrandScreenHeaderFields fragment adapter.
   */
  object OnBrandScreenHeader : Adapter<ScreenQuery.OnBrandScreenHeader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called by Component.fromJson right after a rewind, and rewinds once more itself, so the
     * brand header object is walked three times by the code here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnBrandScreenHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val brandScreenHeaderFields: BrandScreenHeaderFields =
          BrandScreenHeaderFieldsImpl_ResponseAdapter.BrandScreenHeaderFields.fromJson(reader,
          customScalarAdapters)
      return ScreenQuery.OnBrandScreenHeader(
        __typename = __typename ?: missingField(reader, "__typename"),
        brandScreenHeaderFields = brandScreenHeaderFields
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields into the same object,
     * keeping the flat shape that fromJson read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnBrandScreenHeader
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BrandScreenHeaderFieldsImpl_ResponseAdapter.BrandScreenHeaderFields.toJson(writer,
          customScalarAdapters, value.brandScreenHeaderFields)
    }
  }

  /**
   * Carousel branch of Component, filled by CarouselFieldsImpl_ResponseAdapter after __typename.
   */
  object OnCarousel : Adapter<ScreenQuery.OnCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first loop only captures __typename; the reader then goes back to the start so the
     * carousel fragment can read every field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val carouselFields: CarouselFields =
          CarouselFieldsImpl_ResponseAdapter.CarouselFields.fromJson(reader, customScalarAdapters)
      return ScreenQuery.OnCarousel(
        __typename = __typename ?: missingField(reader, "__typename"),
        carouselFields = carouselFields
      )
    }

    /**
     * Writes __typename and then the carousel fragment's fields, with no braces of its own since
     * Component's caller wraps the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnCarousel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CarouselFieldsImpl_ResponseAdapter.CarouselFields.toJson(writer, customScalarAdapters,
          value.carouselFields)
    }
  }

  /**
   * CategoryComponent branch: a required items list of non-null Item objects. An empty array gives
   * an empty list, while a missing items key fails the read.
   */
  object OnCategoryComponent : Adapter<ScreenQuery.OnCategoryComponent> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Reads the same object Component already rewound for it; items is the only field selected, so
     * __typename is passed over here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnCategoryComponent {
      var items: List<ScreenQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnCategoryComponent(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnCategoryComponent
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Episode branch of ContentItem: productType, ldId and id are required, rating is optional.
   */
  object OnEpisode : Adapter<ScreenQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("productType", "ldId", "rating", "id")

    /**
     * Runs on a reread of the ContentItem object, so it sees the same id that ContentItem already
     * stored in its own first pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnEpisode {
      var productType: ProductType? = null
      var ldId: String? = null
      var rating: ScreenQuery.Rating3? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ProductType_ResponseAdapter maps the JSON value to the ProductType enum; without a
          // nullable wrapper, the field is treated as required.
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = Rating3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are checked in written order, so with productType and id both absent the failure
      // names productType.
      return ScreenQuery.OnEpisode(
        productType = productType ?: missingField(reader, "productType"),
        ldId = ldId ?: missingField(reader, "ldId"),
        rating = rating,
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the four fields in list order; a null rating is written as a JSON null through the
     * nullable wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnEpisode
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)

      writer.name("rating")
      Rating3.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Grid branch of Component, filled by GridFieldsImpl_ResponseAdapter after __typename.
   */
  object OnGrid : Adapter<ScreenQuery.OnGrid> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-step read as OnCarousel: capture __typename, rewind, then let the grid fragment
     * read the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnGrid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val gridFields: GridFields = GridFieldsImpl_ResponseAdapter.GridFields.fromJson(reader,
          customScalarAdapters)
      return ScreenQuery.OnGrid(
        __typename = __typename ?: missingField(reader, "__typename"),
        gridFields = gridFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnGrid
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GridFieldsImpl_ResponseAdapter.GridFields.toJson(writer, customScalarAdapters,
          value.gridFields)
    }
  }

  /**
   * Hotspot branch of Component, filled by HotspotFieldsImpl_ResponseAdapter after __typename.
   */
  object OnHotspot : Adapter<ScreenQuery.OnHotspot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Captures __typename, rewinds, and then lets the hotspot fragment read the whole object from
     * its first field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnHotspot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val hotspotFields: HotspotFields =
          HotspotFieldsImpl_ResponseAdapter.HotspotFields.fromJson(reader, customScalarAdapters)
      return ScreenQuery.OnHotspot(
        __typename = __typename ?: missingField(reader, "__typename"),
        hotspotFields = hotspotFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnHotspot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HotspotFieldsImpl_ResponseAdapter.HotspotFields.toJson(writer, customScalarAdapters,
          value.hotspotFields)
    }
  }

  /**
   * Markdown branch of Component: one required copy string.
   */
  object OnMarkdown : Adapter<ScreenQuery.OnMarkdown> {
    val RESPONSE_NAMES: List<String> = listOf("copy")

    /**
     * Reads only copy from the rewound object; if copy is absent, missingField ends the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnMarkdown {
      var copy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnMarkdown(
        copy = copy ?: missingField(reader, "copy")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnMarkdown
    ) {
      writer.name("copy")
      StringAdapter.toJson(writer, customScalarAdapters, value.copy)
    }
  }

  /**
   * Screen branch of ContentItem: path is optional, isBrandScreen is required.
   */
  public object OnScreen : Adapter<ScreenQuery.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("path", "isBrandScreen")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnScreen {
      var path: String? = null
      var isBrandScreen: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBrandScreen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fails the read when a required field is missing
      return ScreenQuery.OnScreen(
        path = path,
        isBrandScreen = isBrandScreen ?: missingField(reader, "isBrandScreen")
      )
    }

    /**
     * Writes path as a JSON null when it is null, then isBrandScreen, so both keys always appear.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.OnScreen
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isBrandScreen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBrandScreen)
    }
  }

  /**
   * Series branch of ContentItem, separate from the Series adapter used by OnSeriesComponent; it
   * reads seven fields and uses Product3 for products.
   */
  public object OnSeries : Adapter<ScreenQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("productType", "genres", "isRental",
        "products", "ldId", "path", "rating")

    /**
     * Example: a Series object lacking genres fails at missingField for genres only if productType
     * was present, because the constructor evaluates its arguments in the order written.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnSeries {
      var productType: ProductType? = null
      var genres: List<String>? = null
      var isRental: Boolean? = null
      var products: List<ScreenQuery.Product3>? = null
      var ldId: String? = null
      var path: String? = null
      var rating: ScreenQuery.Rating5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // isRental uses the nullable Boolean adapter and is never checked, unlike productType,
          // genres, products and ldId.
          2 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> products = Product3.obj().list().fromJson(reader, customScalarAdapters)
          4 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> rating = Rating5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnSeries(
        productType = productType ?: missingField(reader, "productType"),
        genres = genres ?: missingField(reader, "genres"),
        isRental = isRental,
        products = products ?: missingField(reader, "products"),
        ldId = ldId ?: missingField(reader, "ldId"),
        path = path,
        rating = rating
      )
    }

    /**
     * Writes the seven fields in list order; nullable values come out as JSON null instead of
     * being skipped.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.OnSeries
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("products")
      Product3.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("rating")
      Rating5.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Series branch of ContentItem1. Compared with OnSeries it also reads id and title, drops
   * isRental, products and path, and reads its rating with Rating6.
   */
  public object OnSeries1 : Adapter<ScreenQuery.OnSeries1> {
    public val RESPONSE_NAMES: List<String> = listOf("productType", "id", "ldId", "genres",
        "title", "rating")

    /**
     * Five of the six fields are required; only rating may stay null, and the checks run in the
     * constructor's argument order starting with productType.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnSeries1 {
      var productType: ProductType? = null
      var id: String? = null
      var ldId: String? = null
      var genres: List<String>? = null
      var title: String? = null
      var rating: ScreenQuery.Rating6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = Rating6.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnSeries1(
        productType = productType ?: missingField(reader, "productType"),
        id = id ?: missingField(reader, "id"),
        ldId = ldId ?: missingField(reader, "ldId"),
        genres = genres ?: missingField(reader, "genres"),
        title = title ?: missingField(reader, "title"),
        rating = rating
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.OnSeries1
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("rating")
      Rating6.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * SeriesComponent branch of Component: one required series object read by the full Series
   * adapter.
   */
  public object OnSeriesComponent : Adapter<ScreenQuery.OnSeriesComponent> {
    public val RESPONSE_NAMES: List<String> = listOf("series")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnSeriesComponent {
      var series: ScreenQuery.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Series.obj() is unbuffered: Series itself never rewinds, though its actors and
          // directors lists switch to buffered objects.
          0 -> series = Series.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnSeriesComponent(
        series = series ?: missingField(reader, "series")
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.OnSeriesComponent
    ) {
      writer.name("series")
      Series.obj().toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * Title branch of ContentItem with 11 fields; only title, productType, rentable, products,
   * genres and ldId are required.
   */
  public object OnTitle : Adapter<ScreenQuery.OnTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "title", "titleTreatment",
        "productType", "isRental", "rentable", "path", "products", "genres", "ldId",
        "rating")

    /**
     * Example: an object where rentable is absent fails at missingField for rentable, while an
     * absent isRental just leaves isRental null, since the two use different Boolean adapters.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnTitle {
      var description: String? = null
      var title: String? = null
      var titleTreatment: String? = null
      var productType: ProductType? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var path: String? = null
      var products: List<ScreenQuery.Product2>? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var rating: ScreenQuery.Rating4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // products is a required list of Product2 objects, each carrying only an id.
          7 -> products = Product2.obj().list().fromJson(reader, customScalarAdapters)
          8 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> rating = Rating4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnTitle(
        description = description,
        title = title ?: missingField(reader, "title"),
        titleTreatment = titleTreatment,
        productType = productType ?: missingField(reader, "productType"),
        isRental = isRental,
        rentable = rentable ?: missingField(reader, "rentable"),
        path = path,
        products = products ?: missingField(reader, "products"),
        genres = genres ?: missingField(reader, "genres"),
        ldId = ldId ?: missingField(reader, "ldId"),
        rating = rating
      )
    }

    /**
     * Writes the 11 fields in list order, each nullable one written as JSON null when null.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.OnTitle
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("products")
      Product2.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("rating")
      Rating4.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Title branch of ContentItem1: eight fields, with id added compared with OnTitle and rating
   * read by Rating7.
   */
  public object OnTitle1 : Adapter<ScreenQuery.OnTitle1> {
    public val RESPONSE_NAMES: List<String> = listOf("productType", "id", "title", "isRental",
        "rentable", "genres", "ldId", "rating")

    /**
     * productType, id, title, rentable, genres and ldId are checked in that order when missing;
     * isRental and rating may stay null.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnTitle1 {
      var productType: ProductType? = null
      var id: String? = null
      var title: String? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var rating: ScreenQuery.Rating7? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> rating = Rating7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnTitle1(
        productType = productType ?: missingField(reader, "productType"),
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        isRental = isRental,
        rentable = rentable ?: missingField(reader, "rentable"),
        genres = genres ?: missingField(reader, "genres"),
        ldId = ldId ?: missingField(reader, "ldId"),
        rating = rating
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.OnTitle1
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("rating")
      Rating7.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * TitleComponent branch of Component: one required title object, read by the Title adapter.
   */
  object OnTitleComponent : Adapter<ScreenQuery.OnTitleComponent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title"
    )

    /**
     * Title.obj() is unbuffered since Title never rewinds; its actors and directors lists use
     * buffered objects for their own rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnTitleComponent {
      var title: ScreenQuery.Title? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.OnTitleComponent(
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnTitleComponent
    ) {
      writer.name("title")
      Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * VideoExtra branch of ContentItem: id, title and a contentItems list, all three required.
   */
  object OnVideoExtra : Adapter<ScreenQuery.OnVideoExtra> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "contentItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnVideoExtra {
      var id: String? = null
      var title: String? = null
      var contentItems: List<ScreenQuery.ContentItem1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is a polymorphic ContentItem1 buffered by obj(true), so its rewinds
          // for the Series and Title conditions have an object to go back over.
          2 -> contentItems = ContentItem1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in argument order: with title and contentItems both absent, the failure names
      // title.
      return ScreenQuery.OnVideoExtra(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        contentItems = contentItems ?: missingField(reader, "contentItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnVideoExtra
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("contentItems")
      ContentItem1.obj(true).list().toJson(writer, customScalarAdapters, value.contentItems)
    }
  }

  /**
   * Playback progress for Title's tile: both minute counts and status are required.
   */
  object PlaybackInfo : Adapter<ScreenQuery.PlaybackInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    /**
     * IntAdapter is the non-null Int adapter; a missing minute count fails at missingField, while
     * a count of 0 is accepted like any other number.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // status is read through PlaybackStatus_ResponseAdapter into the PlaybackStatus enum,
          // with no nullable wrapper.
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes the two counts and status in list order; no field here is ever written as null
     * because all three are required.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same fields as PlaybackInfo, used by Tile1 in a Title's video extras and building
   * ScreenQuery.PlaybackInfo1.
   */
  object PlaybackInfo1 : Adapter<ScreenQuery.PlaybackInfo1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    /**
     * Same reading and checks as PlaybackInfo.fromJson, differing only in the model class it
     * builds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo1 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo1(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo1
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same fields as PlaybackInfo, used by Tile3 under Episode and building
   * ScreenQuery.PlaybackInfo2.
   */
  object PlaybackInfo2 : Adapter<ScreenQuery.PlaybackInfo2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo2 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo2(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo2
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same fields as PlaybackInfo, used by Tile4 in a Series's video extras and building
   * ScreenQuery.PlaybackInfo3.
   */
  object PlaybackInfo3 : Adapter<ScreenQuery.PlaybackInfo3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.PlaybackInfo3 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.PlaybackInfo3(
        numberMinutesWatched = numberMinutesWatched ?:
            missingField(reader, "numberMinutesWatched"),
        numberMinutesRemaining = numberMinutesRemaining ?:
            missingField(reader, "numberMinutesRemaining"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.PlaybackInfo3
    ) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Entry of Title's products list: id is required, renewable is optional.
   */
  object Product : Adapter<ScreenQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "renewable"
    )

    /**
     * Example: an object with only id gives Product(id, null); one with only renewable fails at
     * missingField for id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product {
      var id: String? = null
      var renewable: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Product(
        id = id ?: missingField(reader, "id"),
        renewable = renewable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  /**
   * Same two fields as Product, used by Series for its products list.
   */
  object Product1 : Adapter<ScreenQuery.Product1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "renewable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product1 {
      var id: String? = null
      var renewable: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Product1(
        id = id ?: missingField(reader, "id"),
        renewable = renewable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  /**
   * Entry of OnTitle's products list, reading only a required id.
   */
  object Product2 : Adapter<ScreenQuery.Product2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product2 {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Product2(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Entry of OnSeries's products list, reading only a required id.
   */
  object Product3 : Adapter<ScreenQuery.Product3> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Product3 {
      var id: String? = null

      // The label lets else break the while loop explicitly; the effect matches the unlabeled
      // break used in the other adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Product3(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Product3,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Entry of Title's quotes list. quote and attribution are both optional, so an empty object
   * gives a Quote holding two nulls.
   */
  object Quote : Adapter<ScreenQuery.Quote> {
    val RESPONSE_NAMES: List<String> = listOf("quote", "attribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Quote {
      var quote: String? = null
      var attribution: String? = null

      // Stops at the first selectName result outside 0 and 1; neither field is checked afterwards,
      // so this read never calls missingField.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attribution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Quote(
        quote = quote,
        attribution = attribution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Quote,
    ) {
      writer.name("quote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote)
      writer.name("attribution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  /**
   * Same two optional fields as Quote, used by Series for its quotes list.
   */
  object Quote1 : Adapter<ScreenQuery.Quote1> {
    val RESPONSE_NAMES: List<String> = listOf("quote", "attribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Quote1 {
      var quote: String? = null
      var attribution: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attribution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Quote1(
        quote = quote,
        attribution = attribution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Quote1,
    ) {
      writer.name("quote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote)
      writer.name("attribution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  /**
   * Rating for a Title. Every field is optional, and rating and ratingSystem are read as enums
   * through nullable wrappers.
   */
  object Rating : Adapter<ScreenQuery.Rating> {
    /**
     * Here rating is position 2 and ratingSystem 3; Rating3 to Rating7 list them the other way
     * round, with ratingSystem at 2 and rating at 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into a null RatingScale instead of passing it
          // on to the enum adapter.
          2 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    /**
     * Writes rating before ratingSystem, following this adapter's list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same fields and order as Rating, used by Series and building ScreenQuery.Rating1.
   */
  object Rating1 : Adapter<ScreenQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating1 {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating1(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating1,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same fields and order as Rating, used by Episode and building ScreenQuery.Rating2.
   */
  object Rating2 : Adapter<ScreenQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating2 {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating2(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating2,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Rating for the Episode branch of ContentItem. Its list puts ratingSystem at 2 and rating last
   * at 4, so the branch numbers differ from Rating's.
   */
  object Rating3 : Adapter<ScreenQuery.Rating3> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    /**
     * Example: a "rating" key makes selectName return 4 here, whereas the same key gives 2 in
     * Rating; the branch numbers must follow each adapter's own list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating3 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating3(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    /**
     * Writes ratingSystem before rating, following this adapter's RESPONSE_NAMES, so the JSON key
     * order differs from Rating's output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating3,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }

  /**
   * Same fields and order as Rating3, used by the Title branch of ContentItem.
   */
  object Rating4 : Adapter<ScreenQuery.Rating4> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Rating4 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScreenQuery.Rating4(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Rating4,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }

  /**
   * One season of a Series: seasonNumber is a required Int, year is optional, and episodes is a
   * required list read by Episode.
   */
  object Season : Adapter<ScreenQuery.Season> {
    /**
     * Example: a season with an empty episodes array reads fine as an empty list, while one
     * without the episodes key fails at missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Season {
      var seasonNumber: Int? = null
      var year: Int? = null
      var episodes: List<ScreenQuery.Episode>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> episodes = Episode.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Season(
        seasonNumber = seasonNumber ?: missingField(reader, "seasonNumber"),
        year = year,
        episodes = episodes ?: missingField(reader, "episodes")
      )
    }

    /**
     * Writes seasonNumber, year and episodes in list order, with a null year written as a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Season) {
      writer.name("seasonNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)

      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)

      writer.name("episodes")
      Episode.obj().list().toJson(writer, customScalarAdapters, value.episodes)
    }

    /**
     * Declared after the methods but initialized together with the object, before either method
     * can run, so fromJson and toJson always see the full list.
     */
    val RESPONSE_NAMES = listOf<String>(
      "seasonNumber",
      "year",
      "episodes"
    )
  }

  /**
   * The screen under Data: id, title, templateId and components are required, path is optional.
   */
  object Screen : Adapter<ScreenQuery.Screen> {
    /**
     * Example: a screen with an empty components array is valid and gives an empty list; without
     * the components key the read fails once id, title and templateId have passed their checks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Screen {
      var id: String? = null
      var title: String? = null
      var path: String? = null
      var templateId: String? = null
      var components: List<ScreenQuery.Component>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> templateId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Components go through obj(true) because Component.fromJson rewinds to reread each
          // object for its type conditions.
          4 -> components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Screen(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        path = path,
        templateId = templateId ?: missingField(reader, "templateId"),
        components = components ?: missingField(reader, "components")
      )
    }

    /**
     * Writes components through the same buffered list adapter that fromJson reads with, one
     * object per component.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Screen) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("templateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateId)

      writer.name("components")
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }

    val RESPONSE_NAMES = listOf<String>(
      "id",
      "title",
      "path",
      "templateId",
      "components"
    )
  }

  /**
   * Optional rental info on a Title, read as two required Int counts of seconds.
   */
  object RentalInfo : Adapter<ScreenQuery.RentalInfo> {
    /**
     * Both counts use IntAdapter and are checked in order, so with both absent the failure names
     * secondsLeftToWatch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.RentalInfo {
      var secondsLeftToWatch: Int? = null
      var secondsLeftToStartWatching: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> secondsLeftToWatch = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondsLeftToStartWatching = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.RentalInfo(
        secondsLeftToWatch = secondsLeftToWatch ?: missingField(reader, "secondsLeftToWatch"),
        secondsLeftToStartWatching = secondsLeftToStartWatching
          ?: missingField(reader, "secondsLeftToStartWatching")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.RentalInfo) {
      writer.name("secondsLeftToWatch")
      IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeftToWatch)

      writer.name("secondsLeftToStartWatching")
      IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeftToStartWatching)
    }

    val RESPONSE_NAMES = listOf<String>(
      "secondsLeftToWatch",
      "secondsLeftToStartWatching"
    )
  }

  /**
   * One rendition of a Title's video encoding; size and encodingRate are both optional, so this
   * read never fails for a missing field.
   */
  object Rendition : Adapter<ScreenQuery.Rendition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rendition {
      var size: String? = null
      var encodingRate: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rendition(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rendition) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("encodingRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }

    val RESPONSE_NAMES = listOf<String>(
      "size",
      "encodingRate"
    )
  }

  /**
   * Same two optional fields as Rendition, used by VideoEncoding1 under Episode.
   */
  object Rendition1 : Adapter<ScreenQuery.Rendition1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rendition1 {
      var size: String? = null
      var encodingRate: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rendition1(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rendition1) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("encodingRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }

    val RESPONSE_NAMES = listOf<String>(
      "size",
      "encodingRate"
    )
  }

  /**
   * Rating for the Series branch of ContentItem, with the same field order as Rating3.
   */
  object Rating5 : Adapter<ScreenQuery.Rating5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rating5 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rating5(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rating5) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
    }

    val RESPONSE_NAMES = listOf<String>(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * Rating for the Series branch of ContentItem1, with the same field order as Rating3.
   */
  object Rating6 : Adapter<ScreenQuery.Rating6> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rating6 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rating6(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rating6) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
    }

    val RESPONSE_NAMES = listOf<String>(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * Rating for the Title branch of ContentItem1, with the same field order as Rating3.
   */
  object Rating7 : Adapter<ScreenQuery.Rating7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rating7 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rating7(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rating7) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
    }

    val RESPONSE_NAMES = listOf<String>(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * Full series object under OnSeriesComponent, with 22 fields including nested seasons, video
   * extras, actors, directors, quotes and products.
   */
  object Series : Adapter<ScreenQuery.Series> {
    /**
     * Locals carry an underscore prefix; each branch fills one, and after the loop 15 required
     * fields are checked one by one before the model is built.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Series {
      var _productType: ProductType? = null
      var _keyart: ScreenQuery.Keyart1? = null
      var _id: String? = null
      var _ldId: String? = null
      var _path: String? = null
      var _title: String? = null
      var _titleTreatment: String? = null
      var _brandOrDistributorLogo: String? = null
      var _description: String? = null
      var _start: Date? = null
      var _end: Date? = null
      var _genres: List<String>? = null
      var _rating: ScreenQuery.Rating1? = null
      var _isComingSoon: Boolean? = null
      var _isLeavingSoon: Boolean? = null
      var _tile: ScreenQuery.Tile2? = null
      var _seasons: List<ScreenQuery.Season>? = null
      var _videoExtras: List<ScreenQuery.VideoExtra1>? = null
      var _actors: List<ScreenQuery.Actor1?>? = null
      var _directors: List<ScreenQuery.Director1?>? = null
      var _quotes: List<ScreenQuery.Quote1>? = null
      var _products: List<ScreenQuery.Product1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _keyart = Keyart1.obj().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _brandOrDistributorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // start and end use the Date scalar adapter registered in customScalarAdapters and may
          // both be null.
          9 -> _start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          12 -> _rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _tile = Tile2.obj().fromJson(reader, customScalarAdapters)
          // Each season goes through Season, which in turn reads its episodes through Episode, so
          // this branch reads the deepest part of the series tree.
          16 -> _seasons = Season.obj().list().fromJson(reader, customScalarAdapters)
          17 -> _videoExtras = VideoExtra1.obj().list().fromJson(reader, customScalarAdapters)
          // Actor1 and Director1 rewind internally, so their objects are buffered with obj(true);
          // nullable lets single entries in either list be null while the lists themselves stay
          // required.
          18 -> _actors = Actor1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          19 -> _directors = Director1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          20 -> _quotes = Quote1.obj().list().fromJson(reader, customScalarAdapters)
          21 -> _products = Product1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in this fixed order and stop at the first failure. Example: with both keyart
      // and tile absent, the read fails at keyart; past each check the local counts as non-null
      // because missingField returns Nothing.
      if (_productType == null) {
        missingField(reader, "productType")
      }
      if (_keyart == null) {
        missingField(reader, "keyart")
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_ldId == null) {
        missingField(reader, "ldId")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_genres == null) {
        missingField(reader, "genres")
      }
      if (_isComingSoon == null) {
        missingField(reader, "isComingSoon")
      }
      if (_isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }
      if (_tile == null) {
        missingField(reader, "tile")
      }
      if (_seasons == null) {
        missingField(reader, "seasons")
      }
      if (_videoExtras == null) {
        missingField(reader, "videoExtras")
      }
      if (_actors == null) {
        missingField(reader, "actors")
      }
      if (_directors == null) {
        missingField(reader, "directors")
      }
      if (_quotes == null) {
        missingField(reader, "quotes")
      }
      if (_products == null) {
        missingField(reader, "products")
      }
      // path, titleTreatment, brandOrDistributorLogo, description, start, end and rating pass
      // through unchecked and may be null.
      return ScreenQuery.Series(
        productType = _productType, 
        keyart = _keyart, 
        id = _id, 
        ldId = _ldId, 
        path = _path, 
        title = _title, 
        titleTreatment = _titleTreatment, 
        brandOrDistributorLogo = _brandOrDistributorLogo, 
        description = _description, 
        start = _start, 
        end = _end, 
        genres = _genres, 
        rating = _rating, 
        isComingSoon = _isComingSoon, 
        isLeavingSoon = _isLeavingSoon, 
        tile = _tile, 
        seasons = _seasons, 
        videoExtras = _videoExtras, 
        actors = _actors, 
        directors = _directors, 
        quotes = _quotes, 
        products = _products
      )
    }

    /**
     * Writes all 22 fields in RESPONSE_NAMES order; nullable values come out as JSON null, and
     * list entries that are null are written as null elements.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Series
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("keyart")
      Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("brandOrDistributorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandOrDistributorLogo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.end)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("tile")
      Tile2.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("seasons")
      Season.obj().list().toJson(writer, customScalarAdapters, value.seasons)
      writer.name("videoExtras")
      VideoExtra1.obj().list().toJson(writer, customScalarAdapters, value.videoExtras)
      writer.name("actors")
      Actor1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.actors)
      writer.name("directors")
      Director1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.directors)
      writer.name("quotes")
      Quote1.obj().list().toJson(writer, customScalarAdapters, value.quotes)
      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters, value.products)
    }

    /**
     * 22 names at positions 0 to 21; "products" at 21 is the last branch, so an added name must
     * extend both this list and the when.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "productType", 
      "keyart", 
      "id", 
      "ldId", 
      "path", 
      "title", 
      "titleTreatment", 
      "brandOrDistributorLogo", 
      "description", 
      "start", 
      "end", 
      "genres", 
      "rating", 
      "isComingSoon", 
      "isLeavingSoon", 
      "tile", 
      "seasons", 
      "videoExtras", 
      "actors", 
      "directors", 
      "quotes", 
      "products"
    )
  }

  /**
   * Entry of Data's serviceMessages list: id and message are required, createdAt and updatedAt are
   * optional dates.
   */
  object ServiceMessage : Adapter<ScreenQuery.ServiceMessage> {
    /**
     * Example: an entry with id and message but no dates gives a ServiceMessage with both dates
     * null; an entry without message fails at the message check.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.ServiceMessage {
      var _id: String? = null
      var _message: String? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // Dates use the adapter registered for the schema's Date scalar, producing
          // java.util.Date, with a nullable wrapper for JSON null.
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_message == null) {
        missingField(reader, "message")
      }
      return ScreenQuery.ServiceMessage(
        id = _id, 
        message = _message, 
        createdAt = _createdAt, 
        updatedAt = _updatedAt
      )
    }

    /**
     * Writes id, message and the two dates in list order; a null date is written as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.ServiceMessage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("id", "message", "createdAt", "updatedAt")
  }

  /**
   * Title's tile: image is required, playbackInfo is an optional PlaybackInfo object.
   */
  object Tile : Adapter<ScreenQuery.Tile> {
    /**
     * Reads image and playbackInfo, then checks only image; a tile without playbackInfo is valid
     * and keeps it null.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Tile {
      var _image: String? = null
      var _playbackInfo: ScreenQuery.PlaybackInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _playbackInfo = PlaybackInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_image == null) {
        missingField(reader, "image")
      }
      return ScreenQuery.Tile(
        image = _image, 
        playbackInfo = _playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("playbackInfo")
      PlaybackInfo.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("image", "playbackInfo")
  }

  /**
   * Tile for a Title's video extra: a required image plus optional header, badge and playbackInfo
   * read by PlaybackInfo1.
   */
  object Tile1 : Adapter<ScreenQuery.Tile1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Tile1 {
      // Only image is checked after the loop; header, badge and playbackInfo stay null when
      // absent.
      var _image: String? = null
      var _header: String? = null
      var _badge: String? = null
      var _playbackInfo: ScreenQuery.PlaybackInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _playbackInfo = PlaybackInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_image == null) {
        missingField(reader, "image")
      }
      return ScreenQuery.Tile1(
        image = _image, 
        header = _header, 
        badge = _badge, 
        playbackInfo = _playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile1
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("playbackInfo")
      PlaybackInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("image", "header", "badge", "playbackInfo")
  }

  /**
   * Series tile: a required image and an optional subHeader.
   */
  object Tile2 : Adapter<ScreenQuery.Tile2> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Tile2 {
      var _image: String? = null
      var _subHeader: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_image == null) {
        missingField(reader, "image")
      }
      return ScreenQuery.Tile2(
        image = _image, 
        subHeader = _subHeader
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile2
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("image", "subHeader")
  }

  /**
   * Full title object under OnTitleComponent, the widest adapter here with 28 fields.
   */
  object Title : Adapter<ScreenQuery.Title> {
    /**
     * 28 names at positions 0 to 27; "rentalInfo" at 27 is the last branch in fromJson, so the
     * list and the when must stay aligned.
     */
    val RESPONSE_NAMES = listOf<String>(
        "productType",
        "keyart",
        "isRental",
        "rentable",
        "id",
        "ldId",
        "path",
        "title",
        "titleTreatment",
        "brandOrDistributorLogo",
        "description",
        "isComingSoon",
        "isLeavingSoon",
        "end",
        "start",
        "genres",
        "rating",
        "duration",
        "offline",
        "year",
        "tile",
        "videoEncodings",
        "videoExtras",
        "actors",
        "directors",
        "quotes",
        "products",
        "rentalInfo"
    )

    /**
     * Reads all 28 fields in one pass and builds the model with ?: checks inside the constructor
     * call, so required fields fail in the order the arguments are written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Title {
      var productType: ProductType? = null
      var keyart: ScreenQuery.Keyart? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var id: String? = null
      var ldId: String? = null
      var path: String? = null
      var title: String? = null
      var titleTreatment: String? = null
      var brandOrDistributorLogo: String? = null
      var description: String? = null
      var isComingSoon: Boolean? = null
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var start: Date? = null
      var genres: List<String>? = null
      var rating: ScreenQuery.Rating? = null
      var duration: Int? = null
      var offline: ScreenQuery.Offline? = null
      var year: Int? = null
      var tile: ScreenQuery.Tile? = null
      var videoEncodings: List<ScreenQuery.VideoEncoding>? = null
      var videoExtras: List<ScreenQuery.VideoExtra>? = null
      var actors: List<ScreenQuery.Actor?>? = null
      var directors: List<ScreenQuery.Director?>? = null
      var quotes: List<ScreenQuery.Quote>? = null
      var products: List<ScreenQuery.Product>? = null
      var rentalInfo: ScreenQuery.RentalInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> keyart = Keyart.obj().fromJson(reader, customScalarAdapters)
          // isRental uses the nullable Boolean adapter and is optional, while rentable on the next
          // branch uses BooleanAdapter and is required.
          2 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> brandOrDistributorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter comes from customScalarAdapters for the schema's Date scalar;
          // nullable lets end and start be JSON null.
          13 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          14 -> start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          15 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          16 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> offline = Offline.obj().fromJson(reader, customScalarAdapters)
          19 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> tile = Tile.obj().fromJson(reader, customScalarAdapters)
          // videoEncodings and videoExtras are required lists whose elements must be objects;
          // neither level has a nullable wrapper.
          21 -> videoEncodings =
              VideoEncoding.obj().list().fromJson(reader, customScalarAdapters)
          22 -> videoExtras = VideoExtra.obj().list().fromJson(reader, customScalarAdapters)
          // actors and directors are buffered with obj(true) because Actor and Director rewind to
          // hand the object to the talent fragment; nullable permits null entries in each list.
          23 -> actors =
              Actor.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          24 -> directors =
              Director.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          25 -> quotes = Quote.obj().list().fromJson(reader, customScalarAdapters)
          26 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
          // rentalInfo may be absent or null and then stays null, with no check afterwards.
          27 -> rentalInfo = RentalInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates these arguments in the order written. Example: with keyart and tile both
      // absent, missingField fires for keyart and the tile check is never reached.
      return ScreenQuery.Title(
          productType = productType ?: missingField(reader, "productType"),
          keyart = keyart ?: missingField(reader, "keyart"),
          isRental = isRental,
          rentable = rentable ?: missingField(reader, "rentable"),
          id = id ?: missingField(reader, "id"),
          ldId = ldId ?: missingField(reader, "ldId"),
          path = path,
          title = title ?: missingField(reader, "title"),
          titleTreatment = titleTreatment,
          brandOrDistributorLogo = brandOrDistributorLogo,
          description = description,
          isComingSoon = isComingSoon ?: missingField(reader, "isComingSoon"),
          isLeavingSoon = isLeavingSoon ?: missingField(reader, "isLeavingSoon"),
          end = end,
          start = start,
          genres = genres ?: missingField(reader, "genres"),
          rating = rating,
          duration = duration,
          offline = offline ?: missingField(reader, "offline"),
          year = year,
          tile = tile ?: missingField(reader, "tile"),
          videoEncodings = videoEncodings ?: missingField(reader, "videoEncodings"),
          videoExtras = videoExtras ?: missingField(reader, "videoExtras"),
          actors = actors ?: missingField(reader, "actors"),
          directors = directors ?: missingField(reader, "directors"),
          quotes = quotes ?: missingField(reader, "quotes"),
          products = products ?: missingField(reader, "products"),
          rentalInfo = rentalInfo
      )
    }

    /**
     * Writes the 28 fields in RESPONSE_NAMES order. Nested objects and lists reuse the adapters
     * fromJson reads with, including the buffered wrappers for actors and directors.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Title
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("keyart")
      Keyart.obj().toJson(writer, customScalarAdapters,
          value.keyart)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("brandOrDistributorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandOrDistributorLogo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.end)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.start)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("offline")
      Offline.obj().toJson(writer, customScalarAdapters,
          value.offline)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("tile")
      Tile.obj().toJson(writer, customScalarAdapters,
          value.tile)
      writer.name("videoEncodings")
      VideoEncoding.obj().list()
          .toJson(writer, customScalarAdapters, value.videoEncodings)
      writer.name("videoExtras")
      VideoExtra.obj().list()
          .toJson(writer, customScalarAdapters, value.videoExtras)
      writer.name("actors")
      Actor.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.actors)
      writer.name("directors")
      Director.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.directors)
      writer.name("quotes")
      Quote.obj().list().toJson(writer, customScalarAdapters,
          value.quotes)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("rentalInfo")
      RentalInfo.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInfo)
    }
  }

  /**
   * Episode tile: a required image, an optional badge, and optional playbackInfo read by
   * PlaybackInfo2.
   */
  object Tile3 : Adapter<ScreenQuery.Tile3> {
    val RESPONSE_NAMES = listOf<String>(
        "image",
        "badge",
        "playbackInfo"
    )

    /**
     * Only image goes through missingField; badge and playbackInfo stay null when absent or JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Tile3 {
      var image: String? = null
      var badge: String? = null
      var playbackInfo: ScreenQuery.PlaybackInfo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> playbackInfo = PlaybackInfo2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Tile3(
          image = image ?: missingField(reader, "image"),
          badge = badge,
          playbackInfo = playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile3
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("playbackInfo")
      PlaybackInfo2.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }
  }

  /**
   * Tile for a Series's video extra: a required image plus optional badge, header and playbackInfo
   * read by PlaybackInfo3.
   */
  object Tile4 : Adapter<ScreenQuery.Tile4> {
    val RESPONSE_NAMES = listOf<String>(
        "image",
        "badge",
        "header",
        "playbackInfo"
    )

    /**
     * Only image is checked; the other three fields stay null when absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Tile4 {
      var image: String? = null
      var badge: String? = null
      var header: String? = null
      var playbackInfo: ScreenQuery.PlaybackInfo3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> playbackInfo = PlaybackInfo3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Tile4(
          image = image ?: missingField(reader, "image"),
          badge = badge,
          header = header,
          playbackInfo = playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile4
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("playbackInfo")
      PlaybackInfo3.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }
  }

  /**
   * One of Title's video encodings: format and renditions are required, while id, referenceId and
   * offlineEnabled are optional.
   */
  object VideoEncoding : Adapter<ScreenQuery.VideoEncoding> {
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "format",
        "referenceId",
        "offlineEnabled",
        "renditions"
    )

    /**
     * Example: an encoding with format and an empty renditions array reads fine, with id,
     * referenceId and offlineEnabled left null; without format it fails before renditions is
     * checked.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.VideoEncoding {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<ScreenQuery.Rendition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each rendition is read by Rendition, whose fields are all optional, so an empty
          // rendition object still reads.
          4 -> renditions = Rendition.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.VideoEncoding(
          id = id,
          format = format ?: missingField(reader, "format"),
          referenceId = referenceId,
          offlineEnabled = offlineEnabled,
          renditions = renditions ?: missingField(reader, "renditions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.VideoEncoding
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("format")
      StringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
      writer.name("offlineEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offlineEnabled)
      writer.name("renditions")
      Rendition.obj().list().toJson(writer, customScalarAdapters,
          value.renditions)
    }
  }

  /**
   * Same fields as VideoEncoding, used by Episode and reading its renditions with Rendition1.
   */
  object VideoEncoding1 : Adapter<ScreenQuery.VideoEncoding1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "format",
      "referenceId",
      "offlineEnabled",
      "renditions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.VideoEncoding1 {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<ScreenQuery.Rendition1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> renditions = Rendition1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only format and renditions go through missingField when missing; id, referenceId and
      // offlineEnabled reach the constructor as null.
      return ScreenQuery.VideoEncoding1(id, format ?: missingField(reader, "format"), referenceId, offlineEnabled, renditions ?: missingField(reader, "renditions"))
    }

    /**
     * Writes the five fields in list order, with id, referenceId and offlineEnabled written as
     * JSON null when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.VideoEncoding1) {
      writer.name("id"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("format"); StringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("referenceId"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
      writer.name("offlineEnabled"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offlineEnabled)
      writer.name("renditions"); Rendition1.obj().list().toJson(writer, customScalarAdapters, value.renditions)
    }
  }

  /**
   * One of Title's video extras: id and tile are required, and tile is read by Tile1.
   */
  object VideoExtra : Adapter<ScreenQuery.VideoExtra> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "tile"
    )

    /**
     * Example: an extra with id and tile but no name gives a VideoExtra with a null name; without
     * tile the read fails after the id check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.VideoExtra {
      var id: String? = null
      var name: String? = null
      var tile: ScreenQuery.Tile1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tile = Tile1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and tile go through missingField when missing; name may stay null.
      return ScreenQuery.VideoExtra(id ?: missingField(reader, "id"), name, tile ?: missingField(reader, "tile"))
    }

    /**
     * Writes id, name and tile in list order, with a null name written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.VideoExtra) {
      writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tile"); Tile1.obj().toJson(writer, customScalarAdapters, value.tile)
    }
  }

  /**
   * Same fields as VideoExtra, used by Series and reading its tile with Tile4.
   */
  object VideoExtra1 : Adapter<ScreenQuery.VideoExtra1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "tile"
    )

    /**
     * id and tile are checked in that order after the loop, so with both absent the failure names
     * id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.VideoExtra1 {
      var id: String? = null
      var name: String? = null
      var tile: ScreenQuery.Tile4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tile = Tile4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.VideoExtra1(id ?: missingField(reader, "id"), name, tile ?: missingField(reader, "tile"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.VideoExtra1) {
      writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tile"); Tile4.obj().toJson(writer, customScalarAdapters, value.tile)
    }
  }
}
