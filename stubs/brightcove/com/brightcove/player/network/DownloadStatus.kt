/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.network.DownloadStatus, which no
 * registry here serves: the status code, progress, byte count and marked-for-deletion flag the
 * project reads.
 */
package com.brightcove.player.network

class DownloadStatus(
    val code: Int,
    val progress: Double = 0.0,
    val bytesDownloaded: Long = 0,
    val isMarkedForDeletion: Boolean = false,
) {
    companion object {
        const val STATUS_NOT_QUEUED = -1
        const val STATUS_COMPLETE = 8
    }
}
