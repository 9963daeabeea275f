/*
 * Returns width over height as a float, so 16 and 9 give about 1.78.
 */
package otherui

class AspectRatioProvider(
    private val width: Int,
    private val height: Int
) : Function0<Float> {
    override fun invoke(): Float = width.toFloat() / height.toFloat()
}
