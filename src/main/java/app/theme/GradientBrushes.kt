/*
 * Builds a set of brushes once, when the object is first used. Most are ShaderBrush subclasses
 * whose createShader receives the size Compose passes for the area being drawn, unpacks width and
 * height, scales fixed design-frame coordinates to that size and returns a gradient shader; the
 * rest come from Brush's gradient factories. Each property is declared without an initializer and
 * assigned exactly once in init, which Kotlin requires of a val set there. vignette reads
 * ColorTokens.getBaseColor(), so first use of this object also initialises ColorTokens.
 */
package app.theme

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush

// Sizes and offsets are packed as two floats: x (width) in the high 32 bits, y (height) in the low 32 bits.
object GradientBrushes {
    @JvmStatic
    val vignette: Brush
    @JvmStatic
    val sheen: ShaderBrush
    @JvmStatic
    val multiColorBrush: Brush
    @JvmStatic
    val auroraA: ShaderBrush
    @JvmStatic
    val auroraB: ShaderBrush
    @JvmStatic
    val auroraC: ShaderBrush
    @JvmStatic
    val auroraD: ShaderBrush
    @JvmStatic
    val auroraE: ShaderBrush
    @JvmStatic
    val auroraF: ShaderBrush
    @JvmStatic
    val linearFade: Brush
    @JvmStatic
    val auroraG: ShaderBrush

