/*
 * Empty abstract supertype extended by the download events in this package; it adds no members.
 */
package com.brightcove.commonfilms.events;

public abstract class BaseEvent {
}
