/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.EventEmitter (the SDK's
 * event bus), which no registry here serves. The project only creates one and hands it to the
 * offline catalog, so it has no members.
 */
package com.brightcove.player.event

interface EventEmitter
