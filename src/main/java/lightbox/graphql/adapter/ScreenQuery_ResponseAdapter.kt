package lightbox.graphql.adapter

import I6.Adapter
import I6.Adapters
import I6.Assertions
import I6.BooleanExpressions
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.TalentImpl_ResponseAdapter

/**
 * Each adapter turns one JSON object into its ScreenQuery model and writes it back.
 */
public object ScreenQuery_ResponseAdapter {
  public object Actor : Adapter<ScreenQuery.Actor> {
    /**
     * Positions in this list are the when-branch indexes in fromJson, so the two must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Actor {
      var __typename: String? = null
      // Reads keys until selectName gives no listed index. A key seen twice keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads the same object again for the talent fragment's fields.
      reader.rewind()
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)

      // A missing __typename is reported only here, after the talent fragment has already been
      // read.
      return ScreenQuery.Actor(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
          talent = talent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Actor,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The talent fields are written flat into the same object after __typename, with no wrapping
      // name.
      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  public object Actor1 : Adapter<ScreenQuery.Actor1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Actor1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads the same object again for the talent fragment's fields.
      reader.rewind()
      val talent = TalentImpl_ResponseAdapter.Talent.fromJson(reader, customScalarAdapters)

      return ScreenQuery.Actor1(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
          talent = talent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Actor1,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TalentImpl_ResponseAdapter.Talent.toJson(writer, customScalarAdapters, value.talent)
    }
  }

  /**
   * contentItem and path may be null; title, link, mobile and position are required.
   */
  public object Banner : Adapter<ScreenQuery.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentItem",
      "title",
      "link",
      "path",
      "mobile",
      "position"
    )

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
          // ContentItem calls reader.rewind() in its own fromJson and is wrapped here with the
          // true flag. toJson uses the same wrapping, so both directions match.
          0 -> contentItem = Adapters.nullable(Adapters.obj(ContentItem,
              true)).fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements use the non-null StringAdapter, so each list entry is read as a String, never
          // null.
          4 -> mobile = Adapters.list(Adapters.StringAdapter).fromJson(reader,
              customScalarAdapters)
          5 -> position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field that never appeared fails through Assertions.missingField, which is
      // given the field's name. An absent contentItem or path just stays null.
      return ScreenQuery.Banner(
        contentItem = contentItem,
        title = title ?: Assertions.missingField(reader, "title"),
        link = link ?: Assertions.missingField(reader, "link"),
        path = path,
        mobile = mobile ?: Assertions.missingField(reader, "mobile"),
        position = position ?: Assertions.missingField(reader, "position")
      )
    }

    /**
     * Writes names straight into writer, so the caller must already have an object open. A null
     * contentItem or path goes through the nullable adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Banner,
    ) {
      writer.name("contentItem")
      Adapters.nullable(Adapters.obj(ContentItem, true)).toJson(writer, customScalarAdapters,
          value.contentItem)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("path")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("mobile")
      Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.mobile)
      writer.name("position")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  public object Component : Adapter<ScreenQuery.Component> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then reruns the object through each fragment whose type condition
     * holds.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Component {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no type condition can be tested, so parsing stops here with an
      // IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }
      // Each matching type condition reads the object again for its inline fragment.
      var onCategoryComponent: ScreenQuery.OnCategoryComponent? = null
      // The !! lets the later checks use __typename as a String. Each check stands alone, so every
      // condition that evaluates true fills its field and the rest stay null.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CategoryComponent"),
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCategoryComponent = OnCategoryComponent.fromJson(reader, customScalarAdapters)
      }

      var onMarkdown: ScreenQuery.OnMarkdown? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Markdown"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMarkdown = OnMarkdown.fromJson(reader, customScalarAdapters)
      }

      var onCarousel: ScreenQuery.OnCarousel? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Carousel"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCarousel = OnCarousel.fromJson(reader, customScalarAdapters)
      }

      var onGrid: ScreenQuery.OnGrid? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Grid"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGrid = OnGrid.fromJson(reader, customScalarAdapters)
      }

      var onHotspot: ScreenQuery.OnHotspot? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Hotspot"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHotspot = OnHotspot.fromJson(reader, customScalarAdapters)
      }

      var onTitleComponent: ScreenQuery.OnTitleComponent? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("TitleComponent"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitleComponent = OnTitleComponent.fromJson(reader, customScalarAdapters)
      }

      var onSeriesComponent: ScreenQuery.OnSeriesComponent? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SeriesComponent"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeriesComponent = OnSeriesComponent.fromJson(reader, customScalarAdapters)
      }

      var onBrandScreenHeader: ScreenQuery.OnBrandScreenHeader? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("BrandScreenHeader"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBrandScreenHeader = OnBrandScreenHeader.fromJson(reader, customScalarAdapters)
      }

      // Which fragment fields are set depends on __typename, falseVariables and
      // deferredFragmentIdentifiers together, not on __typename alone.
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
     * A fragment without a value writes nothing. Each present one adds its fields into this same
     * object after __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.Component,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
   * Needs both __typename and id. Its five fragments are chosen the same way as in Component.
   */
  public object ContentItem : Adapter<ScreenQuery.ContentItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.ContentItem {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This runs before id is checked, so a missing __typename is the error raised even when id
      // is missing too.
      checkNotNull(__typename) { "__typename was not found" }
      var onEpisode: ScreenQuery.OnEpisode? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"),
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      var onTitle: ScreenQuery.OnTitle? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Title"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitle = OnTitle.fromJson(reader, customScalarAdapters)
      }

      var onSeries: ScreenQuery.OnSeries? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Series"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }

      var onVideoExtra: ScreenQuery.OnVideoExtra? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("VideoExtra"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideoExtra = OnVideoExtra.fromJson(reader, customScalarAdapters)
      }

      var onScreen: ScreenQuery.OnScreen? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Screen"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      }

      // id is checked only after all matching fragments have been read, so their errors surface
      // first.
      return ScreenQuery.ContentItem(
        __typename = __typename,
        id = id ?: Assertions.missingField(reader, "id"),
        onEpisode = onEpisode,
        onTitle = onTitle,
        onSeries = onSeries,
        onVideoExtra = onVideoExtra,
        onScreen = onScreen
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.ContentItem,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
   * Same pattern as ContentItem with only __typename and two fragments, Series and Title.
   */
  public object ContentItem1 : Adapter<ScreenQuery.ContentItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.ContentItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkNotNull(__typename) { "__typename was not found" }
      var onSeries: ScreenQuery.OnSeries1? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Series"),
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
      }

      var onTitle: ScreenQuery.OnTitle1? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Title"),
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenQuery.ContentItem1,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        OnSeries1.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onTitle != null) {
        OnTitle1.toJson(writer, customScalarAdapters, value.onTitle)
      }
    }
  }
}
