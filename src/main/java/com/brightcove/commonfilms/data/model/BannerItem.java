/*
 * Pairs a wrapped Item with an int position, both set once in the constructor and afterwards only
 * read through final getters.
 */
package com.brightcove.commonfilms.data.model;

/**
 * BannerItem wraps an item together with its position.
 */

public final class BannerItem extends Item {
    private final Item item;
    private final int position;

    public BannerItem(Item item, int position) {
        this.item = item;
        this.position = position;
    }

    public final Item getItem() {
        return item;
    }

    public final int getPosition() {
        return position;
    }
}
