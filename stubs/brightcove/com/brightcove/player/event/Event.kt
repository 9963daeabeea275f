/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.Event (a typed event with
 * properties), which no registry here serves: only its type and getProperty.
 */
package com.brightcove.player.event

class Event(val type: String, private val properties: Map<String, Any?> = emptyMap()) {
    fun getProperty(key: String): Any? = properties[key]
}
