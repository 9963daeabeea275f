/*
 * Event content naming the notification, page and button that were opened.
 */
package com.brightcove.commonfilms.pushnotifications

data class EventOpen(
    val notification: String,
    val page: String,
    val button: String
): EventContent()
