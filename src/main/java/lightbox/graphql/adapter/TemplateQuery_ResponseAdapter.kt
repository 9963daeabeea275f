/*
 * Converts the JSON response of TemplateQuery into the nested TemplateQuery model objects and
 * writes those objects back out as JSON. Parsing enters at Data, which hands the screen to Screen,
 * which walks down through Component to the three fragment readers and from there to titles,
 * series, seasons, episodes, products and ratings. Each fromJson keeps one local per field and
 * fills it by name through selectName until the loop breaks. It then builds the model, and
 * missingField throws when a required field never arrived. Component reads __typename first, then
 * rewinds its buffered object once for each matching fragment.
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
import lightbox.graphql.TemplateQuery
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * One adapter object per selection level. Each reads only its own keys and hands child objects to
 * the adapter named after them. None holds mutable state, so they can be shared across calls.
 */
public object TemplateQuery_ResponseAdapter {

  public object Data : Adapter<TemplateQuery.Data> {
    /**
     * The index of each name in this list is the number its when branch in fromJson tests.
     * Reordering the list without renumbering the branches would store values in the wrong fields,
     * and the same holds for every RESPONSE_NAMES below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screen")

    /**
     * screen is read through nullable() and has no missingField check. So the result has a null
     * screen both when the key is absent and when its value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Data {
      var screen: TemplateQuery.Screen? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Screen.fromJson, so Screen itself
          // only walks names and values.
          0 -> screen = Screen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Data(
        screen = screen
      )
    }

    /**
     * Writes only the screen name and value. The enclosing braces come from whoever calls this
     * adapter, as obj() supplies them for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Data) {
      writer.name("screen")
      Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)
    }
  }

  /**
   * Reads the screen's identity fields and its list of polymorphic components.
   */
  public object Screen : Adapter<TemplateQuery.Screen> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "path", "title", "templateId",
        "components")

