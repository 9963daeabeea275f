/*
 * Treats every nonzero adIndex, negatives included, as ad playback.
 */
package nz.co.velvevex.player

internal class IsPlayingAdFunction : suspend (Int) -> Boolean {

    override suspend operator fun invoke(adIndex: Int): Boolean =
        adIndex != 0
}
