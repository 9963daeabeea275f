/*
 * Declares a final, memberless class that cannot be subclassed.
 */
package com.brightcove.ssai;

public final class EmptyHolder { }
