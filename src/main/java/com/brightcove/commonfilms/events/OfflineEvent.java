/*
 * Stateless event class; only its type tells it apart from other events.
 */
package com.brightcove.commonfilms.events;

public final class OfflineEvent {
}
