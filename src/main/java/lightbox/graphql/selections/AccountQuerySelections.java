package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import apollo.FieldSelection;
import apollo.TypeWrappers;
import apollo.Selection;

import kotlin.collections.CollectionsKt;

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

/**
 * Field tree for the account query. Inner lists are built before the fields that nest them.
 * __entitlement and __currentSubscription are read as fields, so Java rejects any reordering that
 * reads them before they are assigned.
 */
@StabilityInferred(parameters = 0)
public final class AccountQuerySelections {
  @NotNull
  public static final AccountQuerySelections INSTANCE = new AccountQuerySelections();

  @NotNull
  private static final List<Selection> __account;

  @NotNull
  private static final List<Selection> __avatar;

  @NotNull
  private static final List<Selection> __currentSubscription;

  @NotNull
  private static final List<Selection> __entitlement;

  @NotNull
  private static final List<Selection> __profiles;

  @NotNull
  private static final List<Selection> __root;

  @NotNull
  private static final List<Selection> __settings;

  @NotNull
  private static final List<Selection> __subscription;

  public static final int $stable;

  static {
    // All three settings fields are wrapped in TypeWrappers.nullable, so each may come back null.
    List<Selection> settingsFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("requirePinForSwitchProfile",
            TypeWrappers.nullable(GraphQLBoolean.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("requirePinForManageProfile",
            TypeWrappers.nullable(GraphQLBoolean.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("tvodPurchaseRestriction",
            TypeWrappers.nullable(TvodPurchaseRestriction.Companion.getType())).build());
    __settings = settingsFields;
    List<Selection> avatarFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("id",
            TypeWrappers.nullable(GraphQLID.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("uri",
            TypeWrappers.nullable(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("uriForDisabledProfile",
            TypeWrappers.nullable(GraphQLString.Companion.getType())).build());
    __avatar = avatarFields;
    // Fields without TypeWrappers.nullable, such as ageGroup, gender, birthYear, avatar and isKid,
    // are declared non-null. Id and name are the only nullable profile fields. These declarations
    // must match the schema.
    __profiles = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("id",
            TypeWrappers.nullable(GraphQLID.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("name",
            TypeWrappers.nullable(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("ageGroup", AgeGroupIds.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("gender", Gender.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("birthYear", GraphQLInt.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("avatar", Avatar.Companion.getType())
            .selections(avatarFields)
            .build(),
        new FieldSelection.FieldSelectionBuilder("email", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("mobile", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("isDefault", GraphQLBoolean.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("isKid", GraphQLBoolean.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("maxRating", RatingScale.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("createdAt", Date.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("updatedAt", Date.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("closedCaption", GraphQLBoolean.Companion.getType()).build());
    __entitlement = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("profileLimit",
            TypeWrappers.nullable(GraphQLInt.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("downloadAllowed",
            TypeWrappers.nullable(GraphQLBoolean.Companion.getType())).build());
    __currentSubscription = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("name",
            TypeWrappers.nullable(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("sku",
            TypeWrappers.nullable(GraphQLString.Companion.getType())).build());
    // currentSubscription is declared non-null, while entitlement and status may be null.
    List<Selection> subscriptionFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("entitlement",
            TypeWrappers.nullable(Entitlement.Companion.getType())).selections(__entitlement).build(),
        new FieldSelection.FieldSelectionBuilder("currentSubscription",
            CurrentSubscription.Companion.getType()).selections(__currentSubscription).build(),
        new FieldSelection.FieldSelectionBuilder("status",
            TypeWrappers.nullable(SubscriptionStatus.Companion.getType())).build());
    __subscription = subscriptionFields;
    // name, email, surname, cpCustomerID and selectedProfile are non-null; hasPin, settings,
    // profiles and subscription may be null. profiles is a nullable list of nullable Profile, so
    // the whole list may be null and any entry in it may be null too.
    List<Selection> accountFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("email", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("surname", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("hasPin",
            TypeWrappers.nullable(GraphQLBoolean.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("cpCustomerID", GraphQLID.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("settings", TypeWrappers.nullable(AccountSettings.Companion.getType()))
            .selections(settingsFields)
            .build(),
        new FieldSelection.FieldSelectionBuilder("selectedProfile", GraphQLID.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("profiles", TypeWrappers.nullable(TypeWrappers.list(TypeWrappers.nullable(Profile.Companion.getType()))))
            .selections(__profiles)
            .build(),
        new FieldSelection.FieldSelectionBuilder("subscription",
            TypeWrappers.nullable(SubscriptionInformation.Companion.getType())).selections(subscriptionFields)
            .build());
    __account = accountFields;
    // The root account field is nullable and takes no arguments, so this query binds no variables.
    __root = CollectionsKt.listOf(new FieldSelection.FieldSelectionBuilder("account",
            TypeWrappers.nullable(Account.Companion.getType()))
        .selections(accountFields)
        .build());
    $stable = 8;
  }

  private AccountQuerySelections() {
  }

  /**
   * Returns the same list on every call, so all callers share one tree.
   */
  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
