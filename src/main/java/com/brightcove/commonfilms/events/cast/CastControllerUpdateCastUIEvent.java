/*
 * Stateless event class whose type alone carries its meaning to receivers.
 */
package com.brightcove.commonfilms.events.cast;

public final class CastControllerUpdateCastUIEvent {
}
