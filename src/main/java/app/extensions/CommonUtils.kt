/*
 * Gathers stateless helpers in one singleton: text formatting for durations, episodes, rental time
 * and dates, input checks, layout sizes, and mapping of GraphQL screen components into
 * Identifiable wrappers. The Composable helpers read resources through stringResource,
 * pluralStringResource or integerResource, so they must run inside composition. The others take a
 * Context instead. The only mutable state is the builder and formatter pair that
 * formatPlaybackTime reuses on every call. mapComponent and mapScreenComponents test the fragment
 * fields in the same order, and the first non-null one decides the wrapper.
 */
package app.extensions

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import app.cast.BrandScreenHeader
import app.cast.CarouselWrapper
import app.cast.GridWrapper
import app.cast.HotSpotWrapper
import app.cast.Identifiable
import app.hilt.components.AppResources
import lightbox.graphql.ScreenQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.type.ContentType
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.GridItem
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.TitleComponentWrapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Formatter
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

object CommonUtils {

    // for player
    private val sharedBuilder = StringBuilder()
    /**
     * Formatter writes into sharedBuilder, so this one pair is reused by every formatPlaybackTime
     * call instead of being allocated each time.
     */
    private val formatter = Formatter(sharedBuilder)

    val defaultSpacing = 16.dp

    fun formatFileSize(context: Context, sizeInBytes: Long): String {
        return android.text.format.Formatter.formatFileSize(context, sizeInBytes)
    }

    /**
     * Splits minutes into whole hours and remainder: 135 gives hours 2, minutes 15 and "2 HR 15
     * M", while 45 gives "45 M" because hours is 0.
     */
    fun formatDuration(durationMinutes: Int): String {
        val hours = durationMinutes / 60
        val minutes = durationMinutes % 60
        return if (hours > 0) {
            "$hours HR $minutes M"
        } else {
            "$minutes M"
        }
    }

    /**
     * Zero or negative numbers count as absent. Both positive picks the combined string, one
     * positive picks that one alone, and neither yields an empty label. The values are passed as
     * format arguments to getString.
     */
    private fun formatEpisodeCount(context: Context, seasonNumberRes: Int, episodeNumberRes: Int): String {
        val seasonLabel = if (seasonNumberRes > 0 && episodeNumberRes > 0) {
            context.getString(
                AppResources.StringRes.seasonAndEpisode,
                seasonNumberRes,
                episodeNumberRes
            )
        } else if (seasonNumberRes > 0) {
            context.getString(
                AppResources.StringRes.season,
                seasonNumberRes
            )
        } else if (episodeNumberRes > 0) {
            context.getString(
                AppResources.StringRes.episode,
                episodeNumberRes
            )
        } else {
            ""
        }
        return seasonLabel
    }

    fun formatEpisodeLabel(
        context: Context,
        seasonNumberRes: Int,
        episodeNumberRes: Int,
        episodeTitle: String
    ): String {
        // trim drops the joining space when the label or title is empty, so season 0, episode 0
        // and "Pilot" gives " Pilot" and then "Pilot".
        return buildString {
            append(formatEpisodeCount(context, seasonNumberRes, episodeNumberRes))
            append(" ")
            append(episodeTitle)
        }.trim()
    }

    // Formats the season and episode prefix followed by the episode title
    @Composable
    @ReadOnlyComposable
    fun formatTitle(seasonNumber: Int?, episodeNumber: Int?, episodeTitle: String): String {
        // The season and episode strings are appended with no separator between them. A space goes
        // before the title only when something was appended first.
        val parts = buildString {
            seasonNumber?.takeIf { it > 0 }?.let {
                append(stringResource(AppResources.StringRes.season, it))
            }
            episodeNumber?.takeIf { it > 0 }?.let {
                append(
                    stringResource(
                        AppResources.StringRes.episode,
                        it
                    )
                )
            }
            if (isNotEmpty()) append(" ")
            append(episodeTitle)
        }
        return parts.toString()
    }

    @Composable
    @ReadOnlyComposable
    fun formatRentalTimeRemaining(ttl: Duration): String {

        // Under two days the count is truncated hours, so 47.5 hours shows 47. From two days up it
        // is truncated days, so 2 days 23 hours shows 2. The count also picks the plural form.
        return if (ttl < 2.days) {
            val hoursLeft = ttl.toInt(unit = DurationUnit.HOURS)
            pluralStringResource(
                AppResources.PluralsRes.hoursRemaining,
                hoursLeft,
                hoursLeft,
            )
        } else {
            val daysLeft = ttl.toInt(unit = DurationUnit.DAYS)
            pluralStringResource(
                AppResources.PluralsRes.daysRemaining,
                daysLeft,
                daysLeft,
            )
        }
    }

