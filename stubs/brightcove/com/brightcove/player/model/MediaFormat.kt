/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.MediaFormat (an audio or
 * caption track offered for download), which no registry here serves. The project only moves it
 * through a Bundle, so it is an empty Parcelable.
 */
package com.brightcove.player.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MediaFormat : Parcelable
