/*
 * Builds an account model from one of three GraphQL result shapes and registers it as the shared
 * instance held by DependencyManager. Companion.saveFrom runs a private constructor, removes any
 * registered LightboxAccount, adds the new one and returns it, while Companion.get reads the
 * registered account back. Each constructor copies name, email, surname and the PIN flag, wraps
 * the settings in LightboxAccountSettings and converts the profile list through
 * LightboxProfile.Companion. The subscription SKU strings are static, so every account shares them
 * and the Companion setters can change them.
 */
package com.brightcove.commonfilms.data.model;

import com.brightcove.commonfilms.utils.DependencyManager;

import java.util.List;
import java.util.Objects;

import lightbox.graphql.AccountQuery;
import lightbox.graphql.ProfileMutation;
import lightbox.graphql.ProfileQuery;

/**
 * Represents a users account and encapsulates contained profiles
 */
public final class LightboxAccount {

	private String name;
    public String email;
	private String surname;
	private String password;


	/**
	 * pinEnabled mirrors the server's hasPin flag, while pin holds a value that no constructor
	 * fills, so it stays null until assigned from outside.
	 */
	private boolean pinEnabled;
	public String pin;

	/**
	 * Static fields, so a Companion setter changes the SKU for the whole process rather than for
	 * one account.
	 */
	private static String subscriptionSkuStandard = "LBSTDTV";
	private static String subscriptionSkuBasic = "LBBASICTV";
	private static String subscriptionSkuPremium = "LBPREMTV";
	private static String subscriptionAnnualStandard = "NEONPRP12";

	/**
	 * Filled by the LightboxProfile converter that matches the source type; getProfile relies on
	 * this list being non-null and, for its fallback, non-empty.
	 */
	public List<LightboxProfile> profiles;

	public LightboxAccountSettings settings;

	public static final Companion Companion = new Companion();

	/**
	 * Private, so accounts are built only inside the Companion saveFrom methods, which also
	 * register each one.
	 */
	private LightboxAccount(AccountQuery.Account account) {
		name = account.name();
        email = account.email();
		surname = account.surname();

        pinEnabled = account.hasPin();

        AccountQuery.Settings accountSettings = account.settings();

        settings = new LightboxAccountSettings(accountSettings);
        LightboxProfile.Companion lightboxProfileCompanion = LightboxProfile.Companion;
        List<AccountQuery.Profile> accountQueryProfiles = account.profiles();
        this.profiles = lightboxProfileCompanion.fromAccountQuery(accountQueryProfiles);
    }

	/**
	 * Performs the same copy as the AccountQuery constructor, but from a ProfileQuery account,
	 * with profiles converted by fromProfileQuery.
	 */
	private LightboxAccount(ProfileQuery.Account account) {
		name = account.name();
        email = account.email();
		surname = account.surname();

        pinEnabled = account.hasPin();

        ProfileQuery.Settings accountSettings = account.settings();

        settings = new LightboxAccountSettings(accountSettings);
        LightboxProfile.Companion lightboxProfileCompanion = LightboxProfile.Companion;
        List<ProfileQuery.Profile> accountQueryProfiles = account.profiles();
        this.profiles = lightboxProfileCompanion.fromProfileQuery(accountQueryProfiles);
    }

	/**
	 * A ProfileMutation result carries account fields on its Profile type and its profiles as
	 * Profile1, so fromProfileMutation does the conversion.
	 */
	private LightboxAccount(ProfileMutation.Profile account) {
		name = account.name();
        email = account.email();
		surname = account.surname();

        pinEnabled = account.hasPin();


        ProfileMutation.Settings accountSettings = account.settings();
        settings = new LightboxAccountSettings(accountSettings);

        LightboxProfile.Companion lightboxProfileCompanion = LightboxProfile.Companion;
        List<ProfileMutation.Profile1> accountQueryProfiles = account.profiles();
        this.profiles = lightboxProfileCompanion.fromProfileMutation(accountQueryProfiles);
    }