    /**
     * The specific "(Rentals)All Movies" replacement must run first. Otherwise the generic strip
     * would leave it as "All Movies".
     */
    fun normalizeRentalHeader(header: String): String {
        return header
            .replace("(Rentals)All Movies", "All Rentals")
            .replace("(Rentals)", "")
    }

    /**
     * Divides by 3600.0, so 7200 gives 2.0 and "2H LEFT TO WATCH", and 5400 truncates to "1H".
     * Below 1 it keeps one decimal, so 1800 gives "0.5H", with the separator taken from the
     * default locale.
     */
    fun formatTimeLeftToWatch(durationMs: Int): String {
        val hours = durationMs / 3600.0
        return if (hours >= 1) {
            "${hours.toInt()}H LEFT TO WATCH"
        } else {
            val formatted = String.format("%.1f", hours)
            "${formatted}H LEFT TO WATCH"
        }
    }

    fun resolveResourceName(context: Context, value: Int): String {
        // Values up to 0xFFFFFF cannot be resource ids
        if (value <= 0xFFFFFF) return value.toString()
        // getResourceName throws NotFoundException for an id no package defines. In that case the
        // decimal value is returned as for small values.
        return try {
            context.resources.getResourceName(value)
        } catch (_: Resources.NotFoundException) {
            value.toString()
        }
    }

    @UnstableApi
    fun formatPlaybackTime(timeMs: Long): String {
        // Media3 formats timeMs into the shared builder and formatter held by this object, so each
        // call reuses the same buffer.
        return Util.getStringForTime(sharedBuilder, formatter, timeMs)
    }

    /**
     * Compares case-insensitively with the localized movies and rentals strings. Any other text,
     * including empty, maps to series. The result is always a one-element list.
     */
    fun contentTypesForFilter(filterText: String, context: Context): List<ContentType> {
        val movies = context.getString(AppResources.StringRes.movies)

        val type = when {
            filterText.equals(movies, ignoreCase = true) -> ContentType.movies
            filterText.equals(context.getString(AppResources.StringRes.rentals), ignoreCase = true) -> ContentType.rentals
            else -> ContentType.series
        }

        return listOf(type)
    }

    fun isValidEmail(email: String): Boolean {
        // Uses Android's EMAIL_ADDRESS pattern with matches(), so the whole string must fit, not
        // just a part of it.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Accepts +64 or a leading 0, then a digit 2 to 9, then 7 to 9 more digits. "0211234567"
     * matches, but spaces or dashes make it fail.
     */
    fun isValidPhoneNumber(phone: String) =
        "^\\+64[2-9]\\d{7,9}$|^0[2-9]\\d{7,9}$".toRegex().matches(phone)

    // Convert date string to the "d MMMM yyyy" form
    fun formatZonedDate(inputDate: String): String {
        // ZonedDateTime.parse throws DateTimeParseException when the input does not fit this
        // pattern, and nothing here catches it. The output keeps the parsed zone's date, so
        // September 20 comes out as "20 September 2023" without conversion.
        val inputFormat = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
        val outputFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)

        val zonedDateTime = ZonedDateTime.parse(inputDate, inputFormat)
        return zonedDateTime.format(outputFormat)
    }

