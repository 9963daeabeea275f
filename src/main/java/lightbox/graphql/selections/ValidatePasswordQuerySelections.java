package lightbox.graphql.selections;

import I6.C_2;
import I6.I_2;
import I6.K_2;
import I6.x_2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Query;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the selections for the validatePassword root field, built once when the class loads; every
 * get__root call returns that same list.
 */
@StabilityInferred(parameters = 0)
public final class ValidatePasswordQuerySelections {
  @NotNull
  public static final ValidatePasswordQuerySelections INSTANCE = new ValidatePasswordQuerySelections();

  @NotNull
  private static final List<I_2> __root;

  public static final int $stable;

  static {
    List<I_2> listOf;
    // The field name and the "password" name are plain strings that must stay in step with the
    // names used by the operation that reads these selections.
    listOf = CollectionsKt.listOf(new C_2.a_2("validatePassword", GraphQLBoolean.Companion.getType()).b(CollectionsKt.listOf(new x_2.a_2(Query.Companion.get__validatePassword_password()).b(new K_2("password")).a())).c());
    __root = listOf;
    // Fixed value read by Compose stability inference; it does not depend on the list contents.
    $stable = 8;
  }

  private ValidatePasswordQuerySelections() {
  }

  @NotNull
  public final List<I_2> get__root() {
    return __root;
  }
}
