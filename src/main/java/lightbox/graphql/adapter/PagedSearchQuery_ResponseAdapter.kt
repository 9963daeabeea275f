/*
 * Converts the JSON response of the paged search query into PagedSearchQuery model objects, and
 * writes those objects back out as JSON, with one Adapter object per level of the selection. Data
 * reads the top-level pagedSearch field and passes nested objects down through PagedSearch,
 * Facets, Type, Tile, Image and Item. Item reads __typename first, then rewinds the same object so
 * that OnSeries or OnTitle can read the fields of whichever type matched. Each fromJson gathers
 * fields into nullable locals in whatever order the JSON gives them, then builds the model. Each
 * toJson writes fields in RESPONSE_NAMES order and leaves opening and closing the surrounding JSON
 * object to the obj() wrapper at the call site.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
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
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Groups every adapter of the query, so nested adapters refer to their siblings by the qualified
 * PagedSearchQuery_ResponseAdapter name.
 */
public object PagedSearchQuery_ResponseAdapter {
  public object Data : Adapter<PagedSearchQuery.Data> {
    /**
     * The position of each name here is the number matched in the when branches of fromJson, so
     * reordering this list without renumbering those branches would store values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pagedSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Data {
      // Starts as null so the method can tell whether the key was seen; for this nullable field,
      // an absent key and an explicit JSON null end up the same.
      var _pagedSearch: PagedSearchQuery.PagedSearch? = null
      // Reads keys until selectName gives a result with no matching branch, at which point the
      // else branch leaves the loop; a key that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the PagedSearch adapter, and
          // nullable() turns a JSON null into a Kotlin null instead of calling into that adapter.
          0 -> _pagedSearch = PagedSearchQuery_ResponseAdapter.PagedSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, so a response without pagedSearch still yields a Data with
      // pagedSearch set to null instead of failing.
      return PagedSearchQuery.Data(
        pagedSearch = _pagedSearch
      )
    }

    /**
     * Writes only the field name and value, without beginObject or endObject, so the writer must
     * already be inside the object that holds the data.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Data,
    ) {
      writer.name("pagedSearch")
      // When value.pagedSearch is null, the nullable wrapper writes a JSON null, keeping the key
      // present in the output.
      PagedSearchQuery_ResponseAdapter.PagedSearch.obj().nullable().toJson(writer, customScalarAdapters, value.pagedSearch)
    }
  }

  public object PagedSearch : Adapter<PagedSearchQuery.PagedSearch> {
    /**
     * hasMore, cursor, facets and tiles are all non-null in the model, so fromJson ends with a
     * missingField check for each of them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasMore", "cursor", "facets", "tiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.PagedSearch {
      // All four locals begin as null, which marks a field as not yet read; a non-null adapter
      // never stores null here, so a null left after the loop means the key never appeared.
      var _hasMore: Boolean? = null
      var _cursor: Int? = null
      var _facets: PagedSearchQuery.Facets? = null
      var _tiles: List<PagedSearchQuery.Tile>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // cursor is read as a JSON integer through IntAdapter, so a string cursor would not be
          // accepted by this branch.
          1 -> _cursor = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _facets = PagedSearchQuery_ResponseAdapter.Facets.obj().fromJson(reader, customScalarAdapters)
          // Reads a JSON array in which each element is a full Tile object; an empty array gives
          // an empty list, which passes the missingField check below because it is not null.
          3 -> _tiles = PagedSearchQuery_ResponseAdapter.Tile.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the absent key; for example, JSON with hasMore, cursor
      // and tiles but no facets fails at the facets line rather than building a partial object.
      return PagedSearchQuery.PagedSearch(
        hasMore = _hasMore ?: missingField(reader, "hasMore"),
        cursor = _cursor ?: missingField(reader, "cursor"),
        facets = _facets ?: missingField(reader, "facets"),
        tiles = _tiles ?: missingField(reader, "tiles")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.PagedSearch,
    ) {
      // Fields go out in the same order as RESPONSE_NAMES, so JSON written here and read back by
      // fromJson meets the keys in list order.
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("cursor")
      IntAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("facets")
      PagedSearchQuery_ResponseAdapter.Facets.obj().toJson(writer, customScalarAdapters, value.facets)
      writer.name("tiles")
      PagedSearchQuery_ResponseAdapter.Tile.obj().list().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Wraps a single required object, type, whose counts are parsed by the Type adapter.
   */
  public object Facets : Adapter<PagedSearchQuery.Facets> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Facets {
      var _type: PagedSearchQuery.Type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The facet counts object is not nullable, so a JSON null here is rejected by the Type
          // adapter rather than stored as null.
          0 -> _type = PagedSearchQuery_ResponseAdapter.Type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PagedSearchQuery.Facets(
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Facets,
    ) {
      writer.name("type")
      PagedSearchQuery_ResponseAdapter.Type.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Holds four required integer counts; any one of them missing causes the whole response to fail
   * in missingField, not just this count.
   */
  public object Type : Adapter<PagedSearchQuery.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("all", "movies", "rentals", "series")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Type {
      var _all: Int? = null
      var _movies: Int? = null
      var _rentals: Int? = null
      var _series: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _movies = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rentals = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _series = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each count must be present; for example, {"all":10,"movies":4,"rentals":1} has no series
      // and fails at the series line.
      return PagedSearchQuery.Type(
        all = _all ?: missingField(reader, "all"),
        movies = _movies ?: missingField(reader, "movies"),
        rentals = _rentals ?: missingField(reader, "rentals"),
        series = _series ?: missingField(reader, "series")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Type,
    ) {
      writer.name("all")
      IntAdapter.toJson(writer, customScalarAdapters, value.all)
      writer.name("movies")
      IntAdapter.toJson(writer, customScalarAdapters, value.movies)
      writer.name("rentals")
      IntAdapter.toJson(writer, customScalarAdapters, value.rentals)
      writer.name("series")
      IntAdapter.toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * image and item are required, while header, subHeader and badge may be absent or null and are
   * passed through as null.
   */
  public object Tile : Adapter<PagedSearchQuery.Tile> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "header", "subHeader", "badge",
        "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Tile {
      var _image: PagedSearchQuery.Image? = null
      var _header: String? = null
      var _subHeader: String? = null
      var _badge: String? = null
      // Filled by the Item adapter, which has to see this tile's item object through a buffered
      // reader because it rewinds it.
      var _item: PagedSearchQuery.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = PagedSearchQuery_ResponseAdapter.Image.obj().fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the item object before Item reads it, which lets Item call
          // reader.rewind() and read the same keys a second time for its fragment adapters.
          4 -> _item = PagedSearchQuery_ResponseAdapter.Item.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three optional strings are not checked, so a tile with only image and item still
      // builds, with null header, subHeader and badge.
      return PagedSearchQuery.Tile(
        image = _image ?: missingField(reader, "image"),
        header = _header,
        subHeader = _subHeader,
        badge = _badge,
        item = _item ?: missingField(reader, "item")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Tile,
    ) {
      writer.name("image")
      PagedSearchQuery_ResponseAdapter.Image.obj().toJson(writer, customScalarAdapters, value.image)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("item")
      // Uses the same buffered wrapper as fromJson; the wrapper opens the item object, into which
      // Item writes __typename and the fields of whichever fragment is set.
      PagedSearchQuery_ResponseAdapter.Item.obj(true).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Reads an image object with a required uri and an optional class string.
   */
  public object Image : Adapter<PagedSearchQuery.Image> {
    /**
     * "class" is a Kotlin keyword, which is why the model property is written with backticks as
     * `class` in this adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uri", "class")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Image {
      var _uri: String? = null
      var _class: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _class = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only uri is checked, so an image JSON with just uri gives an Image whose `class` is null.
      return PagedSearchQuery.Image(
        uri = _uri ?: missingField(reader, "uri"),
        `class` = _class
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Image,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("class")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`class`)
    }
  }

  /**
   * Decodes a polymorphic item: it learns the concrete type from __typename and then reads the
   * type-specific fields through OnSeries or OnTitle.
   */
  public object Item : Adapter<PagedSearchQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Item {
      var _typename: String? = null
      // Both fragment results stay null unless __typename matches; for a type that is neither
      // Series nor Title, the item carries only its __typename.
      var _onSeries: PagedSearchQuery.OnSeries? = null
      var _onTitle: PagedSearchQuery.OnTitle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This first pass records only __typename; the fragment fields are read later in a
          // second pass over the same object.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException, not missingField, because none of the later checks can
      // be evaluated without the type name.
      val __typename = _typename ?: throw IllegalStateException("__typename was not found")
      // possibleTypes("Series") is true when __typename is Series; falseVariables and
      // deferredFragmentIdentifiers from customScalarAdapters feed the same evaluation, and null
      // is given for the remaining argument.
      if (possibleTypes("Series").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered object so that OnSeries reads from the first key;
        // without the buffering from obj(true), this rewind would have nothing to replay.
        reader.rewind()
        _onSeries = PagedSearchQuery_ResponseAdapter.OnSeries.fromJson(reader, customScalarAdapters)
      }
      // Both checks compare the same single __typename with different names, so at most one of
      // onSeries and onTitle is filled; for example, "Title" leaves onSeries null and fills
      // onTitle.
      if (possibleTypes("Title").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed because the OnSeries pass, if it ran, or the typename loop has
        // already moved the reader forward.
        reader.rewind()
        _onTitle = PagedSearchQuery_ResponseAdapter.OnTitle.fromJson(reader, customScalarAdapters)
      }
      // __typename is always set here, while onSeries and onTitle reflect which of the two
      // conditions above held.
      return PagedSearchQuery.Item(
        __typename = __typename,
        onSeries = _onSeries,
        onTitle = _onTitle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Item,
    ) {
      // __typename is written first and the fragment fields follow in the same object, so reading
      // the output back yields the same typename checks.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written inline, with no key of their own, which flattens them into the
      // item object just as fromJson expects to find them.
      if (value.onSeries != null) {
        PagedSearchQuery_ResponseAdapter.OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onTitle != null) {
        PagedSearchQuery_ResponseAdapter.OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
    }
  }

  /**
   * Reads the Series fields of an item from inside an object that is already open, which is why
   * Item calls it directly without obj().
   */
  public object OnSeries : Adapter<PagedSearchQuery.OnSeries> {
    /**
     * Positions 0 to 10 here match the when branches below; title, productType, genres, ldId, id
     * and keyart are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "titleTreatment", "description",
        "productType", "genres", "ldId", "id", "path", "isRental", "keyart", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.OnSeries {
      var _title: String? = null
      var _titleTreatment: String? = null
      var _description: String? = null
      var _productType: ProductType? = null
      var _genres: List<String>? = null
      var _ldId: String? = null
      var _id: String? = null
      var _path: String? = null
      var _isRental: Boolean? = null
      var _keyart: PagedSearchQuery.Keyart? = null
      var _rating: PagedSearchQuery.Rating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A non-null list of non-null strings; an empty genres array gives an empty list and is
          // accepted.
          4 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> _ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isRental may be absent or null, unlike rentable on OnTitle, which is required.
          8 -> _isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _keyart = PagedSearchQuery_ResponseAdapter.Keyart.obj().fromJson(reader, customScalarAdapters)
          // The rating object itself may be null; when it is present, each of its fields is
          // optional as well.
          10 -> _rating = PagedSearchQuery_ResponseAdapter.Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields fail through missingField with their own key name; the optional ones pass
      // straight through as null.
      return PagedSearchQuery.OnSeries(
        title = _title ?: missingField(reader, "title"),
        titleTreatment = _titleTreatment,
        description = _description,
        productType = _productType ?: missingField(reader, "productType"),
        genres = _genres ?: missingField(reader, "genres"),
        ldId = _ldId ?: missingField(reader, "ldId"),
        id = _id ?: missingField(reader, "id"),
        path = _path,
        isRental = _isRental,
        keyart = _keyart ?: missingField(reader, "keyart"),
        rating = _rating
      )
    }

    /**
     * Writes the series fields without beginObject, relying on Item and its obj(true) wrapper for
     * the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.OnSeries,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("keyart")
      PagedSearchQuery_ResponseAdapter.Keyart.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("rating")
      // A null rating is written as a JSON null, not left out.
      PagedSearchQuery_ResponseAdapter.Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Reads the keyart object of a series, whose only field, uri, is required.
   */
  public object Keyart : Adapter<PagedSearchQuery.Keyart> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Keyart {
      var _uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty keyart object {} fails here with missingField for uri.
      return PagedSearchQuery.Keyart(
        uri = _uri ?: missingField(reader, "uri")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Keyart,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Every field of a series rating is optional, so this adapter never calls missingField.
   */
  public object Rating : Adapter<PagedSearchQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Rating {
      var _advisories: String? = null
      var _id: String? = null
      var _ratingSystem: RatingSystem? = null
      var _reason: String? = null
      var _rating: RatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ratingSystem and rating are enum values decoded by their own adapters; nullable() lets
          // a JSON null through as null before those adapters are called.
          2 -> _ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing key yields null; for example, {} builds a Rating with all five fields null.
      return PagedSearchQuery.Rating(
        advisories = _advisories,
        id = _id,
        ratingSystem = _ratingSystem,
        reason = _reason,
        rating = _rating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Rating,
    ) {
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
  }

  /**
   * Reads the Title fields of an item; it has the same leading fields as OnSeries plus products
   * and rentable, and uses Keyart1 and Rating1 in place of Keyart and Rating.
   */
  public object OnTitle : Adapter<PagedSearchQuery.OnTitle> {
    /**
     * Thirteen names, indexed 0 to 12 in the when below; products is at 10 and rentable at 11.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "titleTreatment", "description",
        "productType", "genres", "ldId", "id", "path", "isRental", "keyart", "products", "rentable",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.OnTitle {
      var _title: String? = null
      var _titleTreatment: String? = null
      var _description: String? = null
      var _productType: ProductType? = null
      var _genres: List<String>? = null
      var _ldId: String? = null
      var _id: String? = null
      var _path: String? = null
      var _isRental: Boolean? = null
      // Keyart1 is a separate model type from Keyart, so OnSeries and OnTitle cannot swap keyart
      // adapters even though both read only a uri.
      var _keyart: PagedSearchQuery.Keyart1? = null
      var _products: List<PagedSearchQuery.Product>? = null
      var _rentable: Boolean? = null
      var _rating: PagedSearchQuery.Rating1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> _ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _keyart = PagedSearchQuery_ResponseAdapter.Keyart1.obj().fromJson(reader, customScalarAdapters)
          // Each product is a full object read by Product; an empty array is valid and gives an
          // empty list.
          10 -> _products = PagedSearchQuery_ResponseAdapter.Product.obj().list().fromJson(reader, customScalarAdapters)
          // rentable goes through the non-null BooleanAdapter, so unlike isRental it must be
          // present and not null.
          11 -> _rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _rating = PagedSearchQuery_ResponseAdapter.Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Besides the fields checked in OnSeries, products and rentable must also be present, or
      // missingField fails the read.
      return PagedSearchQuery.OnTitle(
        title = _title ?: missingField(reader, "title"),
        titleTreatment = _titleTreatment,
        description = _description,
        productType = _productType ?: missingField(reader, "productType"),
        genres = _genres ?: missingField(reader, "genres"),
        ldId = _ldId ?: missingField(reader, "ldId"),
        id = _id ?: missingField(reader, "id"),
        path = _path,
        isRental = _isRental,
        keyart = _keyart ?: missingField(reader, "keyart"),
        products = _products ?: missingField(reader, "products"),
        rentable = _rentable ?: missingField(reader, "rentable"),
        rating = _rating
      )
    }

    /**
     * Like OnSeries.toJson, writes inline into the object opened by the Item wrapper and starts no
     * object of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.OnTitle,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("keyart")
      PagedSearchQuery_ResponseAdapter.Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("products")
      PagedSearchQuery_ResponseAdapter.Product.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("rating")
      // The nullable wrapper writes a JSON null for a missing rating, so the key is always
      // emitted.
      PagedSearchQuery_ResponseAdapter.Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Same shape as Keyart but builds PagedSearchQuery.Keyart1 for the title branch; uri is
   * required.
   */
  public object Keyart1 : Adapter<PagedSearchQuery.Keyart1> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Keyart1 {
      var _uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // JSON without uri fails here, just as it does in Keyart.
      return PagedSearchQuery.Keyart1(
        uri = _uri ?: missingField(reader, "uri")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Keyart1,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads one entry of a title's products list, with a single required id.
   */
  public object Product : Adapter<PagedSearchQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Product {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element of the products array must carry an id, or the whole response fails at this
      // point.
      return PagedSearchQuery.Product(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Product,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Mirrors Rating field for field but produces PagedSearchQuery.Rating1 for the title branch;
   * every field is optional.
   */
  public object Rating1 : Adapter<PagedSearchQuery.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedSearchQuery.Rating1 {
      var _advisories: String? = null
      var _id: String? = null
      var _ratingSystem: RatingSystem? = null
      var _reason: String? = null
      var _rating: RatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The position of ratingSystem in RESPONSE_NAMES must stay 2 for this branch to receive
          // it.
          2 -> _ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Never fails on absent keys; a title whose rating lacks reason simply has reason set to
      // null.
      return PagedSearchQuery.Rating1(
        advisories = _advisories,
        id = _id,
        ratingSystem = _ratingSystem,
        reason = _reason,
        rating = _rating
      )
    }

    /**
     * Writes all five keys even when their values are null, in the same order that fromJson lists
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedSearchQuery.Rating1,
    ) {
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
  }
}
