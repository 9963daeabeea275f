/*
 * Holds an account's PIN requirements for switching and for managing profiles, plus its TVOD
 * purchase restriction, copied from one of three GraphQL settings types. Values can be changed
 * through the setters and sent back through toProfileMutationSettings, which builds mutation input
 * from the current fields.
 */
package com.brightcove.commonfilms.data.model;

import lightbox.graphql.AccountQuery;
import lightbox.graphql.ProfileMutation;
import lightbox.graphql.ProfileQuery;
import lightbox.graphql.type.TvodPurchaseRestriction;

/**
 * Represents the settings of an account
 */
public final class LightboxAccountSettings {

	private TvodPurchaseRestriction tvodPurchaseRestriction;

	private boolean requirePinForSwitchProfile;

	private boolean requirePinForManageProfile;

	/**
	 * Construct the settings from {@link AccountQuery.Settings}
	 *
	 * @param settings the settings
	 */
    public LightboxAccountSettings(AccountQuery.Settings settings)
    {
        // All three constructors copy the same three fields, and only the generated source type
        // differs.
        requirePinForManageProfile = settings.requirePinForManageProfile();
        requirePinForSwitchProfile = settings.requirePinForSwitchProfile();
        TvodPurchaseRestriction tvodPurchase = settings.tvodPurchaseRestriction();
        tvodPurchaseRestriction = tvodPurchase;
    }

	public LightboxAccountSettings(ProfileQuery.Settings settings)
	{
		requirePinForManageProfile = settings.requirePinForManageProfile();
		requirePinForSwitchProfile = settings.requirePinForSwitchProfile();
		TvodPurchaseRestriction tvodPurchase = settings.tvodPurchaseRestriction();
		tvodPurchaseRestriction = tvodPurchase;
	}

	public LightboxAccountSettings(ProfileMutation.Settings settings)
    {
        requirePinForManageProfile = settings.requirePinForManageProfile();
        requirePinForSwitchProfile = settings.requirePinForSwitchProfile();
        TvodPurchaseRestriction tvodPurchase = settings.tvodPurchaseRestriction();
        tvodPurchaseRestriction = tvodPurchase;
    }

	public final ProfileMutation.Settings toProfileMutationSettings()
    {
        // Arguments are positional, with the switch-profile flag before the manage-profile flag,
        // so swapping them would send each flag in the other's place.
        return new ProfileMutation.Settings("settings", requirePinForSwitchProfile, requirePinForManageProfile, tvodPurchaseRestriction);
    }

	@Override
	public String toString() {
		return "LightboxAccountSettings{" +
				"requirePinForSwitchProfile=" + requirePinForSwitchProfile +
				", requirePinForManageProfile=" + requirePinForManageProfile +
				", tvodPurchaseRestriction=" + tvodPurchaseRestriction +
				'}';
	}

	public final TvodPurchaseRestriction getTvodPurchaseRestriction() {
        return tvodPurchaseRestriction;
    }

	/**
	 * Setters change only this object, and toProfileMutationSettings picks up the new values on
	 * its next call.
	 */
	public final void setTvodPurchaseRestriction(TvodPurchaseRestriction value) {
        tvodPurchaseRestriction = value;
    }

	public final boolean isRequirePinForSwitchProfile() {
        return requirePinForSwitchProfile;
    }

	public final void setRequirePinForSwitchProfile(boolean value) {
        requirePinForSwitchProfile = value;
    }

	public final boolean isRequirePinForManageProfile() {
        return requirePinForManageProfile;
    }

	public final void setRequirePinForManageProfile(boolean value) {
        requirePinForManageProfile = value;
    }
}
