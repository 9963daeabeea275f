/*
 * Wraps a hotspot carousel: its id, slide interval and slides turned into HotspotItem objects.
 */
package app.cast

import androidx.compose.runtime.Stable
import lightbox.graphql.fragment.HotspotFields
import nz.co.velvevex.datamapper.HotspotItem

@Stable
data class HotSpotWrapper(
    override val id: String,
    val duration: Int,
    val items: List<HotspotItem>
) : Identifiable {

    /**
     * A missing hotspot config gives a duration of 0.
     */
    constructor(hotspotFields: HotspotFields) : this(
        id = hotspotFields.id,
        duration = hotspotFields.uiConfig.onHotspotConfig?.interval ?: 0,
        items = hotspotFields.slides.map { HotspotItem(it) }
    )
}
