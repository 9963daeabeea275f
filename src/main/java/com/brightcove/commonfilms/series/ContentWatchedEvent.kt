/*
 * Holds the id of one content item for a watched-content event.
 */
package com.brightcove.commonfilms.series

data class ContentWatchedEvent(
    val contentItemId: String
)
