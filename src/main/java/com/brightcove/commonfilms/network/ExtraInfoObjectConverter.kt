/*
 * Turns a series or a title from the screen query into an ExtraInfo holding a quote, its
 * attribution, up to three awards, cast and crew entries and trailer entries. Each public
 * getExtraInfo overload calls five private helpers made for its own source type. The series and
 * title helpers mirror each other and differ only in the fields they copy into trailers. Every
 * helper accepts null and then yields null text or an empty list. Cast and crew entries all pass
 * through talentToItem, which picks a template type and one description line per person.
 */
package com.brightcove.commonfilms.network;

import android.text.TextUtils;

import com.brightcove.commonfilms.data.model.ExtraInfo;
import com.brightcove.commonfilms.data.model.Images;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.Metadata;

import java.util.Locale;

import lightbox.graphql.ScreenQuery;
import lightbox.graphql.fragment.Talent;

object ExtraInfoObjectConverter {
    /**
     * talentToItem sets this template type on actor entries and sets TALENT_TYPE_DIRECTOR on every
     * other talent entry.
     */
    const val TALENT_TYPE_ACTOR: String = "talent_actor"
    const val TALENT_TYPE_DIRECTOR: String = "talent_director"

    /**
     * Only the first quote counts: its attribution is returned. A null series or an empty quote
     * list gives null.
     */
    private fun seriesAttribution(series: ScreenQuery.Series?): String? {
        var quote: String? = null
        if (null != series) {
            if (series.quotes().isNotEmpty()) {
                quote = series.quotes()[0].attribution()
            }
        }
        return quote
    }

    /**
     * Same rule as seriesAttribution, applied to a title's quotes.
     */
    private fun titleAttribution(title: ScreenQuery.Title?): String? {
        var quote: String? = null
        if (null != title) {
            if (title.quotes().isNotEmpty()) {
                quote = title.quotes()[0].attribution()
            }
        }
        return quote
    }

    /**
     * Reads at most the first three ratings-and-awards entries (indices 0 to 2). It keeps each
     * entry whose name and value are both non-null, with the name as item name and the value as
     * description. For example, five entries where the second has no value give two items, from
     * indices 0 and 2.
     */
    private fun seriesAwards(series: ScreenQuery.Series?): List<Item> {
        val items: MutableList<Item> = mutableListOf<Item>()
        for(i in 0..2) {
            var awardName: String? = null
            var awardValue: String? = null
            if (series != null) {
                // The size check keeps indexing inside a list shorter than three, so missing
                // indices add nothing.
                if(series.ratingsAndAwards().size > i) {
                    awardName = series.ratingsAndAwards()[i].name()
                    awardValue = series.ratingsAndAwards()[i].value()
                }
            }
            if(awardName != null && awardValue != null) {
                val item: Item = Item()
                item.setName(awardName!!)
                item.setDescription(awardValue!!)
                items.add(item)
            }
        }
        return items
    }

    /**
     * Mirrors seriesAwards for a title: at most three items, order kept, incomplete entries
     * dropped.
     */
    private fun titleAwards(title: ScreenQuery.Title?): List<Item> {
        val items: MutableList<Item> = mutableListOf<Item>()
        for(i in 0..2) {
            var awardName: String? = null
            var awardValue: String? = null
            if (title != null) {
                if(title.ratingsAndAwards().size > i) {
                    awardName = title.ratingsAndAwards()[i].name()
                    awardValue = title.ratingsAndAwards()[i].value()
                }
            }
            if(awardName != null && awardValue != null) {
                val item: Item = Item()
                item.setName(awardName!!)
                item.setDescription(awardValue!!)
                items.add(item)
            }
        }
        return items
    }

    /**
     * Returns the first quote's text wrapped in curly double quotes, so Great film becomes “Great
     * film”. It returns null when there is no series or no quote.
     */
    private fun seriesQuote(series: ScreenQuery.Series?): String? {
        var quote: String? = null
        if (null != series) {
            if (series.quotes().isNotEmpty()) {
                quote = series.quotes()[0].quote()
            }
        }
        // Without this check the string template would turn a null quote into the literal text
        // “null”.
        if (quote != null) {
            quote = "“$quote”"
        }
        return quote
    }

    /**
     * Same as seriesQuote, for a title.
     */
    private fun titleQuote(title: ScreenQuery.Title?): String? {
        var quote: String? = null
        if (null != title) {
            if (title.quotes().isNotEmpty()) {
                quote = title.quotes()[0].quote()
            }
        }
        if (quote != null) {
            quote = "“$quote”"
        }
        return quote
    }

    /**
     * Yields all actors first, in list order, then all directors. A null series gives an empty
     * list.
     */
    private fun seriesCastAndCrew(series: ScreenQuery.Series?): List<Item> {
        val items: MutableList<Item> = mutableListOf<Item>()
        if (null != series) {
            if (series.actors().isNotEmpty()) {
                for (actor: ScreenQuery.Actor1 in series.actors()) {
                    items.add(talentToItem(actor.fragments().talent(), true))
                }
            }
            if (series.directors().isNotEmpty()) {
                for (director: ScreenQuery.Director1 in series.directors()) {
                    items.add(talentToItem(director.fragments().talent(), false))
                }
            }
        }
        return items
    }

    /**
     * Same order as seriesCastAndCrew: actors, then directors.
     */
    private fun titleCastAndCrew(title: ScreenQuery.Title?): List<Item> {
        val items: MutableList<Item> = mutableListOf<Item>()
        if (null != title) {
            if (title.actors().isNotEmpty()) {
                for (actor: ScreenQuery.Actor in title.actors()) {
                    items.add(talentToItem(actor.fragments().talent(), true))
                }
            }
            if (title.directors().isNotEmpty()) {
                for (director: ScreenQuery.Director in title.directors()) {
                    items.add(talentToItem(director.fragments().talent(), false))
                }
            }
        }
        return items
    }

