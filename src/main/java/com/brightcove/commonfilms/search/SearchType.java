/*
 * Names two search categories, TV and movies.
 */
package com.brightcove.commonfilms.search;

public enum SearchType {
    TV,
    MOVIES
}