    /**
     * Of the five fields only path may end up null. id, title, templateId and components fall
     * through to missingField, which returns Nothing and so throws when the local is still null
     * after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Screen {
      var id: String? = null
      var path: String? = null
      var title: String? = null
      var templateId: String? = null
      var components: List<TemplateQuery.Component>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> templateId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Component.fromJson can call rewind on it.
          // An empty JSON array yields an empty list rather than null, which passes the
          // missingField check.
          4 -> components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Screen(
        id = id ?: missingField(reader, "id"),
        path = path,
        title = title ?: missingField(reader, "title"),
        templateId = templateId ?: missingField(reader, "templateId"),
        components = components ?: missingField(reader, "components")
      )
    }

    /**
     * Writes all five names in RESPONSE_NAMES order, path included even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Screen) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("templateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
      writer.name("components")
      // Must match the buffered adapter used when reading, so the same element wrapper is built
      // here.
      Component.obj(true).list().toJson(writer,
          customScalarAdapters, value.components)
    }
  }

  /**
   * Resolves which fragment, if any, applies to one component by its __typename.
   */
  public object Component : Adapter<TemplateQuery.Component> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For a __typename of "SeriesComponent" only the third type test passes. The object is rewound
     * once and read by OnSeriesComponent, while the other two fragment fields stay null. A type
     * name matching none of the three leaves all of them null and keeps just __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Component {
      var __typename: String? = null
      var onCategoryComponent: TemplateQuery.OnCategoryComponent? = null
      var onTitleComponent: TemplateQuery.OnTitleComponent? = null
      var onSeriesComponent: TemplateQuery.OnSeriesComponent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected on this first pass. Fragment fields are read later from
          // the rewound object, so their keys are not listed in RESPONSE_NAMES.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when no __typename was read, since all three type tests
      // below depend on it.
      check(__typename != null) { "__typename was not found" }
      // Each matching fragment re-reads the same object from its start.
      if (possibleTypes("CategoryComponent").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the fragment adapter would start where the __typename pass stopped
        // and miss any of its fields that came earlier in the object.
        reader.rewind()
        onCategoryComponent = OnCategoryComponent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TitleComponent").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitleComponent = OnTitleComponent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SeriesComponent").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeriesComponent = OnSeriesComponent.fromJson(reader, customScalarAdapters)
      }
      return TemplateQuery.Component(
        __typename = __typename,
        onCategoryComponent = onCategoryComponent,
        onTitleComponent = onTitleComponent,
        onSeriesComponent = onSeriesComponent
      )
    }

    /**
     * The fragment adapters write their fields without braces of their own. Their names therefore
     * land in the same JSON object as __typename, giving one flat object per component.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Component) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so only the matching fragment's fields appear in the
      // output.
      if (value.onCategoryComponent != null) {
        OnCategoryComponent.toJson(writer,
            customScalarAdapters, value.onCategoryComponent)
      }
      if (value.onTitleComponent != null) {
        OnTitleComponent.toJson(writer, customScalarAdapters,
            value.onTitleComponent)
      }
      if (value.onSeriesComponent != null) {
        OnSeriesComponent.toJson(writer, customScalarAdapters,
            value.onSeriesComponent)
      }
    }
  }

  /**
   * Fields present when the component is a CategoryComponent.
   */
  public object OnCategoryComponent : Adapter<TemplateQuery.OnCategoryComponent> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * items is required: a missing key throws through missingField, while an empty array gives an
     * empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.OnCategoryComponent {
      var items: List<TemplateQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.OnCategoryComponent(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.OnCategoryComponent) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * One entry in a category's item list.
   */
  public object Item : Adapter<TemplateQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "path")

    /**
     * All three fields are nullable and none is checked. An item read from an empty object
     * therefore has id, name and path all null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Item {
      var id: String? = null
      var name: String? = null
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Item(
        id = id,
        name = name,
        path = path
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Item) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Fields present when the component is a TitleComponent.
   */
  public object OnTitleComponent : Adapter<TemplateQuery.OnTitleComponent> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    /**
     * title is a required nested object; if its key never appears, missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.OnTitleComponent {
      var title: TemplateQuery.Title? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Title.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.OnTitleComponent(
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.OnTitleComponent) {
      writer.name("title")
      Title.obj().toJson(writer, customScalarAdapters,
          value.title)
    }
  }

  /**
   * Availability flags, products and rating for a single title.
   */
  public object Title : Adapter<TemplateQuery.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("isRental", "rentable", "id", "path",
        "isComingSoon", "products", "rating")

    /**
     * rentable, id, isComingSoon and products are required; isRental, path and rating may be
     * absent or null. For input with rentable true, id "t1", isComingSoon false and products []
     * but no isRental key, the result has isRental null and an empty products list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Title {
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var id: String? = null
      var path: String? = null
      var isComingSoon: Boolean? = null
      var products: List<TemplateQuery.Product>? = null
      var rating: TemplateQuery.Rating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter here, unlike NullableBooleanAdapter for isRental, so rentable cannot
          // come back null.
          1 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() around obj() turns a JSON null into a null Rating instead of trying to open
          // an object.
          6 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Title(
        isRental = isRental,
        rentable = rentable ?: missingField(reader, "rentable"),
        id = id ?: missingField(reader, "id"),
        path = path,
        isComingSoon = isComingSoon ?: missingField(reader, "isComingSoon"),
        products = products ?: missingField(reader, "products"),
        rating = rating
      )
    }

    /**
     * Every name is written even when its value is null, so the output carries all seven keys in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Title) {
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("products")
      Product.obj().list().toJson(writer,
          customScalarAdapters, value.products)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer,
          customScalarAdapters, value.rating)
    }
  }

  public object Product : Adapter<TemplateQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * A product holds only its id, which must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Product {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Product(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Rating : Adapter<TemplateQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    /**
     * No field is checked with missingField, so any key absent from the object simply stays null.
     * rating and ratingSystem are decoded by the RatingScale and RatingSystem enum adapters,
     * wrapped in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Rating {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Rating(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    /**
     * Writes the enum values back through the same adapters used for reading, so both directions
     * stay in step.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Rating) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Fields present when the component is a SeriesComponent.
   */
  public object OnSeriesComponent : Adapter<TemplateQuery.OnSeriesComponent> {
    public val RESPONSE_NAMES: List<String> = listOf("series")

    /**
     * series is a required nested object; absence throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.OnSeriesComponent {
      var series: TemplateQuery.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> series = Series.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.OnSeriesComponent(
        series = series ?: missingField(reader, "series")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.OnSeriesComponent) {
      writer.name("series")
      Series.obj().toJson(writer, customScalarAdapters,
          value.series)
    }
  }

  public object Series : Adapter<TemplateQuery.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "path", "isRental", "products", "rating",
        "seasons")

    /**
     * id, products and seasons are required; path, isRental and rating may be null. Products and
     * ratings here go through Product1 and Rating1, which read the same keys as Product and Rating
     * but build their own model types.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Series {
      var id: String? = null
      var path: String? = null
      var isRental: Boolean? = null
      var products: List<TemplateQuery.Product1>? = null
      var rating: TemplateQuery.Rating1? = null
      var seasons: List<TemplateQuery.Season>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> products = Product1.obj().list().fromJson(reader, customScalarAdapters)
          4 -> rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each season is read by Season, which in turn reads its episode list.
          5 -> seasons = Season.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Series(
        id = id ?: missingField(reader, "id"),
        path = path,
        isRental = isRental,
        products = products ?: missingField(reader, "products"),
        rating = rating,
        seasons = seasons ?: missingField(reader, "seasons")
      )
    }

    /**
     * Writes the six names in RESPONSE_NAMES order, with rating written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Series) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("products")
      Product1.obj().list().toJson(writer,
          customScalarAdapters, value.products)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer,
          customScalarAdapters, value.rating)
      writer.name("seasons")
      Season.obj().list().toJson(writer,
          customScalarAdapters, value.seasons)
    }
  }

  /**
   * Same single required id as Product, but it builds TemplateQuery.Product1 for series products.
   */
  public object Product1 : Adapter<TemplateQuery.Product1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Product1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Product1(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Product1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same keys, adapters and optional handling as Rating, but it produces TemplateQuery.Rating1. A
   * change made to one of the two adapters is not picked up by the other.
   */
  public object Rating1 : Adapter<TemplateQuery.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem",
        "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Rating1 {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Rating1(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Rating1) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * One season of a series with its episodes.
   */
  public object Season : Adapter<TemplateQuery.Season> {
    public val RESPONSE_NAMES: List<String> = listOf("seasonNumber", "episodes")

    /**
     * seasonNumber goes through IntAdapter, so it must be present and non-null. A season lacking
     * it, or lacking episodes, makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Season {
      var seasonNumber: Int? = null
      var episodes: List<TemplateQuery.Episode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> episodes = Episode.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Season(
        seasonNumber = seasonNumber ?: missingField(reader, "seasonNumber"),
        episodes = episodes ?: missingField(reader, "episodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Season) {
      writer.name("seasonNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodes")
      Episode.obj().list().toJson(writer,
          customScalarAdapters, value.episodes)
    }
  }

  /**
   * One episode inside a season.
   */
  public object Episode : Adapter<TemplateQuery.Episode> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "episodeNumber", "isComingSoon")

    /**
     * episodeNumber may be null or absent, while id and isComingSoon are required. For
     * {"id":"e1","isComingSoon":true} the result has episodeNumber null and passes every check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateQuery.Episode {
      var id: String? = null
      var episodeNumber: Int? = null
      var isComingSoon: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TemplateQuery.Episode(
        id = id ?: missingField(reader, "id"),
        episodeNumber = episodeNumber,
        isComingSoon = isComingSoon ?: missingField(reader, "isComingSoon")
      )
    }

    /**
     * Writes episodeNumber even when null, so all three keys always appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateQuery.Episode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
    }
  }
}
