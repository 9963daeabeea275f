/*
 * Draws a circle of one fixed color as a Compose Painter. Compose passes alpha and a color filter
 * through applyAlpha and applyColorFilter, which store them in private fields, and onDraw reads
 * those fields on each draw. Equality and hashing look only at color, so two painters with the
 * same color are equal whatever alpha or filter was applied.
 */
package otherui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ColoredCirclePainter(
    val color: Color,
) : Painter() {
    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null

    /**
     * With an unspecified size the painter asks for no size of its own, and the circle fits
     * whatever bounds the layout gives it.
     */
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        // By default drawCircle centers the circle and uses half the shorter side as its radius,
        // so bounds of 100 by 60 give a circle of radius 30.
        drawCircle(
            color = color,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }

    /**
     * Returning true tells Compose the painter has applied the alpha itself, so Compose does not
     * add its own alpha layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ColoredCirclePainter -> false
        color != other.color -> false
        else -> true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColoredCirclePainter(color=$color)"
    }
}
