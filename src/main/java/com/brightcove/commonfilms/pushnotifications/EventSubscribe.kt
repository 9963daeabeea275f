/*
 * Event content carrying whether push notifications are enabled.
 */
package com.brightcove.commonfilms.pushnotifications

data class EventSubscribe(
    val pushEnabled: Boolean
): EventContent()
