/*
 * Wraps a drawable so that tint color, tint list, tint mode and blend-mode calls on the wrapper
 * are ignored, and the wrapped drawable keeps its own colors.
 */
package app.extensions

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

class TintlessDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    override fun setTint(tintColor: Int) {}
    override fun setTintList(tint: ColorStateList?) {}
    override fun setTintMode(tintMode: PorterDuff.Mode?) {}
    override fun setTintBlendMode(blendMode: BlendMode?) {}
}
