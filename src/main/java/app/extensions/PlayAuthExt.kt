/*
 * Sets width 160 and height 90 on each text_tracks entry in place, returning the same JSONObject.
 */
package app.extensions

import org.json.JSONObject

fun JSONObject.setTextTrackSize() = apply {
    optJSONArray("text_tracks")?.run {
        for (i in 0 until length()) {
            getJSONObject(i)
                .put("width", 160)
                .put("height", 90)
        }
    }
}
