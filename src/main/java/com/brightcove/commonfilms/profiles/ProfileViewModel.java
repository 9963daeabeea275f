/*
 * Wraps a possibly null LightboxProfile for display. It returns null or false instead of throwing
 * when the profile is absent.
 */
package com.brightcove.commonfilms.profiles;

import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.LightboxProfile;

public final class ProfileViewModel {

    private final LightboxProfile profile;

    public ProfileViewModel(LightboxProfile profile) {
        this.profile = profile;
    }

    public String getProfileImageUrl() {
        return profile != null ? profile.avatarUrl : null;
    }

    public String getProfileName() {
        return profile != null ? profile.name : null;
    }

    /**
     * Returns false if either the profile or its id is null. Otherwise it compares the id with the
     * stored current profile id.
     */
    public boolean isProfileSelected() {
        return profile != null && profile.id != null
                && profile.id.equals(UserPreferences.INSTANCE.getCurrentProfileId());
    }
}
