/*
 * Takes the playhead from event properties, preferring a Long originalPlayheadPositionLong over an
 * Int playheadPosition, and keeps only positive values divided by 1000, so 2500 gives 2.5.
 */
package com.npaw.brightcove

import com.brightcove.player.view.BaseVideoView

open class BrightcoveAdapter(view: BaseVideoView?) : CommonBrightcoveAdapter(view) {

  override fun processPlayheadFromProperties(properties: Map<String, Any>) {
    val playhead = properties["originalPlayheadPositionLong"] as? Long
      ?: (properties["playheadPosition"] as? Int)?.toLong()

    playhead?.let {
      if (it > 0) lastReportedPlayhead = it.toDouble() / 1000
    }
  }
}