	public static final LightboxAccount saveFrom(ProfileMutation.Profile profile) {
		return Companion.saveFrom(profile);
	}

	public static final LightboxAccount saveFrom(ProfileQuery.Account account) {
		return Companion.saveFrom(account);
	}

	/**
	 * Returns the profile with the given id or the first profile if not found
	 *
	 * @param profileId the id of the profile to return
	 */
	public final LightboxProfile getProfile(String profileId)
	{
		// This is a linear scan, and Objects.equals lets a null profileId match a profile whose id
		// is also null.
		for(LightboxProfile profile : this.profiles)
		{
			if (Objects.equals(profile.id, profileId))
				return profile;
		}
		// With no match it falls back to the first profile, and an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		return this.profiles.get(0);
	}

	@Override
	public String toString() {
		// Password and pin print as '***' when set and as "null" otherwise, so logging the account
		// does not reveal either value.
		return "LightboxAccount{"
			+ "name='" + name + '\''
			+ ", email='" + email + '\''
			+ ", surname='" + surname + '\''
			+ ", password=" + (password == null ? "null" : "'***'")
			+ ", profiles=" + profiles
			+ ", pin=" + (pin == null ? "null" : "'***'")
			+ ", hasPin=" + pinEnabled
			+ ", settings=" + settings + '}';
	}

	public final String getName() {
        return name;
    }

	public final void setName(String value) {
        name = value;
    }

    public final String getSurname() {
        return surname;
    }

	public final void setSurname(String value) {
        surname = value;
    }

	public final String getPassword() {
        return password;
    }

	public final void setPassword(String value) {
        password = value;
    }

	public final boolean hasPin() {
        return pinEnabled;
    }

	public final void setHasPin(boolean value) {
        pinEnabled = value;
    }

	public static final class Companion {
		private Companion() {
		}


		/**
		 * Reads back the account registered by the latest saveFrom call.
		 */
		public final LightboxAccount get()
		{
			return DependencyManager.get(LightboxAccount.class);
		}

		public final LightboxAccount saveFrom(AccountQuery.Account account)
		{
            LightboxAccount user = new LightboxAccount(account);
			// Removing before adding makes the pair act as a replace of the registered account,
			// and the new instance is returned for immediate use.
			DependencyManager.remove(LightboxAccount.class);
			DependencyManager.add(LightboxAccount.class, user);
			return user;
		}

		public final LightboxAccount saveFrom(ProfileQuery.Account account)
		{
			LightboxAccount user = new LightboxAccount(account);
			DependencyManager.remove(LightboxAccount.class);
			DependencyManager.add(LightboxAccount.class, user);
			return user;
		}

		public final LightboxAccount saveFrom(ProfileMutation.Profile account)
        {
            LightboxAccount user = new LightboxAccount(account);
            DependencyManager.remove(LightboxAccount.class);
            DependencyManager.add(LightboxAccount.class, user);
            return user;
        }

		public final String getSubscriptionSkuStandard() {
            return subscriptionSkuStandard;
        }

		public final void setSubscriptionSkuStandard(String value) {
            subscriptionSkuStandard = value;
        }

		public final String getSubscriptionSkuBasic() {
            return subscriptionSkuBasic;
        }

		public final void setSubscriptionSkuBasic(String value) {
            subscriptionSkuBasic = value;
        }

		public final String getSubscriptionSkuPremium() {
            return subscriptionSkuPremium;
        }

		public final void setSubscriptionSkuPremium(String value) {
            subscriptionSkuPremium = value;
        }

		public final String getSubscriptionAnnualStandard() {
            return subscriptionAnnualStandard;
        }

		public final void setSubscriptionAnnualStandard(String value) {
            subscriptionAnnualStandard = value;
        }
    }

	public enum subscription_type {
        free, standard, premium
    }


}
