/*
 * Describes one GraphQL query as an Apollo Query. The id, document and name identify the
 * operation, serializeVariables writes screenId, and adapter parses the response into the nested
 * Data classes. Those classes mirror the document's selection tree, so a field name that recurs
 * under different parents gets its own numbered class each time, such as Tile through Tile4 or
 * Rating through Rating7. Kotlin nullability follows each selected field, and list entries are
 * nullable only where declared, as in actors, directors and serviceMessages.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.util.Date
import lightbox.graphql.adapter.ScreenQuery_ResponseAdapter
import lightbox.graphql.adapter.ScreenQuery_VariablesAdapter
import lightbox.graphql.fragment.BrandScreenHeaderFields
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields
import lightbox.graphql.fragment.Talent
import lightbox.graphql.selections.ScreenQuerySelections
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

/**
 * Loads one screen by id (its components), the service messages and the market component whose
 * path is the same id. Model classes, document and id are rebuilt from ScreenQuerySelections and
 * ScreenQuery_ResponseAdapter.
 */
data class ScreenQuery(
  val screenId: String,
) : Query<ScreenQuery.Data> {
  /**
   * Apollo can send this id in place of the document when persisted queries are used, so it has to
   * change whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  /**
   * This is the full text sent to the server: the query body followed by every fragment it
   * spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes screenId. withDefaultValues is passed on
    // unchanged, and the document declares screenId as String! with no default, so there is no
    // default to add.
    ScreenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object. The result turns the
   * response's data field into Data.
   */
  override fun adapter(): Adapter<Data> = ScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selections, named data and typed as the schema's Query type. Apollo walks
   * ScreenQuerySelections.__root from here when it needs the selection tree apart from the text
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = lightbox.graphql.type.Query.type)
        .selections(ScreenQuerySelections.__root)
        .build()

  /**
   * screen is null when no screen has the given id; serviceMessages and marketComponent are always
   * returned.
   */
  data class Data(
    val screen: Screen?,
    val serviceMessages: List<ServiceMessage?>,
    val marketComponent: MarketComponent,
  ) : Query.Data

  /**
   * Holds the selection of screen(id:). components is a non-null list with non-null entries, so a
   * screen with no components has an empty list, not null.
   */
  data class Screen(
    val id: String,
    val title: String,
    val path: String?,
    val templateId: String,
    val components: List<Component>,
  )

  /**
   * __typename picks which fragment field is filled; a type matching none of them leaves all of them
   * null.
   */
  data class Component(
    val __typename: String,
    val onCategoryComponent: OnCategoryComponent?,
    val onMarkdown: OnMarkdown?,
    val onCarousel: OnCarousel?,
    val onGrid: OnGrid?,
    val onHotspot: OnHotspot?,
    val onTitleComponent: OnTitleComponent?,
    val onSeriesComponent: OnSeriesComponent?,
    val onBrandScreenHeader: OnBrandScreenHeader?,
  )

  /**
   * Filled for CategoryComponent, with the items listed in server order.
   */
  data class OnCategoryComponent(
    val items: List<Item>,
  )

  /**
   * All three fields are nullable. A null selected is distinct from false, so code must treat the
   * two cases apart.
   */
  data class Item(
    val id: String?,
    val name: String?,
    val selected: Boolean?,
  )

  /**
   * copy is the Markdown component's text and is never null.
   */
  data class OnMarkdown(
    val copy: String,
  )

  /**
   * The carousel's own fields sit in carouselFields, built from the carouselFields fragment at the
   * end of the document. __typename is selected beside the spread.
   */
  data class OnCarousel(
    val __typename: String,
    val carouselFields: CarouselFields,
  )

  /**
   * Same pattern as OnCarousel, with the fields in the gridFields fragment.
   */
  data class OnGrid(
    val __typename: String,
    val gridFields: GridFields,
  )

  /**
   * Same pattern as OnCarousel, with the fields in the hotspotFields fragment.
   */
  data class OnHotspot(
    val __typename: String,
    val hotspotFields: HotspotFields,
  )

  /**
   * Filled for TitleComponent. title is non-null, so a matching component always carries a Title.
   */
  data class OnTitleComponent(
    val title: Title,
  )

  /**
   * Follows the TitleComponent selection in document order. start and end use a scalar mapped to
   * java.util.Date and may be null, while isComingSoon and isLeavingSoon are always set. actors
   * and directors may hold null entries; the other lists may not.
   */
  data class Title(
    val productType: ProductType,
    val keyart: Keyart,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val id: String,
    val ldId: String,
    val path: String?,
    val title: String,
    val titleTreatment: String?,
    val brandOrDistributorLogo: String?,
    val description: String?,
    val isComingSoon: Boolean,
    val isLeavingSoon: Boolean,
    val end: Date?,
    val start: Date?,
    val genres: List<String>,
    val rating: Rating?,
    val duration: Int?,
    val offline: Offline,
    val year: Int?,
    val tile: Tile,
    val videoEncodings: List<VideoEncoding>,
    val videoExtras: List<VideoExtra>,
    val actors: List<Actor?>,
    val directors: List<Director?>,
    val quotes: List<Quote>,
    val products: List<Product>,
    val rentalInfo: RentalInfo?,
  )

  /**
   * Separate from Keyart1 despite the identical uri field, because each class is tied to its own
   * path in the selection.
   */
  data class Keyart(
    val uri: String,
  )

  /**
   * Field order follows rating { advisories id rating ratingSystem reason } in the document.
   * Rating3 through Rating7 select the same fields with rating last.
   */
  data class Rating(
    val advisories: String?,
    val id: String?,
    val rating: RatingScale?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
  )

  /**
   * enabled is always present; reason is nullable.
   */
  data class Offline(
    val enabled: Boolean,
    val reason: String?,
  )

  /**
   * playbackInfo is nullable, but when present all three of its fields are set.
   */
  data class Tile(
    val image: String,
    val playbackInfo: PlaybackInfo?,
  )

  /**
   * Same fields as PlaybackInfo1, PlaybackInfo2 and PlaybackInfo3, but a distinct type, so the
   * four are not interchangeable.
   */
  data class PlaybackInfo(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
  )

  /**
   * format is the only required scalar. renditions is a non-null list and can be empty.
   */
  data class VideoEncoding(
    val id: String?,
    val format: String,
    val referenceId: String?,
    val offlineEnabled: Boolean?,
    val renditions: List<Rendition>,
  )

  /**
   * size is a String and encodingRate an Int, and both are nullable.
   */
  data class Rendition(
    val size: String?,
    val encodingRate: Int?,
  )

  /**
   * Uses Tile1, which adds header and badge to the fields of Tile.
   */
  data class VideoExtra(
    val id: String,
    val name: String?,
    val tile: Tile1,
  )

  data class Tile1(
    val image: String,
    val header: String?,
    val badge: String?,
    val playbackInfo: PlaybackInfo1?,
  )

  data class PlaybackInfo1(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
  )

  /**
   * talent holds name, character, billing, role and type, taken from the talent fragment spread
   * next to __typename.
   */
  data class Actor(
    val __typename: String,
    val talent: Talent,
  )

  data class Director(
    val __typename: String,
    val talent: Talent,
  )

  /**
   * Both parts of a quote are nullable, so a quote may arrive without text or attribution.
   */
  data class Quote(
    val quote: String?,
    val attribution: String?,
  )

  /**
   * renewable is nullable. The banner's Product2 and Product3 select only id.
   */
  data class Product(
    val id: String,
    val renewable: Boolean?,
  )

  /**
   * Both counts are non-null Ints. The rentalInfo field itself is nullable on Title, so a title
   * without rental data has no RentalInfo at all.
   */
  data class RentalInfo(
    @Deprecated(message = "use canWatchUntilText")
    val secondsLeftToWatch: Int,
    @Deprecated(message = "use canWatchUntilText")
    val secondsLeftToStartWatching: Int,
  )

  /**
   * Filled for SeriesComponent. As with OnTitleComponent, the wrapped object is non-null.
   */
  data class OnSeriesComponent(
    val series: Series,
  )

  /**
   * Series has none of Title's rental, offline, duration, year or encoding fields. Its playable
   * items sit in seasons, each holding episodes.
   */
  data class Series(
    val productType: ProductType,
    val keyart: Keyart1,
    val id: String,
    val ldId: String,
    val path: String?,
    val title: String,
    val titleTreatment: String?,
    val brandOrDistributorLogo: String?,
    val description: String?,
    val start: Date?,
    val end: Date?,
    val genres: List<String>,
    val rating: Rating1?,
    val isComingSoon: Boolean,
    val isLeavingSoon: Boolean,
    val tile: Tile2,
    val seasons: List<Season>,
    val videoExtras: List<VideoExtra1>,
    val actors: List<Actor1?>,
    val directors: List<Director1?>,
    val quotes: List<Quote1>,
    val products: List<Product1>,
  )

  data class Keyart1(
    val uri: String,
  )

  data class Rating1(
    val advisories: String?,
    val id: String?,
    val rating: RatingScale?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
  )

  /**
   * Has subHeader and no playbackInfo, unlike the other tile classes.
   */
  data class Tile2(
    val image: String,
    val subHeader: String?,
  )

  /**
   * seasonNumber is non-null here but nullable on Episode, so code reading an episode should fall
   * back to its season's number.
   */
  data class Season(
    val seasonNumber: Int,
    val year: Int?,
    val episodes: List<Episode>,
  )

  /**
   * Each episode carries its own videoEncodings and offline selection, separate from the series,
   * plus a list of uri-only images.
   */
  data class Episode(
    val seasonNumber: Int?,
    val rating: Rating2?,
    val episodeNumber: Int?,
    val images: List<Image>,
    val tile: Tile3,
    val offline: Offline1,
    val duration: Int?,
    val id: String,
    val ldId: String,
    val title: String,
    val description: String?,
    val isComingSoon: Boolean,
    val isLeavingSoon: Boolean,
    val end: Date?,
    val start: Date?,
    val videoEncodings: List<VideoEncoding1>,
  )

  data class Rating2(
    val advisories: String?,
    val id: String?,
    val rating: RatingScale?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
  )

  data class Image(
    val uri: String,
  )

  /**
   * Has badge and a nullable playbackInfo, but no header.
   */
  data class Tile3(
    val image: String,
    val badge: String?,
    val playbackInfo: PlaybackInfo2?,
  )

  data class PlaybackInfo2(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
  )

  /**
   * Repeats Offline's two fields for the episode path.
   */
  data class Offline1(
    val enabled: Boolean,
    val reason: String?,
  )

  data class VideoEncoding1(
    val id: String?,
    val format: String,
    val referenceId: String?,
    val offlineEnabled: Boolean?,
    val renditions: List<Rendition1>,
  )

  data class Rendition1(
    val size: String?,
    val encodingRate: Int?,
  )

  /**
   * The series' extras. Tile4 lists badge before header, following the series selection in the
   * document.
   */
  data class VideoExtra1(
    val id: String,
    val name: String?,
    val tile: Tile4,
  )

  data class Tile4(
    val image: String,
    val badge: String?,
    val header: String?,
    val playbackInfo: PlaybackInfo3?,
  )

  data class PlaybackInfo3(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
  )

  data class Actor1(
    val __typename: String,
    val talent: Talent,
  )

  data class Director1(
    val __typename: String,
    val talent: Talent,
  )

  data class Quote1(
    val quote: String?,
    val attribution: String?,
  )

  data class Product1(
    val id: String,
    val renewable: Boolean?,
  )

  data class OnBrandScreenHeader(
    val __typename: String,
    val brandScreenHeaderFields: BrandScreenHeaderFields,
  )

  /**
   * Entries in the top-level list may be null. In each present entry, id and message are required
   * and the two dates are nullable.
   */
  data class ServiceMessage(
    val id: String,
    val message: String,
    val createdAt: Date?,
    val updatedAt: Date?,
  )

  /**
   * Data.marketComponent is always present but banner may be null, so a screen without a banner
   * gives MarketComponent(banner = null).
   */
  data class MarketComponent(
    val banner: Banner?,
  )

  /**
   * contentItem and path are nullable. title, link, mobile and the Int position are always
   * present.
   */
  data class Banner(
    val contentItem: ContentItem?,
    val title: String,
    val link: String,
    val path: String?,
    val mobile: List<String>,
    val position: Int,
  )

  /**
   * The banner's content item. id and __typename are always set; the on* field matching __typename
   * carries the type-specific fields.
   */
  data class ContentItem(
    val __typename: String,
    val id: String,
    val onEpisode: OnEpisode?,
    val onTitle: OnTitle?,
    val onSeries: OnSeries?,
    val onVideoExtra: OnVideoExtra?,
    val onScreen: OnScreen?,
  )

  /**
   * id is selected inside the Episode fragment as well as on ContentItem, so both carry the same
   * value.
   */
  data class OnEpisode(
    val productType: ProductType,
    val ldId: String,
    val rating: Rating3?,
    val id: String,
  )

  data class Rating3(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * A banner title. products uses Product2, which selects only id.
   */
  data class OnTitle(
    val description: String?,
    val title: String,
    val titleTreatment: String?,
    val productType: ProductType,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val path: String?,
    val products: List<Product2>,
    val genres: List<String>,
    val ldId: String,
    val rating: Rating4?,
  )

  data class Product2(
    val id: String,
  )

  data class Rating4(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * Selects no title or id of its own. ContentItem.id and ldId identify the series.
   */
  data class OnSeries(
    val productType: ProductType,
    val genres: List<String>,
    val isRental: Boolean?,
    val products: List<Product3>,
    val ldId: String,
    val path: String?,
    val rating: Rating5?,
  )

  data class Product3(
    val id: String,
  )

  data class Rating5(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * contentItems uses ContentItem1, which has only onSeries and onTitle, so an entry of any other
   * type leaves both null.
   */
  data class OnVideoExtra(
    val id: String,
    val title: String,
    val contentItems: List<ContentItem1>,
  )

  data class ContentItem1(
    val __typename: String,
    val onSeries: OnSeries1?,
    val onTitle: OnTitle1?,
  )

  data class OnSeries1(
    val productType: ProductType,
    val id: String,
    val ldId: String,
    val genres: List<String>,
    val title: String,
    val rating: Rating6?,
  )

  data class Rating6(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  data class OnTitle1(
    val productType: ProductType,
    val id: String,
    val title: String,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val genres: List<String>,
    val ldId: String,
    val rating: Rating7?,
  )

  data class Rating7(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * Filled when the banner's item is a Screen: path may be null, and isBrandScreen is always set.
   */
  data class OnScreen(
    val path: String?,
    val isBrandScreen: Boolean,
  )

  /**
   * OPERATION_DOCUMENT passes screenId twice, to screen(id:) and to marketComponent(path:), so one
   * request fetches the screen and the banner for the same value.
   */
  companion object {
    // sha256 of OPERATION_DOCUMENT, computed the way the sibling operations' ids are.
    const val OPERATION_ID: String =
        "8258122b9f5bebe9d24d8cbc27c7bb976b52280813288ba32dfe4f1da09d4e38"

    // The ${'$'} sequence writes a literal dollar sign, so the server receives $screenId.
    val OPERATION_DOCUMENT: String
      get() = "query ScreenQuery(${'$'}screenId: String!) { screen(id: ${'$'}screenId) { id title path templateId components { __typename ... on CategoryComponent { items { id name selected } } ... on Markdown { copy } ... on Carousel { __typename ...carouselFields } ... on Grid { __typename ...gridFields } ... on Hotspot { __typename ...hotspotFields } ... on TitleComponent { title { productType keyart { uri } isRental rentable id ldId path title titleTreatment brandOrDistributorLogo description isComingSoon isLeavingSoon end start genres rating { advisories id rating ratingSystem reason } duration offline { enabled reason } year tile { image playbackInfo { numberMinutesWatched numberMinutesRemaining status } } videoEncodings { id format referenceId offlineEnabled renditions { size encodingRate } } videoExtras { id name tile { image header badge playbackInfo { numberMinutesWatched numberMinutesRemaining status } } } actors { __typename ...talent } directors { __typename ...talent } quotes { quote attribution } products { id renewable } rentalInfo { secondsLeftToWatch secondsLeftToStartWatching } } } ... on SeriesComponent { series { productType keyart { uri } id ldId path title titleTreatment brandOrDistributorLogo description start end genres rating { advisories id rating ratingSystem reason } isComingSoon isLeavingSoon end tile { image subHeader } seasons { seasonNumber year episodes { seasonNumber rating { advisories id rating ratingSystem reason } episodeNumber images { uri } tile { image badge playbackInfo { numberMinutesWatched numberMinutesRemaining status } } offline { enabled reason } duration id ldId title description isComingSoon isLeavingSoon end start videoEncodings { id format referenceId offlineEnabled renditions { size encodingRate } } } } videoExtras { id name tile { image badge header playbackInfo { numberMinutesWatched numberMinutesRemaining status } } } actors { __typename ...talent } directors { __typename ...talent } quotes { quote attribution } products { id renewable } } } ... on BrandScreenHeader { __typename ...brandScreenHeaderFields } } } serviceMessages { id message createdAt updatedAt } marketComponent(path: ${'$'}screenId) { banner { contentItem { __typename ... on Episode { productType ldId rating { advisories id ratingSystem reason rating } id } ... on Title { description title titleTreatment productType isRental rentable path products { id } genres ldId rating { advisories id ratingSystem reason rating } } ... on Series { productType genres isRental products { id } ldId path rating { advisories id ratingSystem reason rating } } ... on VideoExtra { id title contentItems { __typename ... on Series { productType id ldId genres title rating { advisories id ratingSystem reason rating } } ... on Title { productType id title isRental rentable genres ldId rating { advisories id ratingSystem reason rating } } } } ... on Screen { path isBrandScreen } id } title link path mobile position } } }  fragment carouselFields on Carousel { id header contentType subType tiles { image circularImage heroImage portraitImage displayMode badge header subHeader contentItem { __typename id ... on Title { description title titleTreatment productType year products { id } path ldId genres isRental rentable keyart { uri } videoEncodings { offlineEnabled format renditions { size encodingRate } } duration rating { advisories id ratingSystem reason rating } offline { enabled reason } products { id renewable } } ... on Series { description title titleTreatment productType products { id } genres ldId path keyart { uri } rating { advisories id ratingSystem reason rating } isRental } ... on Screen { path isBrandScreen } ... on Episode { description title productType ldId seasonNumber rating { advisories id ratingSystem reason rating } episodeNumber series { description titleTreatment productType keyart { uri } genres title path id isRental products { id renewable } } } } playbackInfo { status numberMinutesRemaining numberMinutesWatched } rentalInfo { secondsLeftToStartWatching secondsLeftToWatch } } }  fragment gridFields on Grid { id header contentType tiles { image header subHeader displayMode badge contentItem { __typename id ... on Title { title titleTreatment keyart { uri } description productType products { id } isRental rentable genres ldId path rating { advisories id ratingSystem reason rating } } ... on Series { isRental title titleTreatment keyart { uri } description productType path genres ldId isRental products { id } rating { advisories id ratingSystem reason rating } } ... on Screen { path isBrandScreen } } sortValues { key value } filterValues } uiConfig { __typename ... on GridConfig { sortBy { label key dir } filterBy { label matches } } } subType }  fragment hotspotFields on Hotspot { id uiConfig { __typename ... on HotspotConfig { interval } } slides { image header subHeader description badge tags headerImageUri primaryCta addMylistCta removeMylistCta copyright unfocused tile { contentItem { id } image } contentItem { __typename ... on Episode { productType ldId rating { advisories id ratingSystem reason rating } id description } ... on Title { id description productType isRental title titleTreatment brandOrDistributorLogo rentable path year duration keyart { uri } products { id } genres ldId rating { advisories id ratingSystem reason rating } } ... on Series { id description productType genres isRental title titleTreatment brandOrDistributorLogo keyart { uri } products { id } ldId path rating { advisories id ratingSystem reason rating } } ... on VideoExtra { id title description contentItems { __typename ... on Series { productType id ldId genres title rating { advisories id ratingSystem reason rating } } ... on Title { productType id title isRental rentable genres ldId rating { advisories id ratingSystem reason rating } } } } ... on Screen { path isBrandScreen } id } } }  fragment talent on Talent { name character billing role type }  fragment brandScreenHeaderFields on BrandScreenHeader { id brandLogoImageUrl brandHeroImageUrl brandDesc }"

    // Must equal the name declared after the word query in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "ScreenQuery"
  }
}
