/*
 * Converts one grid fragment between its JSON response form and typed Kotlin values, with one
 * stateless adapter for each nesting level. GridFields.fromJson reads the root fields and hands
 * tiles, uiConfig and their children to the nested adapters. UiConfig and ContentItem first read
 * __typename. They then rewind a buffered object so that a type-specific adapter (OnGridConfig,
 * OnTitle, OnSeries or OnScreen) can read the same object again. Each fromJson gathers fields into
 * nullable locals and checks the required ones with missingField. Each toJson writes fields in a
 * fixed order and merges type-specific fields into the parent object.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.CollectionItemType
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.OrderDirection
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.CollectionItemType_ResponseAdapter
import lightbox.graphql.type.adapter.DisplayMode_ResponseAdapter
import lightbox.graphql.type.adapter.DynamicEntityName_ResponseAdapter
import lightbox.graphql.type.adapter.OrderDirection_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Groups the adapters and lets them refer to each other by name: GridFields reaches Tile and
 * UiConfig, Tile reaches ContentItem and SortValue, and ContentItem reaches OnTitle, OnSeries and
 * OnScreen.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier")
public object GridFieldsImpl_ResponseAdapter {
  /**
   * Entry adapter for the fragment's root object; it neither opens nor closes the object itself,
   * so the reader must already be inside it.
   */
  public object GridFields : Adapter<lightbox.graphql.fragment.GridFields> {
    /**
     * The position of each name here is the number its when branch matches on, so "tiles" at index
     * 3 lands in branch 3; inserting a name mid-list without renumbering the branches would store
     * values in the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "header", "contentType", "tiles", "uiConfig",
        "subType")

    /**
     * Accepts the fields in any order and keeps each in a local until the loop ends, then checks
     * the required ones and builds the value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields {
      // Every local starts as null, so after the loop a null means the name never arrived or was
      // null where nullable; the checks below depend on that.
      var _id: String? = null
      var _header: String? = null
      var _contentType: CollectionItemType? = null
      var _tiles: List<lightbox.graphql.fragment.GridFields.Tile>? = null
      var _uiConfig: lightbox.graphql.fragment.GridFields.UiConfig? = null
      var _subType: DynamicEntityName? = null
      // Each pass asks selectName for the next recognised name; any result outside 0..5 ends the
      // loop, and a name seen twice would simply overwrite the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentType, and subType below, are wrapped in nullable(), so a JSON null is accepted
          // and neither field gets a missingField check.
          2 -> _contentType = CollectionItemType_ResponseAdapter.nullable()
        .fromJson(reader, customScalarAdapters)
          // Each array element is decoded as its own object by Tile; an empty array still gives a
          // non-null list and passes the tiles check.
          3 -> _tiles = Tile.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the uiConfig object because UiConfig.fromJson calls reader.rewind()
          // to read the same object a second time.
          4 -> _uiConfig = UiConfig.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _subType = DynamicEntityName_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id, tiles and uiConfig are checked, which are exactly the fields read with
      // non-nullable adapters; missingField throws, so a response lacking "tiles" stops here and
      // no GridFields is built.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_tiles == null) {
        missingField(reader, "tiles")
      }
      if (_uiConfig == null) {
        missingField(reader, "uiConfig")
      }
      return lightbox.graphql.fragment.GridFields(
        id = _id,
        header = _header,
        contentType = _contentType,
        tiles = _tiles,
        uiConfig = _uiConfig,
        subType = _subType
      )
    }

    /**
     * Writes all six names in a fixed order, whatever order they were read in; nullable fields are
     * still written, as JSON null, and the enclosing braces are left to the caller as in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("contentType")
      CollectionItemType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.contentType)
      writer.name("tiles")
      // list() writes the array and obj() wraps each Tile in its own braces, mirroring the reader
      // side.
      Tile.obj().list().toJson(writer, customScalarAdapters, value.tiles)
      writer.name("uiConfig")
      // The buffered wrapper matches fromJson; UiConfig.toJson places the GridConfig fields beside
      // __typename inside this one object.
      UiConfig.obj(true).toJson(writer, customScalarAdapters, value.uiConfig)
      writer.name("subType")
      DynamicEntityName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.subType)
    }
  }

  /**
   * Reads the uiConfig object, whose extra fields depend on its concrete type, named by
   * __typename.
   */
  public object UiConfig : Adapter<lightbox.graphql.fragment.GridFields.UiConfig> {
    /**
     * Only __typename is picked out in the first pass; sortBy and filterBy are left for
     * OnGridConfig after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.UiConfig {
      // Stays null unless the GridConfig check below matches.
      var _onGridConfig: lightbox.graphql.fragment.GridFields.OnGridConfig? = null
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type check cannot run without a typename, so its absence throws IllegalStateException
      // rather than going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes("GridConfig") names one type, so __typename "GridConfig" fills onGridConfig
      // while any other typename leaves it null without an error; the variable sets from
      // customScalarAdapters are passed into the evaluation.
      if (possibleTypes("GridConfig").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop left the reader at the end of the object; without the rewind,
        // OnGridConfig would start there, find neither list and throw from its missingField
        // checks.
        reader.rewind()
        _onGridConfig = OnGridConfig.fromJson(reader, customScalarAdapters)
      }
      return lightbox.graphql.fragment.GridFields.UiConfig(
        __typename = __typename,
        onGridConfig = _onGridConfig
      )
    }

    /**
     * Writes __typename and then, if set, the GridConfig fields as siblings in the same object,
     * not under an "onGridConfig" key, because OnGridConfig.toJson is called directly rather than
     * through obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.UiConfig,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onGridConfig != null) {
        OnGridConfig.toJson(writer, customScalarAdapters, value.onGridConfig)
      }
    }
  }

  /**
   * Reads the GridConfig-specific part of the uiConfig object and is reached only through
   * UiConfig, after it has rewound the buffered reader.
   */
  public object OnGridConfig : Adapter<lightbox.graphql.fragment.GridFields.OnGridConfig> {
    /**
     * __typename is absent here, so on the second read only the two lists are selected from the
     * shared object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sortBy", "filterBy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.OnGridConfig {
      var _sortBy: List<lightbox.graphql.fragment.GridFields.SortBy>? = null
      var _filterBy: List<lightbox.graphql.fragment.GridFields.FilterBy>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each sort option and filter below is decoded as a separate object by SortBy or
          // FilterBy.
          0 -> _sortBy = SortBy.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _filterBy = FilterBy.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required, but an empty array satisfies the check.
      if (_sortBy == null) {
        missingField(reader, "sortBy")
      }
      if (_filterBy == null) {
        missingField(reader, "filterBy")
      }
      return lightbox.graphql.fragment.GridFields.OnGridConfig(
        sortBy = _sortBy,
        filterBy = _filterBy
      )
    }

    /**
     * Emits only the two names and values, since UiConfig.toJson has already opened the object and
     * written __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.OnGridConfig,
    ) {
      writer.name("sortBy")
      SortBy.obj().list().toJson(writer, customScalarAdapters, value.sortBy)
      writer.name("filterBy")
      FilterBy.obj().list().toJson(writer, customScalarAdapters, value.filterBy)
    }
  }

  /**
   * Reads one grid tile, whose content sits in a nested, type-dependent contentItem object.
   */
  public object Tile : Adapter<lightbox.graphql.fragment.GridFields.Tile> {
    /**
     * Eight names, matched by the branches 0 to 7 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("image", "header", "subHeader", "displayMode",
        "badge", "contentItem", "sortValues", "filterValues")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Tile {
      var _image: String? = null
      var _header: String? = null
      var _subHeader: String? = null
      var _displayMode: DisplayMode? = null
      var _badge: String? = null
      var _contentItem: lightbox.graphql.fragment.GridFields.ContentItem? = null
      var _sortValues: List<lightbox.graphql.fragment.GridFields.SortValue>? = null
      var _filterValues: List<String>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is not wrapped in nullable(), so displayMode is required and its
          // string is converted to DisplayMode by DisplayMode_ResponseAdapter.
          3 -> _displayMode = DisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as uiConfig: ContentItem.fromJson rewinds to read Title,
          // Series or Screen fields.
          5 -> _contentItem = ContentItem.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _sortValues = SortValue.obj().list().fromJson(reader,
              customScalarAdapters)
          // filterValues is a list of plain strings, each read by StringAdapter.
          7 -> _filterValues = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The required set is image, displayMode, contentItem, sortValues and filterValues, while
      // header, subHeader and badge may stay null; the checks run in this order, so the first
      // absent one is the one reported.
      if (_image == null) {
        missingField(reader, "image")
      }
      if (_displayMode == null) {
        missingField(reader, "displayMode")
      }
      if (_contentItem == null) {
        missingField(reader, "contentItem")
      }
      if (_sortValues == null) {
        missingField(reader, "sortValues")
      }
      if (_filterValues == null) {
        missingField(reader, "filterValues")
      }
      return lightbox.graphql.fragment.GridFields.Tile(
        image = _image,
        header = _header,
        subHeader = _subHeader,
        displayMode = _displayMode,
        badge = _badge,
        contentItem = _contentItem,
        sortValues = _sortValues,
        filterValues = _filterValues
      )
    }

    /**
     * Writes all eight names in list order, with null header, subHeader or badge written as JSON
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Tile,
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
      writer.name("displayMode")
      DisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("contentItem")
      // obj(true) matches the reader side; ContentItem.toJson writes the type-specific fields
      // inside the same braces.
      ContentItem.obj(true).toJson(writer, customScalarAdapters, value.contentItem)
      writer.name("sortValues")
      SortValue.obj().list().toJson(writer, customScalarAdapters, value.sortValues)
      writer.name("filterValues")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.filterValues)
    }
  }

  /**
   * Reads a tile's content, which carries a shared id plus at most one part specific to Title,
   * Series or Screen.
   */
  public object ContentItem : Adapter<lightbox.graphql.fragment.GridFields.ContentItem> {
    /**
     * The first pass selects only __typename and id; the type-specific fields wait for a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.ContentItem {
      // The three type-specific locals stay null unless their check below matches.
      var _id: String? = null
      var _onTitle: lightbox.graphql.fragment.GridFields.OnTitle? = null
      var _onSeries: lightbox.graphql.fragment.GridFields.OnSeries? = null
      var _onScreen: lightbox.graphql.fragment.GridFields.OnScreen? = null
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in UiConfig, the type checks need a typename, so its absence throws at once.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The three checks are separate ifs, but each names a different type, so at most one
      // matches: for "Series" the Title check fails, the Series check rewinds and runs OnSeries,
      // and the Screen check fails, leaving onTitle and onScreen null; an unlisted typename sets
      // none of them.
      if (possibleTypes("Title").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch rewinds first, because the earlier pass has already read to the
        // object's end.
        reader.rewind()
        _onTitle = OnTitle.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Series").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Screen").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      }
      // This check runs after the type-specific reads, so a required field absent inside, say,
      // OnTitle is reported before an absent id.
      if (_id == null) {
        missingField(reader, "id")
      }
      return lightbox.graphql.fragment.GridFields.ContentItem(
        id = _id,
        __typename = __typename,
        onTitle = _onTitle,
        onSeries = _onSeries,
        onScreen = _onScreen
      )
    }

    /**
     * Writes __typename and id, then the fields of each non-null type-specific part straight into
     * the same object; a value with several parts set would have all of them written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onTitle != null) {
        OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
    }
  }

  /**
   * Reads the Title-specific fields from ContentItem's buffered object after it has rewound.
   */
  public object OnTitle : Adapter<lightbox.graphql.fragment.GridFields.OnTitle> {
    /**
     * Twelve names, from "title" at 0 to "rating" at 11; __typename and id are absent, so they are
     * skipped on this read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "titleTreatment", "keyart", "description",
        "productType", "products", "isRental", "rentable", "genres", "ldId", "path", "rating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.OnTitle {
      var _title: String? = null
      var _titleTreatment: String? = null
      var _keyart: lightbox.graphql.fragment.GridFields.Keyart? = null
      var _description: String? = null
      var _productType: ProductType? = null
      var _products: List<lightbox.graphql.fragment.GridFields.Product>? = null
      var _isRental: Boolean? = null
      var _rentable: Boolean? = null
      var _genres: List<String>? = null
      var _ldId: String? = null
      var _path: String? = null
      var _rating: lightbox.graphql.fragment.GridFields.Rating? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Keyart is wrapped without buffering because Keyart.fromJson never rewinds.
          2 -> _keyart = Keyart.obj().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _products = Product.obj().list().fromJson(reader, customScalarAdapters)
          // isRental is nullable and never checked, while rentable below uses BooleanAdapter and
          // is required, so the two booleans follow different rules.
          6 -> _isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> _ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null rating gives null and only a real object
          // is handed to Rating.
          11 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are required (title, keyart, productType, products, rentable, genres, ldId),
      // and the other five may be null: titleTreatment, description, isRental, path and rating.
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_keyart == null) {
        missingField(reader, "keyart")
      }
      if (_productType == null) {
        missingField(reader, "productType")
      }
      if (_products == null) {
        missingField(reader, "products")
      }
      if (_rentable == null) {
        missingField(reader, "rentable")
      }
      if (_genres == null) {
        missingField(reader, "genres")
      }
      if (_ldId == null) {
        missingField(reader, "ldId")
      }
      return lightbox.graphql.fragment.GridFields.OnTitle(
        title = _title,
        titleTreatment = _titleTreatment,
        keyart = _keyart,
        description = _description,
        productType = _productType,
        products = _products,
        isRental = _isRental,
        rentable = _rentable,
        genres = _genres,
        ldId = _ldId,
        path = _path,
        rating = _rating
      )
    }

    /**
     * Writes the twelve names in RESPONSE_NAMES order inside the object ContentItem.toJson has
     * opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.OnTitle,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("keyart")
      Keyart.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("rating")
      // A null rating is written as JSON null, not left out.
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Holds the Title key art, which has a single required uri.
   */
  public object Keyart : Adapter<lightbox.graphql.fragment.GridFields.Keyart> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Keyart {
      var _uri: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_uri == null) {
        missingField(reader, "uri")
      }
      return lightbox.graphql.fragment.GridFields.Keyart(
        uri = _uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Keyart,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads one product of a Title, whose only field, id, is required.
   */
  public object Product : Adapter<lightbox.graphql.fragment.GridFields.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Product {
      var _id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      return lightbox.graphql.fragment.GridFields.Product(
        id = _id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Product,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Every field is read through a nullable adapter and none is checked, so an empty object {}
   * gives a Rating with all five fields null.
   */
  public object Rating : Adapter<lightbox.graphql.fragment.GridFields.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Rating {
      var _advisories: String? = null
      var _id: String? = null
      var _ratingSystem: RatingSystem? = null
      var _reason: String? = null
      var _rating: RatingScale? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ratingSystem and rating are enum values, each wrapped in nullable() so that JSON null
          // is accepted.
          2 -> _ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
        customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
        customScalarAdapters)
          else -> break
        }
      }
      return lightbox.graphql.fragment.GridFields.Rating(
        advisories = _advisories,
        id = _id,
        ratingSystem = _ratingSystem,
        reason = _reason,
        rating = _rating
      )
    }

    /**
     * Writes all five names even when their values are null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Rating,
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
   * Reads the Series-specific fields after ContentItem rewinds; its fields match OnTitle's minus
   * rentable, but it uses its own Keyart1, Product1 and Rating1 types.
   */
  public object OnSeries : Adapter<lightbox.graphql.fragment.GridFields.OnSeries> {
    /**
     * Eleven names in an order different from OnTitle's, so branch numbers cannot be copied
     * between the two adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isRental", "title", "titleTreatment", "keyart",
        "description", "productType", "path", "genres", "ldId", "products", "rating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.OnSeries {
      var _isRental: Boolean? = null
      var _title: String? = null
      var _titleTreatment: String? = null
      var _keyart: lightbox.graphql.fragment.GridFields.Keyart1? = null
      var _description: String? = null
      var _productType: ProductType? = null
      var _path: String? = null
      var _genres: List<String>? = null
      var _ldId: String? = null
      var _products: List<lightbox.graphql.fragment.GridFields.Product1>? = null
      var _rating: lightbox.graphql.fragment.GridFields.Rating1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Keyart1 produces GridFields.Keyart1, so changes to the Keyart adapter do not reach
          // Series content.
          3 -> _keyart = Keyart1.obj().fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> _ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _products = Product1.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required (title, keyart, productType, genres, ldId, products), and the
      // other five may be null: isRental, titleTreatment, description, path and rating.
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_keyart == null) {
        missingField(reader, "keyart")
      }
      if (_productType == null) {
        missingField(reader, "productType")
      }
      if (_genres == null) {
        missingField(reader, "genres")
      }
      if (_ldId == null) {
        missingField(reader, "ldId")
      }
      if (_products == null) {
        missingField(reader, "products")
      }
      return lightbox.graphql.fragment.GridFields.OnSeries(
        isRental = _isRental,
        title = _title,
        titleTreatment = _titleTreatment,
        keyart = _keyart,
        description = _description,
        productType = _productType,
        path = _path,
        genres = _genres,
        ldId = _ldId,
        products = _products,
        rating = _rating
      )
    }

    /**
     * Writes the eleven names in this adapter's own list order, which differs from OnTitle's
     * output order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.OnSeries,
    ) {
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("keyart")
      Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Parses the same shape as Keyart, a single required uri, but produces the Series-side type
   * Keyart1.
   */
  public object Keyart1 : Adapter<lightbox.graphql.fragment.GridFields.Keyart1> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Keyart1 {
      var _uri: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_uri == null) {
        missingField(reader, "uri")
      }
      return lightbox.graphql.fragment.GridFields.Keyart1(
        uri = _uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Keyart1,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Parses the same shape as Product, a required id, for Series products.
   */
  public object Product1 : Adapter<lightbox.graphql.fragment.GridFields.Product1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Product1 {
      var _id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      return lightbox.graphql.fragment.GridFields.Product1(
        id = _id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Product1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as Rating: all five fields are nullable and unchecked, so {} yields a Rating1 with
   * every field null.
   */
  public object Rating1 : Adapter<lightbox.graphql.fragment.GridFields.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.Rating1 {
      var _advisories: String? = null
      var _id: String? = null
      var _ratingSystem: RatingSystem? = null
      var _reason: String? = null
      var _rating: RatingScale? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
        customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
        customScalarAdapters)
          else -> break
        }
      }
      return lightbox.graphql.fragment.GridFields.Rating1(
        advisories = _advisories,
        id = _id,
        ratingSystem = _ratingSystem,
        reason = _reason,
        rating = _rating
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.Rating1,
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
   * Reads the Screen-specific fields after ContentItem rewinds.
   */
  public object OnScreen : Adapter<lightbox.graphql.fragment.GridFields.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("path", "isBrandScreen")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.OnScreen {
      var _path: String? = null
      var _isBrandScreen: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBrandScreen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isBrandScreen is required; a Screen object without "path" still decodes, with path
      // null.
      if (_isBrandScreen == null) {
        missingField(reader, "isBrandScreen")
      }
      return lightbox.graphql.fragment.GridFields.OnScreen(
        path = _path,
        isBrandScreen = _isBrandScreen
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.OnScreen,
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isBrandScreen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBrandScreen)
    }
  }

  /**
   * Reads one key/value pair of a tile's sort values; both strings are required.
   */
  public object SortValue : Adapter<lightbox.graphql.fragment.GridFields.SortValue> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.SortValue {
      var _key: String? = null
      var _value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absence of either key or value throws, so a pair can never be half filled.
      if (_key == null) {
        missingField(reader, "key")
      }
      if (_value == null) {
        missingField(reader, "value")
      }
      return lightbox.graphql.fragment.GridFields.SortValue(
        key = _key,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.SortValue,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // Here value.value is the SortValue's own value field, read from the toJson parameter that
      // is also named value.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one sort option of the grid config; label, key and dir are all required.
   */
  public object SortBy : Adapter<lightbox.graphql.fragment.GridFields.SortBy> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "key", "dir")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.SortBy {
      var _label: String? = null
      var _key: String? = null
      var _dir: OrderDirection? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          // The direction is an OrderDirection read by its enum adapter without nullable(), so
          // JSON null is not accepted here.
          2 -> _dir = OrderDirection_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_label == null) {
        missingField(reader, "label")
      }
      if (_key == null) {
        missingField(reader, "key")
      }
      if (_dir == null) {
        missingField(reader, "dir")
      }
      return lightbox.graphql.fragment.GridFields.SortBy(
        label = _label,
        key = _key,
        dir = _dir
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.SortBy,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("dir")
      OrderDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.dir)
    }
  }

  /**
   * Reads one filter of the grid config, with a required label and a required integer matches.
   */
  public object FilterBy : Adapter<lightbox.graphql.fragment.GridFields.FilterBy> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "matches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.GridFields.FilterBy {
      var _label: String? = null
      var _matches: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // matches is read by IntAdapter, so the JSON value must be a number that fits in an Int.
          1 -> _matches = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_label == null) {
        missingField(reader, "label")
      }
      // Checked the same way as label: if matches is absent, missingField throws instead of
      // defaulting it to zero.
      if (_matches == null) {
        missingField(reader, "matches")
      }
      return lightbox.graphql.fragment.GridFields.FilterBy(
        label = _label,
        matches = _matches
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.GridFields.FilterBy,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("matches")
      IntAdapter.toJson(writer, customScalarAdapters, value.matches)
    }
  }
}