    /**
     * Makes one player item per video extra, flagged as a trailer but not a movie. Each item
     * carries the extra's id, its name and its tile image as thumbnail.
     */
    private fun seriesTrailers(series: ScreenQuery.Series?): List<Item> {
        val items: MutableList<Item> = mutableListOf<Item>()
        if (null != series) {
            if (0 < series.videoExtras().size) {
                for (videoExtra: ScreenQuery.VideoExtra1 in series.videoExtras()) {
                    val item: Item = Item()
                    item.setName(videoExtra.name())
                    item.setContentItemId(videoExtra.id())
                    val image: Images = Images()
                    image.setThumbnail(videoExtra.tile().image())
                    item.setImages(image)
                    item.setTemplateType("player")
                    item.setIsTrailer(true)
                    item.setIsMovie(false)
                    // Each trailer gets its own new Metadata, but the rating fields come from the
                    // series itself, so all trailers of one series carry the same rating. Without
                    // a series rating the Metadata stays empty.
                    val metadata: Metadata = Metadata()
                    if (series.rating() != null) {
                        metadata.setRatingSystem(series.rating()?.ratingSystem()?.name)
                        metadata.setRatingAdvisories(series.rating()?.advisories())
                        metadata.setRatingReason(series.rating()?.reason())
                        metadata.setRating(series.rating()?.rating()?.name)
                    }
                    item.setMetadata(metadata)
                    items.add(item)
                }
            }
        }
        return items
    }

    /**
     * Like seriesTrailers, except that title trailers are flagged as movies and also record the
     * title's ldId as house id.
     */
    private fun titleTrailers(title: ScreenQuery.Title?): List<Item> {
        val items: MutableList<Item> = mutableListOf<Item>()
        if (null != title) {
            if (0 < title.videoExtras().size) {
                for (videoExtra: ScreenQuery.VideoExtra in title.videoExtras()) {
                    val item: Item = Item()
                    item.setName(videoExtra.name())
                    item.setContentItemId(videoExtra.id())
                    val image: Images = Images()
                    image.setThumbnail(videoExtra.tile().image())
                    item.setImages(image)
                    item.setTemplateType("player")
                    item.setIsTrailer(true)
                    item.setIsMovie(true)
                    val metadata: Metadata = Metadata()
                    if (title.rating() != null) {
                        metadata.setRatingSystem(title.rating()?.ratingSystem()?.name)
                        metadata.setRatingAdvisories(title.rating()?.advisories())
                        // The house id is set only inside this rating check, so trailers of a
                        // title without a rating also get no house id.
                        metadata.setHouseId(title.ldId())
                        metadata.setRatingReason(title.rating()?.reason())
                        metadata.setRating(title.rating()?.rating()?.name)
                    }
                    item.setMetadata(metadata)
                    items.add(item)
                }
            }
        }
        return items
    }

    /**
     * Describes one person as an Item. The description is the first non-empty value of character
     * and role. Failing both, it is the type, but only when the type is Director or Producer in
     * any letter case. A null talent gives an item with only its template type set.
     */
    private fun talentToItem(talent: Talent?, isActor: Boolean): Item {
        val item: Item = Item()
        item.setTemplateType(
            if (isActor) TALENT_TYPE_ACTOR
            else TALENT_TYPE_DIRECTOR
        )
        item.setName(talent?.name())
        var description: String? = null
        if (!TextUtils.isEmpty(talent?.character())) {
            description = talent?.character()
        } else if (!TextUtils.isEmpty(talent?.role())) {
            description = talent?.role()
        } else if (!TextUtils.isEmpty(talent?.type())) {
            // Any other type, such as Writer, leaves the description null.
            if (talent?.type().equals("Director", ignoreCase = true) ||
                talent?.type().equals("Producer", ignoreCase = true)
            ) {
                // Rebuilds the type as a capital first letter plus a lowercase rest in the default
                // locale, so DIRECTOR and director both become Director.
                description = StringBuilder().apply {
                    append(
                        talent?.type()?.substring(
                            startIndex = 0,
                            endIndex = 1
                        )?.uppercase(
                            Locale.getDefault()
                        )
                    )
                    append(
                        talent?.type()?.substring(1)
                            ?.lowercase(Locale.getDefault())
                    )
                }.toString()
            }
        }
        item.setDescription(description)
        return item
    }

    /**
     * Series entry point. Each helper only reads the series, so the five setters could run in any
     * order.
     */
    fun getExtraInfo(series: ScreenQuery.Series?): ExtraInfo {
        val extras: ExtraInfo = ExtraInfo()
        extras.setAttribution(seriesAttribution(series))
        extras.setQuote(seriesQuote(series))
        extras.setAwards(seriesAwards(series))
        extras.setCastAndCrew(seriesCastAndCrew(series))
        extras.setTrailers(seriesTrailers(series))
        return extras
    }

    /**
     * Title entry point, parallel to the series overload. Only the trailer items differ, in their
     * movie flag and house id.
     */
    fun getExtraInfo(title: ScreenQuery.Title?): ExtraInfo {
        val extras: ExtraInfo = ExtraInfo()
        extras.setAttribution(titleAttribution(title))
        extras.setQuote(titleQuote(title))
        extras.setAwards(titleAwards(title))
        extras.setCastAndCrew(titleCastAndCrew(title))
        extras.setTrailers(titleTrailers(title))
        return extras
    }
}
