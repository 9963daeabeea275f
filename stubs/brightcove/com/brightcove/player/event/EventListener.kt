/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.EventListener, which no
 * registry here serves.
 */
package com.brightcove.player.event

fun interface EventListener {
    fun processEvent(event: Event)
}
