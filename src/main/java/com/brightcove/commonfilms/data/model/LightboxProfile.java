/*
 * Builds a flat, mutable profile record from any of three GraphQL profile shapes (account query,
 * profile query, profile mutation), from explicit values, or as an all-empty placeholder. The
 * three mapping constructors follow the same rules. A missing gender or birth year becomes an
 * empty string, a missing avatar leaves all three avatar fields null, and the kids flag is true
 * only for an explicit true. The default and closed-caption flags are kept boxed, so they can hold
 * null when the source does, and their accessors read null as false. The Companion's list helpers
 * pass each source item through the matching constructor and keep the input order.
 */
package com.brightcove.commonfilms.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lightbox.graphql.AccountQuery;
import lightbox.graphql.ProfileMutation;
import lightbox.graphql.ProfileQuery;
import lightbox.graphql.type.RatingScale;

public final class LightboxProfile {
    /**
     * Holds the factory and the list converters; the outer static createEmptyProfile forwards
     * here.
     */
    public static final Companion Companion = new Companion();
    public String ageGroup;
    private String birthYear;
    private Date createdAt;
    /**
     * Boxed so a null from the source can be stored; isClosedCaption reads null as false.
     */
    private Boolean closedCaption;
    /**
     * Boxed so a null from the source can be stored; isDefault reads null as false.
     */
    private Boolean defaultProfile;
    public String avatarId;
    public String avatarUrl;
    public String disabledAvatarUrl;
    public String email;
    private String gender;
    public String id;
    /**
     * The explicit-values constructor never sets this, so it stays false there and in the empty
     * profile; only the mapping constructors set it.
     */
    public boolean isKids;
    public RatingScale maxRating;
    public String mobile;
    public String name;
    private Date updatedAt;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sets every text field to "", the default and closed-caption flags to false, and the
         * rating and both timestamps to null; the arguments follow the 15-parameter constructor's
         * order.
         */
        public final LightboxProfile createEmptyProfile() {
            String str = "";
            return new LightboxProfile(str, str, str, str, str, str, str, str, str, str, false, null, null, null, false);
        }

        /**
         * Maps each account profile through the matching constructor, keeping input order in a
         * list presized to the input count. An empty list gives an empty list, and a null list
         * throws NullPointerException at size().
         */
        public final List<LightboxProfile> fromAccountQuery(List<? extends AccountQuery.Profile> fromProfiles) {
            List<LightboxProfile> arrayList = new ArrayList<>(fromProfiles.size());
            for (AccountQuery.Profile accountProfile : fromProfiles) {
                arrayList.add(new LightboxProfile(accountProfile));
            }
            return arrayList;
        }

        /**
         * Same mapping as fromAccountQuery, applied to profile query results.
         */
        public final List<LightboxProfile> fromProfileQuery(List<? extends ProfileQuery.Profile> fromProfiles) {
            List<LightboxProfile> arrayList = new ArrayList<>(fromProfiles.size());
            for (ProfileQuery.Profile profile : fromProfiles) {
                arrayList.add(new LightboxProfile(profile));
            }
            return arrayList;
        }

