package com.brightcove.commonfilms.offline.service

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import com.brightcove.commonfilms.CommonFilmsApplication
import com.brightcove.commonfilms.UserPreferences
import com.brightcove.commonfilms.offline.OfflineDownloadInfo
import com.brightcove.commonfilms.utils.OfflineUtils

import yi.a_2

/**
 * Represents a runnable that runs ResumeDownloadsJob.
 */
class ResumeDownloadsService : BundleableRunnable() {
    /**
     * Minimum ConnectivityManager network type required to resume. 0 accepts any active network,
     * and 1 turns mobile away.
     */
    private var networkType = 0
    override fun restoreParams(bundle: Bundle?) {
        // A missing bundle or key restores 0, the least strict value.
        networkType = bundle?.getInt("NETWORK_TYPE") ?: 0
    }

    override fun saveParams(bundle: Bundle?) {
        bundle?.putInt("NETWORK_TYPE", networkType)
    }

    /**
     * Run the job.  When done, return true if we should reschedule the job, false if the job result is final.
     */
    override fun run(context: Context): Boolean {
        a_2.a.i("Network has changed")
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        // with no active network we're not connected yet and cannot resume downloads
        var resumeDownloads = false
        if (networkInfo != null) {
            when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    a_2.a.i("Active network is of type mobile")
                    // TODO: Handle different types of mobile networks better?
                }
                ConnectivityManager.TYPE_WIFI -> a_2.a.i("Active network is of type WIFI, or at least we're assuming that's the case")
                else ->                     // not sure what that network is!  Lets assume it's good.
                    a_2.a.i("Active network is of type WIFI, or at least we're assuming that's the case")
            }
            a_2.a.i("Checking if this network type is good enough to restart")
            val networkTypeActive = networkInfo.type
            // Depends on the numbering of type constants. TYPE_MOBILE is 0 and TYPE_WIFI is 1, so
            // a required 1 fails on mobile but passes on WIFI and higher-numbered types.
            resumeDownloads = networkTypeActive >= networkType
        }
        if (resumeDownloads) {
            a_2.a.i("Resuming downloads")
            resumeDownloads(context)
            return false // we can do this only once, we remove this job from the queue.
        } else {
            return true // keep waiting.
        }
    }

    /**
     * At this point, the job has decided it should run the job.
     */
    private fun resumeDownloads(context: Context) {
        a_2.a.i("Running ResumeDownloadsJob now.")
        val itemDAO = CommonFilmsApplication.getModel().getOfflineDatabase().offlineDownloadInfoDao()
        val downloadCatalog = OfflineUtils.createOfflineCatalog()
        var infoList: List<OfflineDownloadInfo?>? = null
        // find all download tasks in the DB that are "in progress"
        val downloadingStates = intArrayOf(1, 2)
        // Only downloads belonging to the current account are resumed.
        val accountId = UserPreferences.getCurrentAccountId()
        infoList = itemDAO.findAllDownloadsByStates(downloadingStates, accountId)
        if (infoList != null && !infoList.isEmpty()) {
            a_2.a.i("resumeDownloads: There are %d downloads to restart!", infoList.size)
            // found some jobs in the DB
            for (info in infoList) {
                // A null entry is resumed with an empty id instead of being skipped.
                val videoCloudId = info?.videoCloudId ?: ""
                a_2.a.i("onDownloadRun: Resuming download for video %s", info?.videoCloudId)
                // Without a catalog nothing is resumed, but the progress service below still
                // starts.
                if (downloadCatalog != null) {
                    downloadCatalog!!.resumeVideoDownload(videoCloudId)
                }
            }
            // restart the service
            DownloadProgressService.startDownloadProgressService(context)
        } else {
            a_2.a.i("resumeDownloads: There are no jobs to restart")
        }
    }

    companion object {
        /**
         * Static way to schedule the download services.
         * Looks at user preferences to see if we should download on cellular.
         */
        @JvmStatic
        fun startDownloadsService(context: Context) {
            val download = if (UserPreferences.getDownloadOverCellular()) 1 else 0
            val s = ResumeDownloadsService()
            // Cellular allowed gives 1 xor 1 = 0, so any network works. Wifi only gives 0 xor 1 =
            // 1, so mobile keeps the job waiting.
            s.networkType = download xor 1 // wait until we have wifi if we're downloading over wifi only.
            RepeaterService.startService(context, s)
        }
    }
}
