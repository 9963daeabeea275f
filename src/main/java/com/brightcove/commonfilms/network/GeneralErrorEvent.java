/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.brightcove.commonfilms.network;

public final class GeneralErrorEvent {
}
