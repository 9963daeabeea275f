/*
 * Holds the Apollo selection set for the password-validation query. It has one Boolean field,
 * validatePassword, whose single argument takes its value from the operation variable named
 * password. The list is built once in the static initializer, after INSTANCE, and every caller of
 * get__root shares it.
 */
package lightbox.graphql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Query;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ValidatePasswordQuerySelections {
  @NotNull
  public static final ValidatePasswordQuerySelections INSTANCE = new ValidatePasswordQuerySelections();

  @NotNull
  public static final List<CompiledSelection> __root;

  public static final int $stable;

  static {
    List<CompiledSelection> listOf;
    listOf = CollectionsKt.listOf(new CompiledField.Builder("validatePassword", GraphQLBoolean.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__validatePassword_password()).value(new CompiledVariable("password")).build())).build());
    __root = listOf;
    $stable = 8;
  }

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private ValidatePasswordQuerySelections() {
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    // Returns the shared list itself rather than a copy.
    return __root;
  }
}
