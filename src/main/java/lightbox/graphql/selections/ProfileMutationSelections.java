/*
 * Describes the result shape of the profile mutation as Apollo compiled selections: a nullable
 * `profile` field of type Account, whose one argument comes from the operation variable `profile`.
 * Beneath it the code selects account fields, the account settings, and the account's profiles
 * with their avatars. The static block builds the innermost lists (settings, avatar) first, then
 * profiles, then the account level, then the root. Each parent attaches its child list through
 * selections(), so the child must already exist. Callers reach the tree only through __root or
 * get__root; the private fields hold the same nested list instances.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.AccountSettings;
import lightbox.graphql.type.AgeGroupIds;
import lightbox.graphql.type.Avatar;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Gender;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.Profile;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.TvodPurchaseRestriction;

@StabilityInferred(parameters = 0)
public final class ProfileMutationSelections {

    /**
     * Single shared handle; the private constructor prevents other instances, and all state is
     * static.
     */
    @NotNull
    public static final ProfileMutationSelections INSTANCE = new ProfileMutationSelections();

    @NotNull
    private static final List<CompiledSelection> __settings;

    @NotNull
    private static final List<CompiledSelection> __avatar;

    @NotNull
    private static final List<CompiledSelection> __profiles;

    @NotNull
    private static final List<CompiledSelection> __profile;

    /**
     * Entry point of the selection tree; the public field and get__root return the same list
     * instance.
     */
    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> settings;
        List<CompiledSelection> avatar;
        List<CompiledSelection> profiles;
        List<CompiledSelection> profile;
        // Each of the three settings fields is wrapped in CompiledNotNullType, so each is declared
        // non-null within AccountSettings.
        settings = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("requirePinForSwitchProfile", new CompiledNotNullType(GraphQLBoolean.Companion.getType()))
                .build(), new CompiledField.Builder("requirePinForManageProfile", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("tvodPurchaseRestriction", new CompiledNotNullType(TvodPurchaseRestriction.Companion.getType())).build()});
        __settings = settings;
        avatar = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("uriForDisabledProfile", new CompiledNotNullType(GraphQLString.Companion.getType())).build()});
        __avatar = avatar;
        // Among profile fields only id and name are non-null; the rest may be null. The avatar
        // field reuses the avatar list above, and its sub-fields apply only when an avatar object
        // is present.
        profiles = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("ageGroup", AgeGroupIds.Companion.getType()).build(), new CompiledField.Builder("avatar", Avatar.Companion.getType()).selections(avatar).build(), new CompiledField.Builder("isKid", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("gender", Gender.Companion.getType()).build(), new CompiledField.Builder("birthYear", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("mobile", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isDefault", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("maxRating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("createdAt", Date.Companion.getType()).build(), new CompiledField.Builder("updatedAt", Date.Companion.getType()).build(), new CompiledField.Builder("closedCaption", GraphQLBoolean.Companion.getType()).build()});
        __profiles = profiles;
        // profiles is typed non-null list of non-null Profile ([Profile!]!): the list may be
        // empty, but neither it nor any element may be null. settings is non-null and carries the
        // settings list.
        profile = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("surname", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("hasPin", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("settings", new CompiledNotNullType(AccountSettings.Companion.getType())).selections(settings).build(), new CompiledField.Builder("cpCustomerID", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("profiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Profile.Companion.getType())))).selections(profiles).build()});
        __profile = profile;
        // The root Account is nullable. Its argument is bound to the variable named "profile", so
        // the variables map sent with the operation must use that key.
        __root = CollectionsKt.listOf(new CompiledField.Builder("profile", Account.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__profile_input()).value(new CompiledVariable("profile")).build())).selections(profile).build());
        $stable = 8;
    }

    private ProfileMutationSelections() {
    }

    /**
     * Returns the static root list; nothing is copied or rebuilt per call.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
