/*
 * Holds the path, banner and carousel items that the details screen renders.
 */
package app.characterdetails

import app.cast.Identifiable
import nz.co.velvevex.datamapper.HeroBanner

data class CharacterDetailsUiState(
    val path: String? = "",
    val bannerIndex: Int = 0,
    val banner: HeroBanner? = null,
    val carouselItems: List<Identifiable> = emptyList()
)
