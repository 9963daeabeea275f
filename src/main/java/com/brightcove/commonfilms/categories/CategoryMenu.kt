/*
 * One category entry: its path, tab name and screen id to load.
 */
package com.brightcove.commonfilms.categories

data class CategoryMenu(
    val path: String,
    val name: String,
    val screenId: String,
)