    fun formatDateWithOrdinal(dateString: String): String {
        // Input format example: "Wed Sep 20 00:00:00 GMT+12:00 2023"
        val format = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
        return try {
            // A null parse result returns an empty string. A ParseException is printed and also
            // yields an empty string.
            val date = format.parse(dateString) ?: return ""

            // Calendar.getInstance uses the device's default zone. The day and month are therefore
            // read in that zone, not in the zone written in the input.
            val calendar = Calendar.getInstance().apply { time = date }
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
            val suffix = getOrdinalSuffix(day)

            "${month ?: ""} $day$suffix"  // e.g., "May 27th"
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getOrdinalSuffix(day: Int): String {
        // 11, 12 and 13 are checked before the last digit, so they get "th" while 21, 22 and 23
        // get "st", "nd" and "rd".
        if (day in 11..13) return "th"
        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Returns fixed card dimensions chosen only by isWide: 220 by 130 dp when wide, otherwise 140
     * dp wide.
     */
    fun getCardSize(isWide: Boolean): DpSize {
        return if (isWide) {
            DpSize(220.dp, 130.dp)
        } else {
            DpSize(140.dp, 78.54546.dp)
        }
    }

    fun mapComponent(component: ScreenQuery.Component): Identifiable? {
        // Fragment fields are tested in a fixed order, and the first non-null one wins. A
        // component matching none maps to null. A missing header or content type becomes an empty
        // string.
        return when {
            component.onHotspot != null -> {
                val hotspotId = component.onHotspot.hotspotFields
                HotSpotWrapper(hotspotId)
            }

            component.onCarousel != null -> {
                val fragment = component.onCarousel.carouselFields
                // distinctBy keeps the first tile for each id, so repeated carousel tiles
                // collapse. Grid tiles below are not deduplicated.
                val items = fragment.tiles.map { CarouselItem(it) }.distinctBy { it.id }
                val contentType = component.onCarousel.carouselFields.contentType?.rawValue ?: ""
                CarouselWrapper(
                    id = fragment.id,
                    contentType = contentType,
                    header = fragment.header ?: "",
                    subType = fragment.subType,
                    items = items,
                )
            }

            component.onSeriesComponent != null -> {
                val series = component.onSeriesComponent.series
                SeriesComponentWrapper(series)
            }

            component.onTitleComponent != null -> {
                val title = component.onTitleComponent.title
                TitleComponentWrapper(title)
            }

            component.onGrid != null -> {
                val id = component.onGrid.gridFields
                GridWrapper(
                    id.id,
                    id.header ?: "",
                    id.tiles.map { GridItem(it) },
                    id.uiConfig.onGridConfig?.sortBy
                )
            }

            component.onBrandScreenHeader != null -> {
                val brandScreenHeader = component.onBrandScreenHeader.brandScreenHeaderFields
                BrandScreenHeader(brandScreenHeader)
            }

            else -> null
        }
    }

    fun mapScreenComponents(screenData: ScreenQuery.Data?): List<Identifiable> {
        // Applies the same branch order as mapComponent to each component and drops unmatched ones
        // through mapNotNull. Null data, screen or component list yields an empty list.
        return screenData?.screen?.components?.mapNotNull { component ->
            when {
                component.onHotspot != null -> {
                    val hotspotId = component.onHotspot.hotspotFields
                    HotSpotWrapper(hotspotId)
                }

                component.onCarousel != null -> {
                    val fragment = component.onCarousel.carouselFields
                    val items = fragment.tiles.map { CarouselItem(it) }.distinctBy { it.id }
                    val contentType = component.onCarousel.carouselFields.contentType?.rawValue
                        ?: ""
                    CarouselWrapper(
                        id = fragment.id,
                        contentType = contentType,
                        header = fragment.header ?: "",
                        subType = fragment.subType,
                        items = items,
                    )
                }

                component.onSeriesComponent != null -> {
                    val series = component.onSeriesComponent.series
                    SeriesComponentWrapper(series)
                }

                component.onTitleComponent != null -> {
                    val title = component.onTitleComponent.title
                    TitleComponentWrapper(title)
                }

                component.onGrid != null -> {
                    val id = component.onGrid.gridFields
                    GridWrapper(
                        id.id,
                        id.header ?: "",
                        id.tiles.map { GridItem(it) },
                        id.uiConfig.onGridConfig?.sortBy
                    )
                }

                component.onBrandScreenHeader != null -> {
                    val brandScreenHeader = component.onBrandScreenHeader.brandScreenHeaderFields
                    BrandScreenHeader(brandScreenHeader)
                }

                else -> null
            }
        } ?: emptyList()
    }

    fun mapSearchComponents(screen: SearchLandingQuery.Screen?): List<Identifiable> {
        // Keeps only carousel components. Their contentType is always empty, and their tiles are
        // not deduplicated by id.
        return screen?.components?.mapNotNull { result ->
            result.onCarousel?.let { card ->
                CarouselWrapper(
                    id = card.id,
                    header = card.header ?: "",
                    contentType = "",
                    subType = card.subType,
                    items = card.tiles.map { CarouselItem(it) }
                )
            }
        } ?: emptyList()
    }

    /**
     * The first character is uppercased and the rest lowercased with Locale.ROOT, so "hELLO"
     * becomes "Hello". An empty string is returned unchanged.
     */
    fun String.capitalize(): String {
        return if (isNotEmpty()) {
            get(0).uppercaseChar() + substring(1).lowercase(Locale.ROOT)
        } else this
    }

    // Years from 13 to 99 years back, newest first
    fun getRecentYears(): List<String> {
        val currentYear = getCurrentYear()
        // For a current year Y the list runs from Y-13 down to Y-99 inclusive, giving 87 entries.
        return (currentYear - 13 downTo currentYear - 99).map { it.toString() }
    }

    fun getCurrentYear(): Int {
        // Reads the device clock in the default time zone.
        return LocalDate.now().year
    }

    @Composable
    @ReadOnlyComposable
    fun getItemsPerRail(isExpanded: Boolean): Int {
        // Picks the same integer resources as getGridColumns, but reads them through composition
        // instead of a Context.
        val columns = if (isExpanded) AppResources.IntegerRes.columnsExpanded else AppResources.IntegerRes.columns
        return integerResource(columns)
    }

    fun getGridColumns(context: Context, isExpanded: Boolean): Int {
        val columns = if (isExpanded) {
            AppResources.IntegerRes.columnsExpanded
        } else {
            AppResources.IntegerRes.columns
        }
        return context.resources.getInteger(columns)
    }
}
