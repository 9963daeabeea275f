package downloads

/** Download state of one content item, as stored for it in the DownloadEntity table. */
interface ContentInfo {
    val downloadStatus: Int
    val downloadProgress: Double
    val expiryAt: Long
    val isRental: Boolean
}
