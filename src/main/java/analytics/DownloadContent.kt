package analytics

/**
 * What SegmentHelper.sendContentDownloadEvent reports about a download: the fields it reads.
 * season and episode are sent only when isEpisode is true.
 */
data class DownloadContent(
    val contentId: String,
    val contentTitle: String,
    val contentType: String,
    val fileSize: Long,
    val genres: List<String>?,
    val isEpisode: Boolean,
    val season: Int,
    val episode: Int,
)
