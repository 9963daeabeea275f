/*
 * An empty final class that declares no members at all.
 */
package com.brightcove.ssai.ui;

public final class UIConstants {}
