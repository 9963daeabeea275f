package app.time

/**
 * A time in milliseconds, as the Cast media status reports stream positions; none stands for no
 * position at all.
 */
@JvmInline
value class Milliseconds(val value: Long) {
    companion object {
        val none = Milliseconds(-1L)
    }
}
