/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.functional.Function, which
 * no registry here serves.
 */
package com.brightcove.player.util.functional;

public interface Function<T, R> {
    R apply(T input);
}
