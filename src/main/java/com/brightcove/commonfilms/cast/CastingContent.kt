/*
 * Identifies cast content by item id, with position and duration defaulting to zero.
 */
package com.brightcove.commonfilms.cast

data class CastingContent @JvmOverloads constructor(
    val contentItemId: String,
    var position: Long = 0,
    var duration: Long = 0
)
