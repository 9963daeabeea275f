/*
 * Defines the short parameter keys for imgix URLs and a builder that wraps a URL string in an
 * ImgixModel. It also has a helper that reads a pixel count from a Coil size dimension, which is a
 * different type from Imgix.Dimension.
 */
package app.extensions

import androidx.annotation.IntRange
import androidx.collection.ScatterSet
import androidx.collection.emptyScatterSet
import androidx.compose.runtime.Stable
import coil3.size.Dimension

const val WIDTH = "w"
const val HEIGHT = "h"
const val MAX_WIDTH = "max-w"
const val MAX_HEIGHT = "max-h"
const val ASPECT_RATIO = "ar"
const val QUALITY = "q"
const val CROP = "crop"
const val FIT = "fit"
const val FORMAT = "fm"
const val LOSSLESS = "lossless"
const val TRIM = "trim"

/**
 * Defaults differ from the ImgixModel constructor. Here quality defaults to 80, while the model's
 * default is null, so callers get 80 unless they pass null. Width and height default to original
 * and the max sizes to auto.
 */
@Stable
fun String.toImgixModel(
    width: Imgix.Dimension = Imgix.Dimension.original,
    height: Imgix.Dimension = Imgix.Dimension.original,
    maxWidth: Imgix.Dimension = Imgix.Dimension.auto,
    maxHeight: Imgix.Dimension = Imgix.Dimension.auto,
    aspectRatio: String? = null,
    resizeFitMode: String? = null,
    cropMode: ScatterSet<String> = emptyScatterSet(),
    @IntRange(from = 0, to = 100)
    quality: Int? = 80,
    outputFormat: String? = null,
    lossless: Boolean? = null,
    trim: String? = null
) = ImgixModel(
    url = this,
    width = width,
    height = height,
    maxWidth = maxWidth,
    maxHeight = maxHeight,
    aspectRatio = aspectRatio,
    resizeFitMode = resizeFitMode,
    cropMode = cropMode,
    quality = quality,
    outputFormat = outputFormat,
    lossless = lossless,
    trim = trim
)

/**
 * Gives px for Coil's Dimension.Pixels and null for any other kind, such as Dimension.Undefined.
 */
private fun Dimension.extractInteger() = (this as? Dimension.Pixels)?.px

fun Dimension.asInteger() = extractInteger()
