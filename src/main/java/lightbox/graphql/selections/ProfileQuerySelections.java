/*
 * Describes the result shape of the profile query as Apollo compiled selections: a non-null
 * `account` root field with no arguments. Beneath it are the account fields, the account settings,
 * and the profiles with their avatars. The nesting and non-null markings match
 * ProfileMutationSelections, but some fields appear in a different order within the lists. The
 * static block builds children before parents because each parent attaches its child list through
 * selections(). Only __root and get__root expose the tree.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;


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

@StabilityInferred(parameters = 0)
public final class ProfileQuerySelections {

    /**
     * Single shared handle; the private constructor blocks other instances and every list is
     * static.
     */
    @NotNull
    public static final ProfileQuerySelections INSTANCE = new ProfileQuerySelections();

    @NotNull
    private static final List<CompiledSelection> __settings;

    @NotNull
    private static final List<CompiledSelection> __avatar;

    @NotNull
    private static final List<CompiledSelection> __profiles;

    @NotNull
    private static final List<CompiledSelection> __account;

    /**
     * Root of the selection tree; get__root returns this same instance.
     */
    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> settings;
        List<CompiledSelection> avatar;
        List<CompiledSelection> profiles;
        List<CompiledSelection> account;
        // requirePinForSwitchProfile, requirePinForManageProfile and tvodPurchaseRestriction are
        // each marked non-null.
        settings = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("requirePinForSwitchProfile", new CompiledNotNullType(GraphQLBoolean.Companion.getType()))
                .build(), new CompiledField.Builder("requirePinForManageProfile", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("tvodPurchaseRestriction", new CompiledNotNullType(TvodPurchaseRestriction.Companion.getType())).build()});
        __settings = settings;
        // uri, id and uriForDisabledProfile are each marked non-null, but these constraints apply
        // only when the enclosing avatar field is present.
        avatar = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("uriForDisabledProfile", new CompiledNotNullType(GraphQLString.Companion.getType())).build()});
        __avatar = avatar;
        // Only id and name are non-null per profile; gender, ageGroup, avatar and the remaining
        // fields may be null. avatar links the avatar list built just above, which is why that
        // list is built first.
        profiles = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("gender", Gender.Companion.getType()).build(), new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("ageGroup", AgeGroupIds.Companion.getType()).build(), new CompiledField.Builder("avatar", Avatar.Companion.getType()).selections(avatar).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("mobile", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isDefault", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("isKid", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("birthYear", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("maxRating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("createdAt", Date.Companion.getType()).build(), new CompiledField.Builder("updatedAt", Date.Companion.getType()).build(), new CompiledField.Builder("closedCaption", GraphQLBoolean.Companion.getType()).build()});
        __profiles = profiles;
        // hasPin, settings and profiles are the non-null account fields. profiles is [Profile!]!,
        // so an empty list is valid but null entries are not.
        account = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("surname", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("hasPin", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("cpCustomerID", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("settings", new CompiledNotNullType(AccountSettings.Companion.getType())).selections(settings).build(), new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("profiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Profile.Companion.getType())))).selections(profiles).build()});
        __account = account;
        // Unlike the mutation variant, the root field is non-null and takes no arguments, so the
        // query needs no variables.
        __root = CollectionsKt.listOf(new CompiledField.Builder("account", new CompiledNotNullType(Account.Companion.getType())).selections(account).build());
        $stable = 8;
    }

    private ProfileQuerySelections() {
    }

    /**
     * Hands out the static root list; every call returns the same instance.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
