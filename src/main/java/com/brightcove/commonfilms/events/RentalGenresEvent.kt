/*
 * Event payload that carries a single Item for rental genres.
 */
package com.brightcove.commonfilms.events

import com.brightcove.commonfilms.data.model.Item

data class RentalGenresEvent(
    val item: Item
)
