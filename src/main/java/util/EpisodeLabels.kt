package util

import android.content.Context
import resources.R

/** The "S1 E2 · Title" line under the player's title; parts that are unknown are left out. */
object EpisodeLabels {
    fun format(context: Context, season: Int, episode: Int, title: String): String {
        val number = if (season > 0 && episode > 0) context.getString(R.string.player_episode_number, season, episode) else ""
        return listOf(number, title).filter { it.isNotEmpty() }.joinToString(" · ")
    }
}
