/*
 * Stateless event class whose type alone carries its meaning to receivers.
 */
package com.brightcove.commonfilms.events;

public final class OnBackRequestEvent {
}
