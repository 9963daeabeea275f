/*
 * Immutable event value holding one episode id; equality compares that id.
 */
package com.brightcove.commonfilms.cast

data class CastingContentEpisodesEvent(
    val episodeId: String
)
