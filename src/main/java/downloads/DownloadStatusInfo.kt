package downloads

/** The status columns of one DownloadEntity row, keyed by contentItemId in DownloadDao.observeDownloadStatusMap. */
data class DownloadStatusInfo(
    override val downloadStatus: Int,
    override val downloadProgress: Double,
    override val expiryAt: Long,
    override val isRental: Boolean,
) : ContentInfo
