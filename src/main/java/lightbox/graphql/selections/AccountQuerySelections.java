/*
 * Describes, as Apollo compiled selections, every field the account query reads: the account's own
 * fields, its settings, its profiles with their avatars, and its subscription with entitlement and
 * current plan. Each nested list is built before the field that embeds it. The whole tree is
 * assembled once, in the static block, and reached through get__root on the single instance. Where
 * a type is wrapped in CompiledNotNullType, a null value in a reply does not fit this shape. The
 * other fields may be absent.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.AccountSettings;
import lightbox.graphql.type.AgeGroupIds;
import lightbox.graphql.type.Avatar;
import lightbox.graphql.type.CurrentSubscription;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Entitlement;
import lightbox.graphql.type.Gender;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Profile;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.SubscriptionInformation;
import lightbox.graphql.type.SubscriptionStatus;
import lightbox.graphql.type.TvodPurchaseRestriction;

@StabilityInferred(parameters = 0)
public final class AccountQuerySelections {
  /**
   * The constructor is empty, so creating this instance before the static block runs depends on
   * none of the lists below.
   */
  @NotNull
  public static final AccountQuerySelections INSTANCE = new AccountQuerySelections();

  /**
   * Each private list holds one level of the tree and is assigned exactly once in the static
   * block. Only __root is public.
   */
  @NotNull
  private static final List<CompiledSelection> __account;

  @NotNull
  private static final List<CompiledSelection> __avatar;

  @NotNull
  private static final List<CompiledSelection> __currentSubscription;

  @NotNull
  private static final List<CompiledSelection> __entitlement;

  @NotNull
  private static final List<CompiledSelection> __profiles;

  /**
   * A one-element list whose only entry is the root account field. All other lists hang beneath
   * it.
   */
  @NotNull
  public static final List<CompiledSelection> __root;

  @NotNull
  private static final List<CompiledSelection> __settings;

  @NotNull
  private static final List<CompiledSelection> __subscription;

  public static final int $stable;

  static {
    // All three settings fields are wrapped in CompiledNotNullType, so none may come back null.
    List<CompiledSelection> settingsFields = CollectionsKt.listOf(
        new CompiledField.Builder("requirePinForSwitchProfile",
            new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("requirePinForManageProfile",
            new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("tvodPurchaseRestriction",
            new CompiledNotNullType(TvodPurchaseRestriction.Companion.getType())).build());
    __settings = settingsFields;
    // All three avatar fields are non-null, but the avatar field on a profile is nullable. A
    // profile may therefore lack an avatar, while an avatar that is present must carry its id and
    // both URIs.
    List<CompiledSelection> avatarFields = CollectionsKt.listOf(
        new CompiledField.Builder("id",
            new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("uri",
            new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("uriForDisabledProfile",
            new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __avatar = avatarFields;
    // Fields without CompiledNotNullType, such as ageGroup, gender, birthYear, avatar and isKid,
    // may be null. Id and name are the only non-null profile fields. These declarations
    // must match the schema.
    __profiles = CollectionsKt.listOf(
        new CompiledField.Builder("id",
            new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("name",
            new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("ageGroup", AgeGroupIds.Companion.getType()).build(),
        new CompiledField.Builder("gender", Gender.Companion.getType()).build(),
        new CompiledField.Builder("birthYear", GraphQLInt.Companion.getType()).build(),
        new CompiledField.Builder("avatar", Avatar.Companion.getType())
            .selections(avatarFields)
            .build(),
        new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("mobile", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("isDefault", GraphQLBoolean.Companion.getType()).build(),
        new CompiledField.Builder("isKid", GraphQLBoolean.Companion.getType()).build(),
        new CompiledField.Builder("maxRating", RatingScale.Companion.getType()).build(),
        new CompiledField.Builder("createdAt", Date.Companion.getType()).build(),
        new CompiledField.Builder("updatedAt", Date.Companion.getType()).build(),
        new CompiledField.Builder("closedCaption", GraphQLBoolean.Companion.getType()).build());
    // The profile, entitlement and current-subscription lists are read back from their static
    // fields when their parents are built, not from locals. These assignments must therefore stay
    // above those uses; moved below them, the parent would receive null. profileLimit is a
    // non-null Int and downloadAllowed a non-null Boolean.
    __entitlement = CollectionsKt.listOf(
        new CompiledField.Builder("profileLimit",
            new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
        new CompiledField.Builder("downloadAllowed",
            new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build());
    // name and sku are non-null, but they are checked only when currentSubscription itself is
    // present, since that field is nullable.
    __currentSubscription = CollectionsKt.listOf(
        new CompiledField.Builder("name",
            new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("sku",
            new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    // currentSubscription may be null, while entitlement and status are declared non-null.
    List<CompiledSelection> subscriptionFields = CollectionsKt.listOf(
        new CompiledField.Builder("entitlement",
            new CompiledNotNullType(Entitlement.Companion.getType())).selections(__entitlement).build(),
        new CompiledField.Builder("currentSubscription",
            CurrentSubscription.Companion.getType()).selections(__currentSubscription).build(),
        new CompiledField.Builder("status",
            new CompiledNotNullType(SubscriptionStatus.Companion.getType())).build());
    __subscription = subscriptionFields;
    // name, email, surname, cpCustomerID and selectedProfile may be null; hasPin, settings,
    // profiles and subscription are non-null. profiles is a non-null list of non-null Profile, so
    // neither the list nor any entry in it may be null.
    List<CompiledSelection> accountFields = CollectionsKt.listOf(
        new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("surname", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("hasPin",
            new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("cpCustomerID", GraphQLID.Companion.getType()).build(),
        new CompiledField.Builder("settings", new CompiledNotNullType(AccountSettings.Companion.getType()))
            .selections(settingsFields)
            .build(),
        new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build(),
        new CompiledField.Builder("profiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Profile.Companion.getType()))))
            .selections(__profiles)
            .build(),
        new CompiledField.Builder("subscription",
            new CompiledNotNullType(SubscriptionInformation.Companion.getType())).selections(subscriptionFields)
            .build());
    // The account field list must be complete before __root is built, because the root nests it.
    // The query's whole shape is fixed at this point.
    __account = accountFields;
    // The root account field is non-null and takes no arguments, so this query binds no variables.
    __root = CollectionsKt.listOf(new CompiledField.Builder("account",
            new CompiledNotNullType(Account.Companion.getType()))
        .selections(accountFields)
        .build());
    $stable = 8;
  }

  private AccountQuerySelections() {
  }

  /**
   * Returns the shared list built at class initialization. Every caller gets the same object, so
   * it is not rebuilt per call.
   */
  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
