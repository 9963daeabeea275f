/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.offline.MediaDownloadable (a
 * download's track configuration), which no registry here serves: it keeps the bundle set on it.
 */
package com.brightcove.player.offline

import android.os.Bundle

class MediaDownloadable {
    var configurationBundle: Bundle? = null
        private set

    fun setConfigurationBundle(bundle: Bundle) {
        configurationBundle = bundle
    }

    fun interface MediaFormatListener {
        fun onResult(mediaDownloadable: MediaDownloadable, bundle: Bundle)
    }
}
