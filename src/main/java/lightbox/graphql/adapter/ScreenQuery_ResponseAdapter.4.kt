package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.h_2
import M6.f_2
import java.io.IOException
import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter

/**
 * One adapter object per ScreenQuery model type. In each one, fromJson builds the model and toJson
 * writes the same field names back out.
 */
public object ScreenQuery_ResponseAdapter {
  public object OnScreen : a_2<ScreenQuery.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("path", "isBrandScreen")

    @Throws(IOException::class)
    public override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.OnScreen {
      // Every field starts as null, so a name never met in the loop leaves it null. The return
      // step then decides whether null is allowed.
      var path: String? = null
      var isBrandScreen: Boolean? = null
      while (true) {
        // Each branch number is the position of its name in RESPONSE_NAMES: 0 is "path", 1 is
        // "isBrandScreen". If you reorder or add a name, renumber the branches to match. Any other
        // result ends the loop.
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> path = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> isBrandScreen = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // h_2.d fails the read when a required field is missing
      return ScreenQuery.OnScreen(
        path = path,
        isBrandScreen = isBrandScreen ?: h_2.d(reader, "isBrandScreen")
      )
    }

    /**
     * Each name string is followed by the value of the same field. Keep the pairs together and in
     * RESPONSE_NAMES order, optional fields included.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.OnScreen
    ) {
      writer.W3("path")
      b_2.i.toJson(writer, customScalarAdapters, value.path)
      writer.W3("isBrandScreen")
      b_2.f.toJson(writer, customScalarAdapters, value.isBrandScreen)
    }
  }

  public object OnSeries : a_2<ScreenQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("productType", "genres", "isRental",
        "products", "ldId", "path", "rating")

    @Throws(IOException::class)
    public override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.OnSeries {
      var productType: ProductType? = null
      var genres: List<String>? = null
      var isRental: Boolean? = null
      var products: List<ScreenQuery.Product3>? = null
      var ldId: String? = null
      var path: String? = null
      var rating: ScreenQuery.Rating5? = null
      while (true) {
        // Positions 0 to 6 follow RESPONSE_NAMES. Here "path" is position 5, not 0 as in OnScreen,
        // so branch numbers cannot be copied between adapters.
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> genres = b_2.e(b_2.a).fromJson(reader, customScalarAdapters)
          2 -> isRental = b_2.l.fromJson(reader, customScalarAdapters)
          3 -> products = b_2.e(b_2.h(Product3)).fromJson(reader, customScalarAdapters)
          4 -> ldId = b_2.a.fromJson(reader, customScalarAdapters)
          5 -> path = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> rating = b_2.f(b_2.h(Rating5)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // productType, genres, products and ldId are required. isRental, path and rating stay null
      // when they are absent from the response.
      return ScreenQuery.OnSeries(
        productType = productType ?: h_2.d(reader, "productType"),
        genres = genres ?: h_2.d(reader, "genres"),
        isRental = isRental,
        products = products ?: h_2.d(reader, "products"),
        ldId = ldId ?: h_2.d(reader, "ldId"),
        path = path,
        rating = rating
      )
    }

    /**
     * The rating type, Rating5, must match the one used in fromJson above, or a written value
     * would not read back as the same model.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.OnSeries
    ) {
      writer.W3("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.W3("genres")
      b_2.e(b_2.a).toJson(writer, customScalarAdapters, value.genres)
      writer.W3("isRental")
      b_2.l.toJson(writer, customScalarAdapters, value.isRental)
      writer.W3("products")
      b_2.e(b_2.h(Product3)).toJson(writer, customScalarAdapters, value.products)
      writer.W3("ldId")
      b_2.a.toJson(writer, customScalarAdapters, value.ldId)
      writer.W3("path")
      b_2.i.toJson(writer, customScalarAdapters, value.path)
      writer.W3("rating")
      b_2.f(b_2.h(Rating5)).toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * This series shape has its own field set and its own rating type, Rating6, so it cannot stand
   * in for OnSeries.
   */
  public object OnSeries1 : a_2<ScreenQuery.OnSeries1> {
    public val RESPONSE_NAMES: List<String> = listOf("productType", "id", "ldId", "genres",
        "title", "rating")

    @Throws(IOException::class)
    public override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.OnSeries1 {
      var productType: ProductType? = null
      var id: String? = null
      var ldId: String? = null
      var genres: List<String>? = null
      var title: String? = null
      var rating: ScreenQuery.Rating6? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> ldId = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> genres = b_2.e(b_2.a).fromJson(reader, customScalarAdapters)
          4 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          5 -> rating = b_2.f(b_2.h(Rating6)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike OnSeries, id and title are required here, and isRental, products and path are not
      // selected at all. Only rating may be absent.
      return ScreenQuery.OnSeries1(
        productType = productType ?: h_2.d(reader, "productType"),
        id = id ?: h_2.d(reader, "id"),
        ldId = ldId ?: h_2.d(reader, "ldId"),
        genres = genres ?: h_2.d(reader, "genres"),
        title = title ?: h_2.d(reader, "title"),
        rating = rating
      )
    }

    /**
     * The pair order follows RESPONSE_NAMES, and both rating calls must use Rating6.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.OnSeries1
    ) {
      writer.W3("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.W3("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.W3("ldId")
      b_2.a.toJson(writer, customScalarAdapters, value.ldId)
      writer.W3("genres")
      b_2.e(b_2.a).toJson(writer, customScalarAdapters, value.genres)
      writer.W3("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.W3("rating")
      b_2.f(b_2.h(Rating6)).toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Wraps a single nested series object.
   */
  public object OnSeriesComponent : a_2<ScreenQuery.OnSeriesComponent> {
    public val RESPONSE_NAMES: List<String> = listOf("series")

    @Throws(IOException::class)
    public override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.OnSeriesComponent {
      var series: ScreenQuery.Series? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> series = b_2.h(Series).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // series is required, so a response without it fails the read instead of yielding an empty
      // component.
      return ScreenQuery.OnSeriesComponent(
        series = series ?: h_2.d(reader, "series")
      )
    }

    /**
     * Only the nested series is written, through the same Series adapter that fromJson uses.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.OnSeriesComponent
    ) {
      writer.W3("series")
      b_2.h(Series).toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * This is the widest shape, with eleven fields. It has two separate flags, isRental and
   * rentable, that are read differently.
   */
  public object OnTitle : a_2<ScreenQuery.OnTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "title", "titleTreatment",
        "productType", "isRental", "rentable", "path", "products", "genres", "ldId",
        "rating")

    @Throws(IOException::class)
    public override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.OnTitle {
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
        // With eleven names the last branch is 10, for "rating". The number of branches must equal
        // the size of RESPONSE_NAMES.
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> titleTreatment = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRental = b_2.l.fromJson(reader, customScalarAdapters)
          5 -> rentable = b_2.f.fromJson(reader, customScalarAdapters)
          6 -> path = b_2.i.fromJson(reader, customScalarAdapters)
          7 -> products = b_2.e(b_2.h(Product2)).fromJson(reader, customScalarAdapters)
          8 -> genres = b_2.e(b_2.a).fromJson(reader, customScalarAdapters)
          9 -> ldId = b_2.a.fromJson(reader, customScalarAdapters)
          10 -> rating = b_2.f(b_2.h(Rating4)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description, titleTreatment, isRental, path and rating may be absent. The other six are
      // required, including rentable, even though isRental is not.
      return ScreenQuery.OnTitle(
        description = description,
        title = title ?: h_2.d(reader, "title"),
        titleTreatment = titleTreatment,
        productType = productType ?: h_2.d(reader, "productType"),
        isRental = isRental,
        rentable = rentable ?: h_2.d(reader, "rentable"),
        path = path,
        products = products ?: h_2.d(reader, "products"),
        genres = genres ?: h_2.d(reader, "genres"),
        ldId = ldId ?: h_2.d(reader, "ldId"),
        rating = rating
      )
    }

    /**
     * Written in RESPONSE_NAMES order, so output read back by fromJson above hits the branches in
     * ascending order.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.OnTitle
    ) {
      writer.W3("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.W3("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.W3("titleTreatment")
      b_2.i.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.W3("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.W3("isRental")
      b_2.l.toJson(writer, customScalarAdapters, value.isRental)
      writer.W3("rentable")
      b_2.f.toJson(writer, customScalarAdapters, value.rentable)
      writer.W3("path")
      b_2.i.toJson(writer, customScalarAdapters, value.path)
      writer.W3("products")
      b_2.e(b_2.h(Product2)).toJson(writer, customScalarAdapters, value.products)
      writer.W3("genres")
      b_2.e(b_2.a).toJson(writer, customScalarAdapters, value.genres)
      writer.W3("ldId")
      b_2.a.toJson(writer, customScalarAdapters, value.ldId)
      writer.W3("rating")
      b_2.f(b_2.h(Rating4)).toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * This title shape uses Rating7 and adds a required id. It does not select description,
   * titleTreatment, path or products.
   */
  public object OnTitle1 : a_2<ScreenQuery.OnTitle1> {
    public val RESPONSE_NAMES: List<String> = listOf("productType", "id", "title", "isRental",
        "rentable", "genres", "ldId", "rating")

    @Throws(IOException::class)
    public override fun fromJson(reader: f_2, customScalarAdapters: L_2): ScreenQuery.OnTitle1 {
      var productType: ProductType? = null
      var id: String? = null
      var title: String? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var rating: ScreenQuery.Rating7? = null
      while (true) {
        when (reader.R4(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> isRental = b_2.l.fromJson(reader, customScalarAdapters)
          4 -> rentable = b_2.f.fromJson(reader, customScalarAdapters)
          5 -> genres = b_2.e(b_2.a).fromJson(reader, customScalarAdapters)
          6 -> ldId = b_2.a.fromJson(reader, customScalarAdapters)
          7 -> rating = b_2.f(b_2.h(Rating7)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except isRental and rating is required. As in OnTitle, rentable must be
      // present while isRental may be null.
      return ScreenQuery.OnTitle1(
        productType = productType ?: h_2.d(reader, "productType"),
        id = id ?: h_2.d(reader, "id"),
        title = title ?: h_2.d(reader, "title"),
        isRental = isRental,
        rentable = rentable ?: h_2.d(reader, "rentable"),
        genres = genres ?: h_2.d(reader, "genres"),
        ldId = ldId ?: h_2.d(reader, "ldId"),
        rating = rating
      )
    }

    /**
     * The eight name and value pairs mirror RESPONSE_NAMES. Adding a field here also needs a name,
     * a branch and a constructor argument in fromJson.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: M6.h_2,
      customScalarAdapters: L_2,
      `value`: ScreenQuery.OnTitle1
    ) {
      writer.W3("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.W3("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.W3("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.W3("isRental")
      b_2.l.toJson(writer, customScalarAdapters, value.isRental)
      writer.W3("rentable")
      b_2.f.toJson(writer, customScalarAdapters, value.rentable)
      writer.W3("genres")
      b_2.e(b_2.a).toJson(writer, customScalarAdapters, value.genres)
      writer.W3("ldId")
      b_2.a.toJson(writer, customScalarAdapters, value.ldId)
      writer.W3("rating")
      b_2.f(b_2.h(Rating7)).toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
