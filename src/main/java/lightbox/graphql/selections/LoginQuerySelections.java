/*
 * Encodes the login query's selections. The login root field takes two arguments filled from
 * operation variables and returns an account. In that account the session token is required, while
 * the customer id, name and selected profile may be null. Initialization runs session, then login,
 * then root, each list feeding the next.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Session;

@StabilityInferred(
   parameters = 0
)
public final class LoginQuerySelections {
   @NotNull
   public static final LoginQuerySelections INSTANCE;
   @NotNull
   private static final List<CompiledSelection> __session;
   @NotNull
   private static final List<CompiledSelection> __login;
   @NotNull
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private LoginQuerySelections() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new LoginQuerySelections();
      __session = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
      // session is the only required field of the account; cpCustomerID, name and selectedProfile
      // lack CompiledNotNullType and may be null.
      __login = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("session", new CompiledNotNullType(Session.Companion.getType())).selections(__session).build(), new CompiledField.Builder("cpCustomerID", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build()});
      // The schema argument is email, but it is bound to the variable named username, so callers
      // must set a variable called username. password maps to a variable of the same name. Both
      // values come from variables, so no credential text is written into this tree.
      __root = CollectionsKt.listOf(new CompiledField.Builder("login", new CompiledNotNullType(Account.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder(Query.Companion.get__login_email()).value(new CompiledVariable("username")).build(), new CompiledArgument.Builder(Query.Companion.get__login_password()).value(new CompiledVariable("password")).build()})).selections(__login).build());
      $stable = 8;
   }
}
