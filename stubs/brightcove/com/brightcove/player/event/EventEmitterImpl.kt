/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.EventEmitterImpl, which no
 * registry here serves.
 */
package com.brightcove.player.event

class EventEmitterImpl : EventEmitter