    init {
        // Points are written for a 291 by 48 frame and scaled to the real size: on a 582-wide area
        // the start x is 582 * 20.39 / 291 = 40.78. The end y, height * 62.26 / 48, is about 1.3
        // times the height, so part of the gradient lies below the drawn area.
        auroraC = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                // shr 32 then toInt keeps the high word, the width; masking the low 32 bits keeps
                // the height.
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                // The low word is masked with 0xffffffffL because toLong() sign-extends, and a y
                // whose sign bit is set would otherwise fill the x half with ones. The stops list
                // must be as long as the colours list, or building the shader throws
                // IllegalArgumentException.
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 20.39F / 291).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 0.0F / 48).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 24.85F / 291).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 62.26F / 48).toLong() and 0xffffffffL)),
                        listOf(Color(872415231), Color(50331647),
                                Color(50331647), Color(218103807)),
                        listOf(0.0F, 0.41F, 0.57F, 1.0F)
                )
            }
        }
        auroraA = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                // colors is typed Iterable but holds a List, so the capacity check below takes its
                // size, 4, not the fallback 10.
                val colors: Iterable<Color> = listOf(Color(1728053247), Color(50331647),
                        Color(50331647), Color(436207615))
                // the same colors at half their alpha
                val halfAlphaColors = ArrayList<Color>(if (colors is Collection<*>) colors.size else 10)
                for (color in colors) {
                    val value = color
                    // Only alpha is scaled here, so 0.4 becomes 0.2. This list is rebuilt on every
                    // call to createShader.
                    halfAlphaColors.add(value.copy(alpha = value.alpha * 0.5F))
                }
                // The frame is 182 by 270, and both points lie inside it: at that size the line
                // runs from (13.61, 1.61) near the top-left corner to (171.83, 247.47) near the
                // bottom-right.
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 13.61F / 182).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 1.61F / 270).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 171.83F / 182).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 247.47F / 270).toLong() and 0xffffffffL)),
                        halfAlphaColors, listOf(0.0F, 0.41F, 0.57F, 1.0F))
            }
        }
        // Start and end share one x, so this gradient runs purely vertically, and the start y
        // (81.99/90 of the height) lies below the end y (36.09/90), so the first colour sits low.
        // At 90 tall it runs from y 81.99 up to 36.09, and the default Clamp tile mode holds each
        // end colour beyond the points.
        auroraB = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 88.1F / 160).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 81.99F / 90).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 88.1F / 160).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 36.09F / 90).toLong() and 0xffffffffL)),
                        listOf(Color(2986344448L), Color(419430400)),
                        listOf(0.0F, 1.0F)
                )
            }
        }
        // Uses the 346 by 114 frame that auroraF also uses; the end x is left of the start x and
        // the end y is nearly twice the height, so the line runs down and slightly left, mostly
        // past the bottom edge.
        auroraE = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 57.99F / 346).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 32.72F / 114).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 18.06F / 346).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 227.32F / 114).toLong() and 0xffffffffL)),
                        listOf(Color(4280690214L), Color(4278190080L)),
                        listOf(0.0F, 1.0F))
            }
        }
        // Shares auroraC's stops and its last three colours; only the first colour, the frame and
        // the points differ.
        auroraF = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 24.24F / 346).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 0.22F / 114).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 44.73F / 346).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 144.64F / 114).toLong() and 0xffffffffL)),
                        listOf(Color(654311423), Color(50331647),
                                Color(50331647), Color(218103807)),
                        listOf(0.0F, 0.41F, 0.57F, 1.0F))
            }
        }
        // Square 49 by 49 frame with auroraC's colours but inner stops at 0.406 and 0.574 rather
        // than 0.41 and 0.57.
        auroraD = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 4.004F / 49).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 0.44F / 49).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 26.873F / 49).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 53.088F / 49).toLong() and 0xffffffffL)),
                        listOf(Color(872415231), Color(50331647),
                                Color(50331647), Color(218103807)),
                        listOf(0.0F, 0.406F, 0.574F, 1.0F))
            }
        }
        // Same colour literals as auroraA, but used as written, without the halving of alpha that
        // auroraA applies, in a 309 by 184 frame.
        auroraG = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                return LinearGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width * 31.97F / 309).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 12.0F / 184).toLong() and 0xffffffffL)),
                        Offset((java.lang.Float.floatToRawIntBits(width * 79.98F / 309).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 208.9F / 184).toLong() and 0xffffffffL)),
                        listOf(Color(1728053247), Color(50331647),
                                Color(50331647), Color(436207615)),
                        listOf(0.0F, 0.41F, 0.57F, 1.0F))
            }
        }
        // Local alias for Brush.Companion, reused by vignette, multiColorBrush and linearFade.
        val companion = Brush.Companion
        // verticalGradient spans the drawn bounds top to bottom by default, so the base colour
        // fades from 0.8 alpha at the top to 0.01 at the bottom.
        vignette = companion.verticalGradient(listOf(
                ColorTokens.getBaseColor().copy(alpha = 0.8F),
                ColorTokens.getBaseColor().copy(alpha = 0.01F)))
        // The centre is the right edge at 2% of the height and the radius is half the larger side:
        // a 400 by 200 area gives centre (400, 4) and radius 200, so the glow spreads from the
        // top-right corner.
        sheen = object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val width = java.lang.Float.intBitsToFloat((size.packedValue shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((size.packedValue and 0xffffffffL).toInt())
                return RadialGradientShader(
                        Offset((java.lang.Float.floatToRawIntBits(width).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(height * 0.02F).toLong() and 0xffffffffL)),
                        maxOf(height, width) / 2,
                        listOf(Color(4280364549L), Color(4278190080L)),
                        listOf(0.0F, 1.0F))
            }
        }
        // Nine colours without stops are spaced evenly, one every eighth of the way; the default
        // start Offset.Zero and end Offset.Infinite run the line from the top-left to the
        // bottom-right of the drawn bounds.
        multiColorBrush = companion.linearGradient(listOf(Color(4287673886L),
                Color(4291493172L), Color(4292214619L), Color(4285634054L),
                Color(4288134945L), Color(4291493172L), Color(4287344164L),
                Color(4286158623L), Color(4291820363L)))
        // Built with radialGradient, using the default centre and radius that Compose derives from
        // the drawn size; past 0.85 of the radius the second colour holds unchanged.
        linearFade = companion.radialGradient(0.0F to Color(4282397221L),
                0.85F to Color(4279045389L))
    }
}
