/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.brightcove.player.mediacontroller;

public final class EmptyPlaceholder {
}
