/*
 * Flattens a GraphQL hotspot slide into an immutable UI model, replacing each absent optional text
 * field with an empty string and a missing unfocused flag with false.
 */
package nz.co.velvevex.datamapper

import androidx.compose.runtime.Immutable
import lightbox.graphql.fragment.HotspotFields

@Immutable
data class HotspotItem(
    val image: String,
    val header: String,
    val subHeader: String,
    val description: String,
    val headerImageUri: String?,
    val badge: String?,
    val tags: List<String>,
    val primaryCta: String,
    val addMylistCta: String,
    val removeMylistCta: String,
    val copyright: String,
    val unfocused: Boolean,
    val contentItem: ContentItemWrapper
) {

  /**
   * The headerImageUri and badge fields stay nullable and pass through unchanged, while image,
   * header and tags are copied without any fallback.
   */
  constructor (slide: HotspotFields.Slide): this (
    slide.image,
    slide.header,
    slide.subHeader ?: "",
    slide.description ?: "",
    slide.headerImageUri,
    slide.badge,
    slide.tags,
    slide.primaryCta ?: "",
    slide.addMylistCta ?: "",
    slide.removeMylistCta ?: "",
    slide.copyright ?: "",
    slide.unfocused ?: false,
    ContentItemWrapper.fromHotspotFields(slide.contentItem)
  )

}
