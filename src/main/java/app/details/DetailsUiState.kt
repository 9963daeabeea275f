/*
 * Immutable details-page state from which two lazy values are derived: whether the carousel shows
 * a brand header, and a full page URL joined from a fixed host and the path.
 */
package app.details

import androidx.compose.runtime.Immutable
import app.cast.Identifiable
import app.cast.BrandScreenHeader
import app.cast.RentalPaymentWrapper
import nz.co.velvevex.datamapper.ContentItemPlaybackInfo
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.SeasonComponentWrapper
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import nz.co.velvevex.datamapper.TitleComponentWrapper

@Immutable
data class DetailsUiState(
    val path: String? = null,
    val carouselItems: List<Identifiable> = emptyList(),
    val imageUrl: String = "",
    val contentItem: ContentItemWrapper? = null,
    val playbackInfo: ContentItemPlaybackInfo? = null,
    val rentalInfo: RentalPaymentWrapper? = null,
    val selectedSeason: SeasonComponentWrapper? = null
) {
    /**
     * Each copy() builds a new instance, so these lazy values are recomputed for it; because they
     * are declared in the body, they are left out of equals and hashCode.
     */
    val carouselVisible: Boolean by lazy { DetailsUiState.hasVideoCarouselItem(this) }
    val fullPageUrl: String? by lazy { DetailsUiState.buildFullPageUrl(this) }

    companion object {
        private fun hasVideoCarouselItem(state: DetailsUiState): Boolean {
            val carouselItems = state.carouselItems
            if (carouselItems.isEmpty()) return false
            return carouselItems.any { it -> it is BrandScreenHeader }
        }

        // Only title and series pages get a full page URL.
        private fun buildFullPageUrl(state: DetailsUiState): String? {
            // A null path gives null != false, which is true, and a blank path gives true, so both
            // return null.
            if (state.path?.isBlank() != false) {
                return null
            }
            // One matching item anywhere in the carousel is enough, and the path follows the host
            // with no separator added.
            return if (state.carouselItems.any {
                it is TitleComponentWrapper || it is SeriesComponentWrapper
            }) {
                "https://www.streaming.example"+state.path
            } else {
                null
            }
        }
    }
}
