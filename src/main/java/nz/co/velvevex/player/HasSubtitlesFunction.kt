/*
 * Counts subtitles as present whenever the string is non-null, even if empty.
 */
package nz.co.velvevex.player

internal class HasSubtitlesFunction : suspend (String?) -> Boolean {

    override suspend operator fun invoke(subtitles: String?): Boolean =
        subtitles != null
}
