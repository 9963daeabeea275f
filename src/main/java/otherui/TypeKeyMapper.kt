/*
 * Returns Int::class for every value, so all rows share one content type.
 */
package otherui

internal object TypeKeyMapper : Function1<Int, Any?> {
    fun javaClassOf(index: Int): Any {
        return Int::class
    }
    override fun invoke(value: Int): Any? {
        return javaClassOf(value)
    }
}
