/*
 * Builds, once when the class initializes, the field tree Apollo uses for the account mutation.
 * The root field takes its input from the operation variable "account" and reads back only the
 * email. The single instance exposes the tree through get__root.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class AccountMutationSelections {
  @NotNull
  public static final AccountMutationSelections INSTANCE = new AccountMutationSelections();

  @NotNull
  private static final List<CompiledSelection> __account;

  @NotNull
  public static final List<CompiledSelection> __root;

  public static final int $stable;

  static {
    // The email field has no CompiledNotNullType, so it may come back null.
    List<CompiledSelection> accountFields = CollectionsKt.listOf(
        new CompiledField.Builder("email", GraphQLString.Companion.getType()).build());
    __account = accountFields;
    // Unlike the account query's root, this account field may be null. Its argument is bound to
    // the variable named "account", so the operation must declare a variable by that name.
    __root = CollectionsKt.listOf(new CompiledField.Builder("account",
            Account.Companion.getType())
        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__account_input())
            .value(new CompiledVariable("account"))
            .build()))
        .selections(accountFields)
        .build());
    $stable = 8;
  }

  private AccountMutationSelections() {
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