        /**
         * Same mapping as fromAccountQuery, applied to the profile mutation's result type.
         */
        public final List<LightboxProfile> fromProfileMutation(List<? extends ProfileMutation.Profile1> fromProfiles) {
            List<LightboxProfile> arrayList = new ArrayList<>(fromProfiles.size());
            for (ProfileMutation.Profile1 profile : fromProfiles) {
                arrayList.add(new LightboxProfile(profile));
            }
            return arrayList;
        }
    }

    /**
     * Stores each argument as given and boxes the two flags; no argument is checked for null, and
     * isKids keeps its default of false.
     */
    public LightboxProfile(String id, String name, String gender, String birthYear, String ageGroup, String avatarUrl, String disabledAvatarUrl, String avatarId, String email, String mobile, boolean isDefault, RatingScale maxRating, Date createdAt, Date updatedAt, boolean closedCaption) {
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.birthYear = birthYear;
        this.ageGroup = ageGroup;
        this.avatarUrl = avatarUrl;
        this.disabledAvatarUrl = disabledAvatarUrl;
        this.avatarId = avatarId;
        this.email = email;
        this.mobile = mobile;
        this.defaultProfile = Boolean.valueOf(isDefault);
        this.maxRating = maxRating;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closedCaption = Boolean.valueOf(closedCaption);
    }

    public static final LightboxProfile createEmptyProfile() {
        return Companion.createEmptyProfile();
    }

    public final String getBirthYear() {
        return this.birthYear;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Returns false when the stored flag is null, which can happen after a mapping constructor.
     */
    public final boolean isClosedCaption() {
        Boolean bool = this.closedCaption;
        return bool != null ? bool.booleanValue() : false;
    }

    public final boolean isDefault() {
        Boolean bool = this.defaultProfile;
        return bool != null ? bool.booleanValue() : false;
    }

    public final void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public final void setClosedCaption(boolean closedCaption) {
        this.closedCaption = Boolean.valueOf(closedCaption);
    }

    public final void setDefault(boolean isDefault) {
        this.defaultProfile = Boolean.valueOf(isDefault);
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Renders the fields in a fixed text form; null fields and a null boxed flag print as null,
     * and ageGroup and disabledAvatarUrl are not included.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LightboxProfile{id='");
        stringBuilder.append(this.id);
        stringBuilder.append("', name='");
        stringBuilder.append(this.name);
        stringBuilder.append("', gender='");
        stringBuilder.append(this.gender);
        stringBuilder.append("', birthYear='");
        stringBuilder.append(this.birthYear);
        stringBuilder.append("', avatarUrl='");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append("', avatarId='");
        stringBuilder.append(this.avatarId);
        stringBuilder.append("', email='");
        stringBuilder.append(this.email);
        stringBuilder.append("', mobile='");
        stringBuilder.append(this.mobile);
        stringBuilder.append("', isDefault=");
        stringBuilder.append(this.defaultProfile);
        stringBuilder.append(", isKids=");
        stringBuilder.append(this.isKids);
        stringBuilder.append(", maxRating=");
        stringBuilder.append(this.maxRating);
        stringBuilder.append(", createAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", updatedAt=");
        stringBuilder.append(this.updatedAt);
        stringBuilder.append(", closedCaption=");
        stringBuilder.append(this.closedCaption);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Copies a profile query result. Gender and birth year are read as Object and turned into text
     * with toString, with null becoming "", so a birth year value of 1990 is stored as "1990".
     */
    public LightboxProfile(ProfileQuery.Profile profile) {
        this.id = profile.id();
        this.name = profile.name();
        Object gender = profile.gender();
        if (gender == null) {
            gender = "";
        }
        this.gender = gender.toString();
        Object birthYear = profile.birthYear();
        if (birthYear == null) {
            birthYear = "";
        }
        this.birthYear = birthYear.toString();
        this.ageGroup = profile.ageGroup();
        String str = null;
        // Each avatar field is null when the profile has no avatar, so callers must handle a null
        // URL and a null id.
        this.avatarUrl = profile.avatar() != null ? profile.avatar().uri() : null;
        this.disabledAvatarUrl = profile.avatar() != null ? profile.avatar().uriForDisabledProfile() : null;
        if (profile.avatar() != null) {
            str = profile.avatar().id();
        }
        this.avatarId = str;
        this.email = profile.email();
        this.mobile = profile.mobile();
        // Stored as returned, so a null default or closed-caption value stays null until it is
        // read through isDefault or isClosedCaption.
        this.defaultProfile = profile.isDefault();
        this.maxRating = profile.maxRating();
        this.createdAt = profile.createdAt();
        this.updatedAt = profile.updatedAt();
        this.closedCaption = profile.closedCaption();
        // Comparing against Boolean.TRUE makes a null isKid() read as false instead of failing on
        // unboxing.
        this.isKids = Boolean.TRUE.equals(profile.isKid());
    }

    /**
     * Copies an account query profile using the same null and avatar rules as the profile query
     * constructor.
     */
    public LightboxProfile(AccountQuery.Profile profile) {
        this.id = profile.id();
        this.name = profile.name();
        Object gender = profile.gender();
        if (gender == null) {
            gender = "";
        }
        this.gender = gender.toString();
        Object birthYear = profile.birthYear();
        if (birthYear == null) {
            birthYear = "";
        }
        this.birthYear = birthYear.toString();
        this.ageGroup = profile.ageGroup();
        String str = null;
        this.avatarUrl = profile.avatar() != null ? profile.avatar().uri() : null;
        this.disabledAvatarUrl = profile.avatar() != null ? profile.avatar().uriForDisabledProfile() : null;
        if (profile.avatar() != null) {
            str = profile.avatar().id();
        }
        this.avatarId = str;
        this.email = profile.email();
        this.mobile = profile.mobile();
        this.defaultProfile = profile.isDefault();
        this.maxRating = profile.maxRating();
        this.createdAt = profile.createdAt();
        this.updatedAt = profile.updatedAt();
        this.closedCaption = profile.closedCaption();
        this.isKids = Boolean.TRUE.equals(profile.isKid());
    }

    /**
     * Copies a profile mutation result using the same null and avatar rules as the profile query
     * constructor.
     */
    public LightboxProfile(ProfileMutation.Profile1 profile) {
        this.id = profile.id();
        this.name = profile.name();
        Object gender = profile.gender();
        if (gender == null) {
            gender = "";
        }
        this.gender = gender.toString();
        Object birthYear = profile.birthYear();
        if (birthYear == null) {
            birthYear = "";
        }
        this.birthYear = birthYear.toString();
        this.ageGroup = profile.ageGroup();
        String str = null;
        this.avatarUrl = profile.avatar() != null ? profile.avatar().uri() : null;
        this.disabledAvatarUrl = profile.avatar() != null ? profile.avatar().uriForDisabledProfile() : null;
        if (profile.avatar() != null) {
            str = profile.avatar().id();
        }
        this.avatarId = str;
        this.email = profile.email();
        this.mobile = profile.mobile();
        this.defaultProfile = profile.isDefault();
        this.maxRating = profile.maxRating();
        this.createdAt = profile.createdAt();
        this.updatedAt = profile.updatedAt();
        this.closedCaption = profile.closedCaption();
        this.isKids = Boolean.TRUE.equals(profile.isKid());
    }
}
