package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.Argument;
import selection.FieldSelection;
import selection.Selection;
import selection.TypeWrappers;
import selection.Variable;

import collections.ArrayListFactory;
import collections.ListBuilders;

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

/**
 * Selection tree for the profile mutation. It has one root field, "profile", of nullable type
 * Account, which carries account settings and the full profile list.
 */
@StabilityInferred(parameters = 0)
public final class ProfileMutationSelections {

    /**
     * This is the only instance, because the constructor is private. All selection data lives in
     * static fields.
     */
    @NotNull
    public static final ProfileMutationSelections INSTANCE = new ProfileMutationSelections();

    @NotNull
    private static final List<Selection> __settings;

    @NotNull
    private static final List<Selection> __avatar;

    @NotNull
    private static final List<Selection> __profiles;

    @NotNull
    private static final List<Selection> __profile;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        // The lists are built leaf first. settings and avatar must exist before profiles and
        // profile, because each parent takes its finished child list through selections(...).
        List<Selection> settings;
        List<Selection> avatar;
        List<Selection> profiles;
        List<Selection> profile;
        // All three AccountSettings fields are non-null, so a response without any one of them
        // does not match this selection.
        settings = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("requirePinForSwitchProfile", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType()))
                .build(), new FieldSelection.FieldSelectionBuilder("requirePinForManageProfile", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("tvodPurchaseRestriction", TypeWrappers.nonNull(TvodPurchaseRestriction.Companion.getType())).build()});
        __settings = settings;
        avatar = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("uriForDisabledProfile", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build()});
        __avatar = avatar;
        // Only id and name are non-null on a profile. Every other field here may come back null.
        // The avatar field reuses the avatar list built just above.
        profiles = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ageGroup", AgeGroupIds.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("avatar", Avatar.Companion.getType()).selections(avatar).build(), new FieldSelection.FieldSelectionBuilder("isKid", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("email", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("gender", Gender.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("birthYear", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("mobile", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("isDefault", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("maxRating", RatingScale.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("createdAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("updatedAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("closedCaption", GraphQLBoolean.Companion.getType()).build()});
        __profiles = profiles;
        // profiles is a non-null list of non-null Profile: neither the list nor any element may be
        // null, though the list may be empty. hasPin and settings are the only other non-null
        // account fields.
        profile = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("email", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("surname", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("hasPin", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("settings", TypeWrappers.nonNull(AccountSettings.Companion.getType())).selections(settings).build(), new FieldSelection.FieldSelectionBuilder("cpCustomerID", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("selectedProfile", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("profiles", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Profile.Companion.getType())))).selections(profiles).build()});
        __profile = profile;
        // Unlike the account query, this root field is nullable, so the mutation may return null.
        // Its single input argument takes its value from the operation variable named "profile".
        __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("profile", Account.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__profile_input()).value(new Variable("profile")).build())).selections(profile).build());
        $stable = 8;
    }

    private ProfileMutationSelections() {
    }

    /**
     * Every call returns the same list instance, built once in the static block.
     */
    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
