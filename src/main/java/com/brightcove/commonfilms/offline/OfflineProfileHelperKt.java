/*
 * Turns a GraphQL account query result, or a profile mutation result, into OfflineProfile rows and
 * saves them through the profile DAO. The two overloads map their response types the same way. The
 * account's cpCustomerID becomes each row's accountId, and a missing avatar gives a null URL. A
 * missing max rating falls back to RatingScale.R before it is converted to a number, and a null
 * isKid or isDefault counts as false. Profiles no longer in the response are not removed, because
 * rows are only inserted or replaced.
 */
package com.brightcove.commonfilms.offline;

import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lightbox.graphql.AccountQuery;
import lightbox.graphql.ProfileMutation;
import lightbox.graphql.type.RatingScale;

public final class OfflineProfileHelperKt {
    public static final void saveProfilesToDatabase(AccountQuery.Account account) {
        List<OfflineProfile> profiles = new ArrayList();
        for (AccountQuery.Profile profile : account.profiles()) {
            OfflineProfile offlineProfile = new OfflineProfile();
            offlineProfile.accountId = account.cpCustomerID();
            String id = profile.id();
            offlineProfile.id = id;
            offlineProfile.name = profile.name();
            AccountQuery.Avatar avatar = profile.avatar();
            offlineProfile.avatarUrl = avatar != null ? avatar.uri() : null;
            RatingScale maxRatingType = profile.maxRating();
            // A profile with no rating is stored as if it were rated R, for example maxRating null
            // becomes convertRatingToId(R).
            if (maxRatingType == null) maxRatingType = RatingScale.R;
            offlineProfile.maxRating = NewMyDownloadsFragment.Companion.convertRatingToId(maxRatingType);
            // Comparing against true maps both null and false to false, so only an explicit true
            // sets the flag.
            offlineProfile.isKid = Intrinsics.areEqual(profile.isKid(), true);
            offlineProfile.isDefault = Intrinsics.areEqual(profile.isDefault(), true);
            profiles.add(offlineProfile);
        }
        // A single batch call, so all profiles from this account are written in one transaction.
        DaoHelper.getOfflineProfileDao().insertAll(profiles);
    }

    /**
     * Same mapping as the overload above, applied to the profile mutation response.
     */
    public static final void saveProfilesToDatabase(ProfileMutation.Profile account) {
        List<OfflineProfile> profiles = new ArrayList();
        for (ProfileMutation.Profile1 profile : account.profiles()) {
            OfflineProfile offlineProfile = new OfflineProfile();
            offlineProfile.accountId = account.cpCustomerID();
            String id = profile.id();
            offlineProfile.id = id;
            offlineProfile.name = profile.name();
            ProfileMutation.Avatar avatar = profile.avatar();
            offlineProfile.avatarUrl = avatar != null ? avatar.uri() : null;
            RatingScale maxRatingType = profile.maxRating();
            if (maxRatingType == null) maxRatingType = RatingScale.R;
            offlineProfile.maxRating = NewMyDownloadsFragment.Companion.convertRatingToId(maxRatingType);
            offlineProfile.isKid = Intrinsics.areEqual(profile.isKid(), true);
            offlineProfile.isDefault = Intrinsics.areEqual(profile.isDefault(), true);
            profiles.add(offlineProfile);
        }
        DaoHelper.getOfflineProfileDao().insertAll((List<OfflineProfile>) profiles);
    }
}
