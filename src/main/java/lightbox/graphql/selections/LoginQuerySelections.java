package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.Argument;
import apollo.FieldSelection;
import apollo.Selection;
import apollo.TypeWrappers;
import apollo.VariableRef;

import collections.ArrayListFactory;
import collections.ListBuilders;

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
   private static final List<Selection> __session;
   @NotNull
   private static final List<Selection> __login;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private LoginQuerySelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new LoginQuerySelections();
      __session = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("token", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build());
      // Only session is nonNull; cpCustomerID, name and selectedProfile may be null.
      __login = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("session", TypeWrappers.nonNull(Session.Companion.getType())).selections(__session).build(), new FieldSelection.FieldSelectionBuilder("cpCustomerID", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("selectedProfile", GraphQLID.Companion.getType()).build()});
      // The email argument is fed from a variable named "username", and the password argument from
      // "password". The variable names differ from the argument names, so a rename must change
      // both sides together.
      __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("login", TypeWrappers.nonNull(Account.Companion.getType())).arguments(ArrayListFactory.arrayListOf(new Argument[]{new Argument.ArgumentBuilder(Query.Companion.get__login_email()).value(new VariableRef("username")).build(), new Argument.ArgumentBuilder(Query.Companion.get__login_password()).value(new VariableRef("password")).build()})).selections(__login).build());
      $stable = 8;
   }
}
