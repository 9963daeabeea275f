/*
 * Holds the values used by imgix image options. Dimension is a pixel size with two negative
 * sentinel values, and the nested objects group the string values for crop gravity, fit mode, auto
 * enhancement and output format. ImgixModel stores these constants as plain Strings, so the
 * compiler does not tie a field to its group.
 */
package app.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object Imgix {
    /**
     * Inline value class, so each instance is stored as a bare Int. It is compared by pixel value.
     */
    @JvmInline
    value class Dimension constructor(
        val pixel: Int
    ) {
        companion object {
            /**
             * toImgixModel uses this as the default for width and height.
             */
            val original = Dimension(pixel = -2)

            /**
             * toImgixModel uses this as the default for maxWidth and maxHeight.
             */
            val auto = Dimension(pixel = -1)

            fun fromPixels(pixel: Int) = Dimension(pixel)

            @Composable
            @ReadOnlyComposable
            fun fromDp(dp: Dp) = LocalDensity.current.run {
                fromPixels(dp.roundToPx())
            }
        }
    }

    object CropGravity {
        const val TOP = "top"
        const val BOTTOM = "bottom"
        const val LEFT = "left"
        const val RIGHT = "right"
        const val FACES = "faces"
        const val FOCAL_POINT = "focalpoint"
        const val EDGES = "edges"
        const val ENTROPY = "entropy"
    }

    object FitMode {
        const val CROP = "crop"
        const val CLAMP = "clamp"
        const val FILL = "fill"
        const val FILL_MAX = "fillmax"
        const val CLIP = "clip"
        const val SCALE = "scale"
        const val MAX = "max"
        const val MIN = "min"
        const val FACE_AREA = "facearea"
    }

    object AutoMode {
        const val AUTO = "auto"
        const val COLOR = "color"
        const val ALPHA = "alpha"
        const val COLOR_UNLESS_ALPHA = "colorunlesalpha"
    }

    object OutputFormat {
        const val GIF = "gif"
        const val JP2 = "jp2"
        const val JPG = "jpg"
        const val PJPG = "pjpg"
        const val JXR = "jxr"
        const val MP4 = "mp4"
        const val PNG = "png"
        const val PNG8 = "png8"
        const val PNG32 = "png32"
        const val JSON = "json"
        const val WEBM = "webm"
        const val WEBP = "webp"
        const val AVIF = "avif"
        const val BLURHASH = "blurhash"
    }
}
