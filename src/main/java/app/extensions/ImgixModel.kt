/*
 * Holds one imgix image request as a value: the source URL plus sizing, crop, fit, quality,
 * format, lossless and trim options. Being a data class, it is compared field by field, including
 * the crop set.
 */
package app.extensions

import androidx.annotation.IntRange
import androidx.collection.ScatterSet
import androidx.collection.emptyScatterSet
import androidx.compose.runtime.Immutable

@Immutable
data class ImgixModel(
    val url: String,
    val width: Imgix.Dimension,
    val height: Imgix.Dimension,
    val maxWidth: Imgix.Dimension,
    val maxHeight: Imgix.Dimension,
    val aspectRatio: String?,
    val resizeFitMode: String? = null,
    val cropMode: ScatterSet<String> = emptyScatterSet(),
    @IntRange(from = 0, to = 100)
    val quality: Int? = null,
    val outputFormat: String? = null,
    val lossless: Boolean? = null,
    val trim: String? = null
)
