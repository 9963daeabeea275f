/*
 * Wraps a possibly null avatar. getImageUrl returns an empty string in place of null, whether the
 * avatar or its uri is missing.
 */
package com.brightcove.commonfilms.profiles;

import lightbox.graphql.SplashConfigQuery;

/**
 * View model exposing a profile avatar's image URL.
 */
public final class ProfileImageViewModel {
    private final SplashConfigQuery.Avatar avatar;

    public ProfileImageViewModel(SplashConfigQuery.Avatar avatar) {
        this.avatar = avatar;
    }

    public final String getImageUrl() {
        String imageUrl = this.avatar != null ? this.avatar.uri() : null;
        return imageUrl == null ? "" : imageUrl;
    }
}
