/*
 * Holds one visibility flag, fixed at construction, in a class extending androidx.databinding.a_2.
 */
package com.brightcove.commonfilms.player;

public final class OfflineVisibilityModel extends androidx.databinding.a_2 {
    private final boolean visible;

    public OfflineVisibilityModel(boolean value) {
        this.visible = value;
    }

    public final boolean getVisible() {
        return visible;
    }
}
