/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.Default, which no registry
 * here serves: it marks a listener as the default handling of an event, which the emitter runs
 * after the other listeners and only when none of them prevented it.
 */
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Default {
}
