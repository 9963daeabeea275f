package downloads

/** The artwork columns of one DownloadEntity row (DownloadDao.observeSummaries). */
data class DownloadThumbnails(
    val contentItemId: String,
    val thumbnailUrl: String?,
    val seriesId: String?,
    val seriesThumbnailUrl: String?,
)
