/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.functional.Function2, which
 * no registry here serves.
 */
package com.brightcove.player.util.functional;

public interface Function2<T, U, R> {
    R apply(T first, U second) throws Exception;
}
