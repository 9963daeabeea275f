/*
 * Records the last linear ad duration and turns a VMAP response into expected pre-, mid- and
 * post-roll positions in expectedPattern. At init it checks whether the Linear and VMAP classes
 * load at runtime, and it appends Linear to adServer when Linear does.
 */
package com.npaw.brightcove

import com.brightcove.iabparser.vast.Linear
import com.brightcove.iabparser.vmap.VMAP
import com.brightcove.player.view.BaseVideoView
import com.npaw.analytics.utils.Log.analytics
import com.npaw.shared.extensions.Log

class BrightcoveAdAdapter(view: BaseVideoView?) : CommonBrightcoveAdAdapter(view) {

  init {
    // Catching Throwable also covers a missing class, which can surface as an Error and not only
    // as an Exception.
    linearAvailable = try {
      Class.forName(Linear::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }

    vmapAvailable = try {
      Class.forName(VMAP::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }

    if (linearAvailable) {
      Log.analytics.debug("Brightcove: Linear ads available")
      adServer += "Linear"
    }
  }

  override fun processVastLinearEvent(data: Any) {
    // The duration is divided by 1000, so 15000 gives 15.0.
    lastReportedAdDuration = (data as Linear).durationAsPosition / 1000.0
  }

  override fun processVmapResponseEvent(data: Any) {
    try {
      val vmap = data as? VMAP
      var lastTimeOffset = ""
      vmap?.adBreakList?.let { adBreaks ->
        for (adBreak in adBreaks) {
          // Only a break whose offset repeats the previous one is skipped. An offset not in h:m:s
          // form throws, which silently ends the loop but keeps the entries already added.
          if (adBreak.timeOffset == lastTimeOffset) continue

          when (adBreak.timeOffset) {
            "start" -> {
              val pre = mutableListOf<Long>()
              pre.add(0)
              expectedPattern["pre"] = pre
            }

            "end" -> {
              val post = mutableListOf<Long>()
              player?.let { post.add(it.duration.toLong()) }
              expectedPattern["post"] = post
            }

            else -> {
              // Mid positions are appended to any list already stored, so they build up across
              // VMAP responses.
              val mid = expectedPattern["mid"] as? MutableList<Long> ?: mutableListOf()
              lastTimeOffset = adBreak.timeOffset
              val aux = lastTimeOffset.split(":")
              // Hours, minutes and seconds count, e.g. "00:02:30.000" gives 0*3600 + 2*60 + 30 = 150;
              // the fraction is dropped.
              mid.add(aux[0].toLong() * 3600 + aux[1].toLong() * 60 + aux[2].split(".")[0].toLong())

              expectedPattern["mid"] = mid
            }
          }

          lastTimeOffset = adBreak.timeOffset
        }
      }
    } catch (_: Throwable) {
    }
  }
}
