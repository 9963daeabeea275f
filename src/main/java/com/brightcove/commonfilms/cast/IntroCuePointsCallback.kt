/*
 * Callback that delivers intro start and end cue points, each defaulting to -1.0.
 */
package com.brightcove.commonfilms.cast

interface IntroCuePointsCallback {
    fun onCuePointsReady(startCuePoint: Double = -1.0, endCuePoint: Double = -1.0)
}
