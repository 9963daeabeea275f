/*
 * Holds the home screen's path, banner and its index, carousel items and loading flag, marked
 * immutable for Compose.
 */
package app.characterdetails

import androidx.compose.runtime.Immutable
import app.cast.Identifiable
import nz.co.velvevex.datamapper.HeroBanner

@Immutable
data class HomeUiState(
    val path: String? = "",
    val bannerIndex: Int = 0,
    val banner: HeroBanner? = null,
    val carouselItems: List<Identifiable> = emptyList(),
    val loading: Boolean = false,
)
