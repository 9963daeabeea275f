package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.FieldSelection;
import selection.Selection;
import selection.TypeWrappers;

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
import lightbox.graphql.type.Profile;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.TvodPurchaseRestriction;

/**
 * Selection tree for the account query. It reads the same settings, avatar and profile fields as
 * the profile mutation, but in a different field order.
 */
@StabilityInferred(parameters = 0)
public final class ProfileQuerySelections {

    /**
     * This is the only instance, because the constructor is private. All selection data lives in
     * static fields.
     */
    @NotNull
    public static final ProfileQuerySelections INSTANCE = new ProfileQuerySelections();

    @NotNull
    private static final List<Selection> __settings;

    @NotNull
    private static final List<Selection> __avatar;

    @NotNull
    private static final List<Selection> __profiles;

    @NotNull
    private static final List<Selection> __account;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        // Child lists are built before their parents, because each parent embeds a finished child
        // list through selections(...).
        List<Selection> settings;
        List<Selection> avatar;
        List<Selection> profiles;
        List<Selection> account;
        // This settings list must stay in step with the one in the mutation if both are expected
        // to return the same settings shape.
        settings = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("requirePinForSwitchProfile", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType()))
                .build(), new FieldSelection.FieldSelectionBuilder("requirePinForManageProfile", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("tvodPurchaseRestriction", TypeWrappers.nonNull(TvodPurchaseRestriction.Companion.getType())).build()});
        __settings = settings;
        avatar = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("uriForDisabledProfile", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build()});
        __avatar = avatar;
        // Only id and name are non-null. gender, email, birthYear and the remaining fields may
        // each be null per profile.
        profiles = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("gender", Gender.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ageGroup", AgeGroupIds.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("avatar", Avatar.Companion.getType()).selections(avatar).build(), new FieldSelection.FieldSelectionBuilder("email", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("mobile", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("isDefault", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("isKid", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("birthYear", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("maxRating", RatingScale.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("createdAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("updatedAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("closedCaption", GraphQLBoolean.Companion.getType()).build()});
        __profiles = profiles;
        // hasPin and settings are non-null. profiles is a non-null list of non-null Profile, which
        // may still be empty.
        account = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("email", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("surname", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("hasPin", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("cpCustomerID", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("settings", TypeWrappers.nonNull(AccountSettings.Companion.getType())).selections(settings).build(), new FieldSelection.FieldSelectionBuilder("selectedProfile", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("profiles", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Profile.Companion.getType())))).selections(profiles).build()});
        __account = account;
        // The root "account" field is non-null and takes no arguments, unlike the nullable
        // "profile" field on the mutation.
        __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("account", TypeWrappers.nonNull(Account.Companion.getType())).selections(account).build());
        $stable = 8;
    }

    private ProfileQuerySelections() {
    }

    /**
     * Every call returns the same list instance, built once in the static block.
     */
    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
