/*
 * Immutable bundle of a title's text, genres, video extras, cast, directors and optional rating
 * and title treatment, which the extras bottom sheet view model publishes.
 */
package app.details

import androidx.compose.runtime.Immutable
import app.cast.ActorComponentWrapper
import app.cast.DirectorComponent
import nz.co.velvevex.datamapper.Rating
import nz.co.velvevex.datamapper.VideoExtraComponentWrapper

@Immutable
data class ExtrasBottomSheetModel(
    val title: String,
    val titleTreatment: String?,
    val genres: List<String>,
    val videoExtras: List<VideoExtraComponentWrapper>,
    val description: String,
    val actors: List<ActorComponentWrapper>,
    val directors: List<DirectorComponent>,
    val rating: Rating?
)
