/*
 * Immutable event that wraps a CastingContent with its id, position and duration.
 */
package com.brightcove.commonfilms.cast

data class CastingContentEvent(
    val castingContent: CastingContent
)
