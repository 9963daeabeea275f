/*
 * Mutable pair of a section number and a row within it.
 */
package com.brightcove.commonfilms.ui;

public final class IndexPath {
    public int row;
    public int section;
}
