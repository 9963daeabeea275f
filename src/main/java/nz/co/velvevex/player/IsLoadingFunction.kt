/*
 * Reports loading while either buffering or fetching is true.
 */
package nz.co.velvevex.player

internal class IsLoadingFunction : suspend (Boolean, Boolean) -> Boolean {

    override suspend operator fun invoke(buffering: Boolean, fetching: Boolean): Boolean =
        buffering || fetching
}
