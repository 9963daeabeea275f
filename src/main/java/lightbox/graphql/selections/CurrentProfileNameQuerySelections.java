package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import apollo.FieldSelection;
import apollo.TypeWrappers;
import apollo.Selection;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.Gender;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Profile;

/**
 * Narrow form of the account query. It reads only the selected profile id and, for each profile,
 * its id, gender, birthYear and name.
 */
@StabilityInferred(parameters = 0)
public final class CurrentProfileNameQuerySelections {
  @NotNull
  public static final CurrentProfileNameQuerySelections INSTANCE =
      new CurrentProfileNameQuerySelections();

  @NotNull
  private static final List<Selection> __account;

  @NotNull
  private static final List<Selection> __profiles;

  @NotNull
  private static final List<Selection> __root;

  public static final int $stable;

  static {
    // Nullability matches the same fields in AccountQuerySelections: id and name may be null,
    // while gender and birthYear are non-null.
    List<Selection> profilesFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nullable(GraphQLID.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("gender", Gender.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("birthYear", GraphQLInt.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("name", TypeWrappers.nullable(GraphQLString.Companion.getType())).build());
    __profiles = profilesFields;
    // selectedProfile is a non-null ID. profiles is a nullable list of nullable Profile, so both a
    // missing list and null entries must be handled.
    List<Selection> accountFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("selectedProfile", GraphQLID.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("profiles", TypeWrappers.nullable(TypeWrappers.list(TypeWrappers.nullable(Profile.Companion.getType()))))
            .selections(profilesFields)
            .build());
    __account = accountFields;
    // The root account field is nullable and takes no arguments.
    __root = CollectionsKt.listOf(new FieldSelection.FieldSelectionBuilder("account",
            TypeWrappers.nullable(Account.Companion.getType()))
        .selections(accountFields)
        .build());
    $stable = 8;
  }

  private CurrentProfileNameQuerySelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
