/*
 * Converts the JSON of the HotspotFields fragment to and from its Kotlin model with one stateless
 * adapter object per nested type. Data enters at the HotspotFields adapter, which reads id, then
 * uiConfig and the slides list, and hands each nested object or list to the adapter for that type
 * through obj() and list() wrappers. Each slide leads down to a tile and to a content item, and
 * the content item fans out by __typename into episode, title, series, video-extra or screen
 * branches, each of which reads its own keyart, products and rating children. Every fromJson
 * gathers keys into local nulls, rejects absent required keys, then builds the model. Each toJson
 * writes the same keys back in RESPONSE_NAMES order.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

// The nested HotspotFields adapter shadows the fragment class, so the fragment types are fully qualified.
public object HotspotFieldsImpl_ResponseAdapter {

  /**
   * Reads the nested object holding a single required uri; OnTitle reaches it through
   * Keyart.obj(), which opens and closes the JSON object so this adapter only sees its keys.
   */
  public object Keyart : Adapter<lightbox.graphql.fragment.HotspotFields.Keyart> {
    /**
     * Each key's position here is the number that selectName returns and the when branches below
     * match on, so reordering or inserting a name means renumbering every branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "uri",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Keyart {
      // Starts as null so that, once the loop ends, null means the key never appeared rather than
      // that it held an empty value.
      var uri: String? = null
      while (true) {
        // selectName yields the position in RESPONSE_NAMES of the next key it matches, passing
        // over keys not listed; any other result ends the loop at the close of the object. A
        // repeated key is assigned again, so the last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so an object without uri never yields a model, and past this check
      // Kotlin treats uri as non-null for the constructor.
      if (uri == null) {
        missingField(reader, "uri")
      }


      return lightbox.graphql.fragment.HotspotFields.Keyart(
        uri = uri
      )
    }

    /**
     * Writes only the name and value pairs; the obj() wrapper used by the caller supplies the
     * surrounding begin and end of the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Keyart) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads the rating attached to an episode; all five keys are optional, so an object with none of
   * them still decodes, to a Rating whose fields are all null. Rating1 to Rating4 read the same
   * five keys into their own distinct model classes.
   */
  public object Rating : Adapter<lightbox.graphql.fragment.HotspotFields.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Rating {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every branch uses a nullable adapter, so a JSON null and an absent key both leave the
          // local variable null.
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped by nullable() so a JSON null decodes to null instead of
          // being handed to RatingSystem_ResponseAdapter.
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // No missingField checks precede the constructor, because none of the five keys is required
      // here.
      return lightbox.graphql.fragment.HotspotFields.Rating(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    /**
     * Null fields are written back as explicit nulls under their names, so the output always has
     * all five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Rating) {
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
   * Reads one element of the products array under a title: a single required id, decoded per
   * element by Product.obj().list().
   */
  public object Product : Adapter<lightbox.graphql.fragment.HotspotFields.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Product {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }


      return lightbox.graphql.fragment.HotspotFields.Product(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }


  /**
   * Reads the fields of a content item whose __typename matched Title; ContentItem1 rewinds its
   * reader and calls this adapter on the same object, so keys such as id and __typename that
   * ContentItem1 already saw are read again here or passed over.
   */
  public object OnTitle : Adapter<lightbox.graphql.fragment.HotspotFields.OnTitle> {
    /**
     * Sixteen keys give positions 0 to 15; for example "year" sits at position 9, so its branch is
     * 9 and NullableIntAdapter decodes it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "description",
        "productType",
        "isRental",
        "title",
        "titleTreatment",
        "brandOrDistributorLogo",
        "rentable",
        "path",
        "year",
        "duration",
        "keyart",
        "products",
        "genres",
        "ldId",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnTitle {
      var id: String? = null
      var description: String? = null
      var productType: ProductType? = null
      var isRental: Boolean? = null
      var title: String? = null
      var titleTreatment: String? = null
      var brandOrDistributorLogo: String? = null
      var rentable: Boolean? = null
      var path: String? = null
      var year: Int? = null
      var duration: Int? = null
      var keyart: lightbox.graphql.fragment.HotspotFields.Keyart? = null
      var products: List<lightbox.graphql.fragment.HotspotFields.Product>? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var rating: lightbox.graphql.fragment.HotspotFields.Rating1? = null
      // Fields are collected in whatever order they appear in the JSON; the positions only link
      // each key to its branch, and do not require that order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // productType uses the enum adapter directly, without nullable(), so the schema treats
          // it as required, and the check after the loop also rejects an absent key.
          2 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> brandOrDistributorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // keyart is required and non-null, so Keyart.obj() is not wrapped in nullable(); obj()
          // handles the object's begin and end around Keyart.fromJson.
          11 -> keyart = Keyart.obj().fromJson(reader, customScalarAdapters)
          // Each array element passes through Product.obj(); an empty array decodes to an empty
          // list, which passes the products check below because only null counts as missing.
          12 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
          // Genres is a required list of non-null strings; an empty array is accepted as an empty
          // list.
          13 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          14 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Rating is optional: nullable() lets a JSON null or an absent key leave rating null,
          // while a present object goes to Rating1.
          15 -> rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight of the sixteen fields are required: id, productType, title, rentable, keyart,
      // products, genres and ldId; the first one found absent throws through missingField, so the
      // rest are not checked.
      if (id == null) {
        missingField(reader, "id")
      }
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (rentable == null) {
        missingField(reader, "rentable")
      }
      if (keyart == null) {
        missingField(reader, "keyart")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }

      // The optional fields description, isRental, titleTreatment, brandOrDistributorLogo, path,
      // year, duration and rating pass through as null when the JSON left them out.
      return lightbox.graphql.fragment.HotspotFields.OnTitle(
        id = id,
        description = description,
        productType = productType,
        isRental = isRental,
        title = title,
        titleTreatment = titleTreatment,
        brandOrDistributorLogo = brandOrDistributorLogo,
        rentable = rentable,
        path = path,
        year = year,
        duration = duration,
        keyart = keyart,
        products = products,
        genres = genres,
        ldId = ldId,
        rating = rating
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order into the object already opened by the
     * caller, so the title's fields land beside __typename and id from ContentItem1.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnTitle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("brandOrDistributorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandOrDistributorLogo)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("keyart")
      Keyart.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Reads the fields of a content item whose __typename matched Series; it mirrors OnTitle but
   * uses Keyart1, Product1 and Rating2 for its children and has no rentable, year or duration
   * keys.
   */
  public object OnSeries : Adapter<lightbox.graphql.fragment.HotspotFields.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "description",
        "productType",
        "genres",
        "isRental",
        "title",
        "titleTreatment",
        "brandOrDistributorLogo",
        "keyart",
        "products",
        "ldId",
        "path",
        "rating",
    )

    /**
     * Thirteen keys at positions 0 to 12; for instance genres is position 3 here but 13 in
     * OnTitle, so branches cannot be copied between the two adapters without renumbering.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnSeries {
      var id: String? = null
      var description: String? = null
      var productType: ProductType? = null
      var genres: List<String>? = null
      var isRental: Boolean? = null
      var title: String? = null
      var titleTreatment: String? = null
      var brandOrDistributorLogo: String? = null
      var keyart: lightbox.graphql.fragment.HotspotFields.Keyart1? = null
      var products: List<lightbox.graphql.fragment.HotspotFields.Product1>? = null
      var ldId: String? = null
      var path: String? = null
      var rating: lightbox.graphql.fragment.HotspotFields.Rating2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> brandOrDistributorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The series keyart uses Keyart1 rather than Keyart, because it builds the distinct
          // model class HotspotFields.Keyart1.
          8 -> keyart = Keyart1.obj().fromJson(reader, customScalarAdapters)
          9 -> products = Product1.obj().list().fromJson(reader, customScalarAdapters)
          10 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> rating = Rating2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven required fields: id, productType, genres, title, keyart, products and ldId;
      // isRental, description, titleTreatment, brandOrDistributorLogo, path and rating may be
      // absent.
      if (id == null) {
        missingField(reader, "id")
      }
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (keyart == null) {
        missingField(reader, "keyart")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }

      return lightbox.graphql.fragment.HotspotFields.OnSeries(
        id = id,
        description = description,
        productType = productType,
        genres = genres,
        isRental = isRental,
        title = title,
        titleTreatment = titleTreatment,
        brandOrDistributorLogo = brandOrDistributorLogo,
        keyart = keyart,
        products = products,
        ldId = ldId,
        path = path,
        rating = rating
      )
    }

    /**
     * The key order written here follows RESPONSE_NAMES, which places genres fourth, unlike
     * OnTitle.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnSeries) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("brandOrDistributorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandOrDistributorLogo)
      writer.name("keyart")
      Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("rating")
      Rating2.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Reads one entry of the slides list under HotspotFields, including its optional tile and its
   * required, type-dependent contentItem.
   */
  public object Slide : Adapter<lightbox.graphql.fragment.HotspotFields.Slide> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "image",
        "header",
        "subHeader",
        "description",
        "badge",
        "tags",
        "headerImageUri",
        "primaryCta",
        "addMylistCta",
        "removeMylistCta",
        "copyright",
        "unfocused",
        "tile",
        "contentItem",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Slide {
      var image: String? = null
      var header: String? = null
      var subHeader: String? = null
      var description: String? = null
      var badge: String? = null
      var tags: List<String>? = null
      var headerImageUri: String? = null
      var primaryCta: String? = null
      var addMylistCta: String? = null
      var removeMylistCta: String? = null
      var copyright: String? = null
      var unfocused: Boolean? = null
      var tile: lightbox.graphql.fragment.HotspotFields.Tile? = null
      var contentItem: lightbox.graphql.fragment.HotspotFields.ContentItem1? = null
      // Fourteen keys at positions 0 to 13; unfocused, at 11, is an optional Boolean read by
      // NullableBooleanAdapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> headerImageUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> primaryCta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> addMylistCta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> removeMylistCta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> unfocused = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Tile is optional; nullable() around Tile.obj() turns a JSON null into a null tile
          // instead of trying to open an object.
          12 -> tile = Tile.obj().nullable().fromJson(reader, customScalarAdapters)
          // The true argument asks obj to buffer the whole object, which lets
          // ContentItem1.fromJson rewind and read the same object again for each matching type
          // branch.
          13 -> contentItem = ContentItem1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only image, header, tags and contentItem are required; tags may be an empty list, and
      // contentItem is checked even though its own adapter also rejects a missing __typename or
      // id.
      if (image == null) {
        missingField(reader, "image")
      }
      if (header == null) {
        missingField(reader, "header")
      }
      if (tags == null) {
        missingField(reader, "tags")
      }
      if (contentItem == null) {
        missingField(reader, "contentItem")
      }

      return lightbox.graphql.fragment.HotspotFields.Slide(
        image = image,
        header = header,
        subHeader = subHeader,
        description = description,
        badge = badge,
        tags = tags,
        headerImageUri = headerImageUri,
        primaryCta = primaryCta,
        addMylistCta = addMylistCta,
        removeMylistCta = removeMylistCta,
        copyright = copyright,
        unfocused = unfocused,
        tile = tile,
        contentItem = contentItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Slide) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("headerImageUri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerImageUri)
      writer.name("primaryCta")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
      writer.name("addMylistCta")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addMylistCta)
      writer.name("removeMylistCta")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removeMylistCta)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("unfocused")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unfocused)
      writer.name("tile")
      Tile.obj().nullable().toJson(writer, customScalarAdapters, value.tile)
      writer.name("contentItem")
      // toJson uses the same buffered obj(true) wrapper as fromJson; ContentItem1.toJson writes
      // its branches' keys flat into that single object.
      ContentItem1.obj(true).toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  /**
   * Same shape as Keyart, a single required uri, but builds HotspotFields.Keyart1, the type used
   * under series.
   */
  public object Keyart1 : Adapter<lightbox.graphql.fragment.HotspotFields.Keyart1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "uri",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Keyart1 {
      var uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (uri == null) {
        missingField(reader, "uri")
      }


      return lightbox.graphql.fragment.HotspotFields.Keyart1(
        uri = uri
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Keyart1) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Same shape as Product, a single required id per array element, building HotspotFields.Product1
   * for series products.
   */
  public object Product1 : Adapter<lightbox.graphql.fragment.HotspotFields.Product1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Product1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }


      return lightbox.graphql.fragment.HotspotFields.Product1(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Product1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Entry point for the whole fragment: reads id, uiConfig and slides, and each nested value goes
   * through the other adapters in this object.
   */
  public object HotspotFields : Adapter<lightbox.graphql.fragment.HotspotFields> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "uiConfig",
        "slides",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields {
      var id: String? = null
      var uiConfig: lightbox.graphql.fragment.HotspotFields.UiConfig? = null
      var slides: List<lightbox.graphql.fragment.HotspotFields.Slide>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // uiConfig is buffered with obj(true) because UiConfig.fromJson rewinds after reading
          // __typename.
          1 -> uiConfig = UiConfig.obj(true).fromJson(reader, customScalarAdapters)
          // Every element of slides must be a non-null object; an empty array becomes an empty
          // list and passes the check below.
          2 -> slides = Slide.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required; a missing one throws via missingField, and a uiConfig without
      // __typename would already have failed inside UiConfig with a check error.
      if (id == null) {
        missingField(reader, "id")
      }
      if (uiConfig == null) {
        missingField(reader, "uiConfig")
      }
      if (slides == null) {
        missingField(reader, "slides")
      }

      return lightbox.graphql.fragment.HotspotFields(
        id = id,
        uiConfig = uiConfig,
        slides = slides
      )
    }

    /**
     * The order id, uiConfig, slides matches RESPONSE_NAMES; uiConfig and slides go through the
     * same obj wrappers that fromJson used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uiConfig")
      UiConfig.obj(true).toJson(writer, customScalarAdapters, value.uiConfig)
      writer.name("slides")
      Slide.obj().list().toJson(writer, customScalarAdapters,
          value.slides)
    }
  }

  /**
   * Reads the optional rating under a Title content item; same five optional keys and rules as
   * Rating, but builds HotspotFields.Rating1.
   */
  public object Rating1 : Adapter<lightbox.graphql.fragment.HotspotFields.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Rating1 {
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


      return lightbox.graphql.fragment.HotspotFields.Rating1(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Rating1) {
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
   * Reads an object whose concrete shape depends on __typename: it always keeps the type name and
   * adds the HotspotConfig fields only when the name matches.
   */
  public object UiConfig : Adapter<lightbox.graphql.fragment.HotspotFields.UiConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.UiConfig {
      // onHotspotConfig has no key of its own in RESPONSE_NAMES; it is filled, if at all, by the
      // type test after the loop.
      var __typename: String? = null
      var onHotspotConfig: lightbox.graphql.fragment.HotspotFields.OnHotspotConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message, a different failure from the
      // missingField used for ordinary required keys.
      check(__typename != null) { "__typename was not found" }

      when {
        // evaluate tests __typename against the single name HotspotConfig; for example a
        // __typename of "HotspotConfig" takes this branch, while any other name leaves
        // onHotspotConfig null and the UiConfig still decodes.
        possibleTypes("HotspotConfig").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // The loop above has already consumed the object, so rewind returns the buffered reader
          // to its first key before OnHotspotConfig scans the same object for interval.
          reader.rewind()
          onHotspotConfig = OnHotspotConfig.fromJson(reader, customScalarAdapters)
        }
      }

      return lightbox.graphql.fragment.HotspotFields.UiConfig(
        __typename = __typename,
        onHotspotConfig = onHotspotConfig
      )
    }

    /**
     * __typename is written first, then the HotspotConfig fields are added to the same object
     * rather than nested under a key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.UiConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null onHotspotConfig writes nothing more, so the output object then holds only
      // __typename.
      if (value.onHotspotConfig != null) {
        OnHotspotConfig.toJson(writer, customScalarAdapters, value.onHotspotConfig)
      }
    }
  }

  /**
   * Reads the fields of a content item whose __typename matched Episode; its rating child uses the
   * Rating adapter.
   */
  public object OnEpisode : Adapter<lightbox.graphql.fragment.HotspotFields.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "productType",
        "ldId",
        "rating",
        "id",
        "description",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnEpisode {
      var productType: ProductType? = null
      var ldId: String? = null
      // Typed as the plain Rating model, which is why the branch below uses Rating.obj() rather
      // than Rating1 to Rating4.
      var rating: lightbox.graphql.fragment.HotspotFields.Rating? = null
      var id: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // productType, ldId and id are required; rating and description may be absent and stay null.
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      if (id == null) {
        missingField(reader, "id")
      }

      return lightbox.graphql.fragment.HotspotFields.OnEpisode(
        productType = productType,
        ldId = ldId,
        rating = rating,
        id = id,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnEpisode) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the HotspotConfig branch of uiConfig, which carries one required integer, interval.
   */
  public object OnHotspotConfig : Adapter<lightbox.graphql.fragment.HotspotFields.OnHotspotConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "interval",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnHotspotConfig {
      var interval: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-nullable integer adapter, and the check below also rejects an
          // absent interval.
          0 -> interval = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (interval == null) {
        missingField(reader, "interval")
      }


      return lightbox.graphql.fragment.HotspotFields.OnHotspotConfig(
        interval = interval
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnHotspotConfig) {
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)
    }
  }

  /**
   * Reads a Title entry inside a video extra's contentItems list; a shorter field set than
   * OnTitle, with the rating handled by Rating4.
   */
  public object OnTitle1 : Adapter<lightbox.graphql.fragment.HotspotFields.OnTitle1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "productType",
        "id",
        "title",
        "isRental",
        "rentable",
        "genres",
        "ldId",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnTitle1 {
      var productType: ProductType? = null
      var id: String? = null
      var title: String? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var rating: lightbox.graphql.fragment.HotspotFields.Rating4? = null
      // Eight keys at positions 0 to 7, in a different order from OnTitle, so productType is 0
      // here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> rating = Rating4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six required fields; isRental and rating are the only optional ones.
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (rentable == null) {
        missingField(reader, "rentable")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }

      return lightbox.graphql.fragment.HotspotFields.OnTitle1(
        productType = productType,
        id = id,
        title = title,
        isRental = isRental,
        rentable = rentable,
        genres = genres,
        ldId = ldId,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnTitle1) {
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
      Rating4.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Reads the optional rating under a Series content item; same five optional keys as Rating,
   * building HotspotFields.Rating2.
   */
  public object Rating2 : Adapter<lightbox.graphql.fragment.HotspotFields.Rating2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Rating2 {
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


      return lightbox.graphql.fragment.HotspotFields.Rating2(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Rating2) {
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
   * Reads the optional tile of a slide: a required contentItem holding just an id, and a required
   * image.
   */
  public object Tile : Adapter<lightbox.graphql.fragment.HotspotFields.Tile> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "contentItem",
        "image",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Tile {
      var contentItem: lightbox.graphql.fragment.HotspotFields.ContentItem? = null
      var image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ContentItem.obj() is not buffered, since ContentItem reads a single id and never
          // rewinds.
          0 -> contentItem = ContentItem.obj().fromJson(reader, customScalarAdapters)
          1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required, so a tile object present but lacking image or contentItem fails
      // the whole slide.
      if (contentItem == null) {
        missingField(reader, "contentItem")
      }
      if (image == null) {
        missingField(reader, "image")
      }

      return lightbox.graphql.fragment.HotspotFields.Tile(
        contentItem = contentItem,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Tile) {
      writer.name("contentItem")
      ContentItem.obj().toJson(writer, customScalarAdapters, value.contentItem)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads a Series entry inside a video extra's contentItems list, with its rating handled by
   * Rating3.
   */
  public object OnSeries1 : Adapter<lightbox.graphql.fragment.HotspotFields.OnSeries1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "productType",
        "id",
        "ldId",
        "genres",
        "title",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnSeries1 {
      var productType: ProductType? = null
      var id: String? = null
      var ldId: String? = null
      var genres: List<String>? = null
      var title: String? = null
      var rating: lightbox.graphql.fragment.HotspotFields.Rating3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = Rating3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five required fields; rating alone may be absent.
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (title == null) {
        missingField(reader, "title")
      }

      return lightbox.graphql.fragment.HotspotFields.OnSeries1(
        productType = productType,
        id = id,
        ldId = ldId,
        genres = genres,
        title = title,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnSeries1) {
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
      Rating3.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Reads the optional rating under OnSeries1; same five optional keys as Rating, building
   * HotspotFields.Rating3.
   */
  public object Rating3 : Adapter<lightbox.graphql.fragment.HotspotFields.Rating3> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Rating3 {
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


      return lightbox.graphql.fragment.HotspotFields.Rating3(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Rating3) {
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
   * Reads the optional rating under OnTitle1; same five optional keys as Rating, building
   * HotspotFields.Rating4.
   */
  public object Rating4 : Adapter<lightbox.graphql.fragment.HotspotFields.Rating4> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.Rating4 {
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


      return lightbox.graphql.fragment.HotspotFields.Rating4(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.Rating4) {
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
   * Reads the fields of a content item whose __typename matched VideoExtra, including its own list
   * of nested content items.
   */
  public object OnVideoExtra : Adapter<lightbox.graphql.fragment.HotspotFields.OnVideoExtra> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "description",
        "contentItems",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnVideoExtra {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var contentItems: List<lightbox.graphql.fragment.HotspotFields.ContentItem2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered with obj(true) because ContentItem2.fromJson rewinds per
          // element after reading __typename.
          3 -> contentItems = ContentItem2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title and contentItems are required; an empty contentItems array still counts as
      // present.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (contentItems == null) {
        missingField(reader, "contentItems")
      }

      return lightbox.graphql.fragment.HotspotFields.OnVideoExtra(
        id = id,
        title = title,
        description = description,
        contentItems = contentItems
      )
    }

    /**
     * Writes the nested list with the same buffered wrapper, so each element's branch fields are
     * merged back into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnVideoExtra) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("contentItems")
      ContentItem2.obj(true).list().toJson(writer,
          customScalarAdapters, value.contentItems)
    }
  }

  /**
   * Reads the fields of a content item whose __typename matched Screen: an optional path and a
   * required isBrandScreen.
   */
  public object OnScreen : Adapter<lightbox.graphql.fragment.HotspotFields.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "path",
        "isBrandScreen",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.OnScreen {
      var path: String? = null
      var isBrandScreen: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // path goes through NullableStringAdapter, so a JSON null leaves it null without an
          // error; isBrandScreen uses the non-nullable BooleanAdapter.
          0 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBrandScreen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (isBrandScreen == null) {
        missingField(reader, "isBrandScreen")
      }


      return lightbox.graphql.fragment.HotspotFields.OnScreen(
        path = path,
        isBrandScreen = isBrandScreen
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.OnScreen) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isBrandScreen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBrandScreen)
    }
  }

  /**
   * Reads one element of a video extra's contentItems: it keeps __typename and fills at most the
   * Series or Title branch that the name selects.
   */
  public object ContentItem2 : Adapter<lightbox.graphql.fragment.HotspotFields.ContentItem2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.ContentItem2 {
      // Only __typename is read by key here; onSeries and onTitle are filled by the type tests
      // below.
      var __typename: String? = null
      var onSeries: lightbox.graphql.fragment.HotspotFields.OnSeries1? = null
      var onTitle: lightbox.graphql.fragment.HotspotFields.OnTitle1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so decoding stops here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      when {
        // The two tests are separate when blocks rather than one with else, so each is evaluated;
        // since each names a single type, a given __typename selects at most one of them.
        possibleTypes("Series").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // Rewinds the buffered element so OnSeries1 starts from its first key, even though the
          // loop above already passed over those keys.
          reader.rewind()
          onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
        }
      }
      when {
        // A __typename of "Title" reaches only this block; a name matching neither block, such as
        // "Episode", yields a ContentItem2 with both branches null.
        possibleTypes("Title").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          reader.rewind()
          onTitle = OnTitle1.fromJson(reader, customScalarAdapters)
        }
      }

      return lightbox.graphql.fragment.HotspotFields.ContentItem2(
        __typename = __typename,
        onSeries = onSeries,
        onTitle = onTitle
      )
    }

    /**
     * Writes __typename, then the fields of whichever branch is non-null flat into the same
     * object, matching the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.ContentItem2) {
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
   * Reads a slide's contentItem: __typename and id by key, then for each matching type it rewinds
   * and decodes the same object again through that type's adapter.
   */
  public object ContentItem1 : Adapter<lightbox.graphql.fragment.HotspotFields.ContentItem1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.ContentItem1 {
      // onEpisode through onScreen have no keys of their own; each stays null unless its type test
      // below matches.
      var __typename: String? = null
      var id: String? = null
      var onEpisode: lightbox.graphql.fragment.HotspotFields.OnEpisode? = null
      var onTitle: lightbox.graphql.fragment.HotspotFields.OnTitle? = null
      var onSeries: lightbox.graphql.fragment.HotspotFields.OnSeries? = null
      var onVideoExtra: lightbox.graphql.fragment.HotspotFields.OnVideoExtra? = null
      var onScreen: lightbox.graphql.fragment.HotspotFields.OnScreen? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read here as well as by the matched branch adapter, since both read the same
          // object after rewind.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type tests below cannot run without __typename, so its absence fails with
      // IllegalStateException before the required-id check.
      check(__typename != null) { "__typename was not found" }

      when {
        // Five tests follow, one per type; for example a __typename of "Series" skips Episode and
        // Title, takes the Series block so OnSeries reads the whole object, and leaves the other
        // four branches null.
        possibleTypes("Episode").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // Each matched block rewinds first, because the key loop, or an earlier branch adapter,
          // has already moved the reader past the object's keys.
          reader.rewind()
          onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
        }
      }
      when {
        possibleTypes("Title").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          reader.rewind()
          onTitle = OnTitle.fromJson(reader, customScalarAdapters)
        }
      }
      when {
        possibleTypes("Series").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          reader.rewind()
          onSeries = OnSeries.fromJson(reader, customScalarAdapters)
        }
      }
      when {
        possibleTypes("VideoExtra").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          reader.rewind()
          onVideoExtra = OnVideoExtra.fromJson(reader, customScalarAdapters)
        }
      }
      when {
        possibleTypes("Screen").evaluate(
            customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          reader.rewind()
          onScreen = OnScreen.fromJson(reader, customScalarAdapters)
        }
      }
      // The id check comes after the branches, so a branch adapter that finds its own required id
      // absent throws first, with its own missingField call.
      if (id == null) {
        missingField(reader, "id")
      }

      return lightbox.graphql.fragment.HotspotFields.ContentItem1(
        __typename = __typename,
        id = id,
        onEpisode = onEpisode,
        onTitle = onTitle,
        onSeries = onSeries,
        onVideoExtra = onVideoExtra,
        onScreen = onScreen
      )
    }

    /**
     * Writes __typename and id, then each non-null branch's fields flat into the same object; a
     * branch that repeats id writes that key again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.ContentItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // Each branch is written only when present, so for a Screen item only path and isBrandScreen
      // follow id.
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
   * Reads the contentItem inside a tile: a single required id, with no __typename and no type
   * branches.
   */
  public object ContentItem : Adapter<lightbox.graphql.fragment.HotspotFields.ContentItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.HotspotFields.ContentItem {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }


      return lightbox.graphql.fragment.HotspotFields.ContentItem(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        lightbox.graphql.fragment.HotspotFields.ContentItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
