/*
 * Describes the menu query, which fetches three root fields in one request. config, called with
 * the input variable, returns its session token, and the other two fields are the header and
 * footer navigation lists. Both navigation lists select __typename and the NavSection fragment,
 * whose fields come from NavSectionFieldsSelections instead of being listed here. Reading
 * NavSectionFieldsSelections.INSTANCE inside the initializer causes that class to be initialized
 * first if it has not been already.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.fragment.selections.NavSectionFieldsSelections;
import lightbox.graphql.type.Config;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.NavSection;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Session;

@StabilityInferred(
   parameters = 0
)
public final class MenuQuerySelections {
   @NotNull
   public static final MenuQuerySelections INSTANCE;
   @NotNull
   private static final List<CompiledSelection> __session;
   @NotNull
   private static final List<CompiledSelection> __config;
   @NotNull
   private static final List<CompiledSelection> __navHeader;
   @NotNull
   private static final List<CompiledSelection> __navFooter;
   @NotNull
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private MenuQuerySelections() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new MenuQuerySelections();
      // Only the session token is selected under config.
      __session = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
      __config = CollectionsKt.listOf(new CompiledField.Builder("session", new CompiledNotNullType(Session.Companion.getType())).selections(__session).build());
      // __typename lets the runtime check each entry against the NavSection fragment before
      // reading its fields. __navHeader and __navFooter have identical contents but are built as
      // separate lists, one per root field.
      __navHeader = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("NavSection", CollectionsKt.listOf("NavSection")).selections(NavSectionFieldsSelections.INSTANCE.get__root()).build()});
      __navFooter = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("NavSection", CollectionsKt.listOf("NavSection")).selections(NavSectionFieldsSelections.INSTANCE.get__root()).build()});
      // All three root fields are non-null. navHeader and navFooter are typed [NavSection!]!, so
      // every entry in either list must be present, and config's only argument is bound to the
      // variable named input.
      __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("config", new CompiledNotNullType(Config.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__config_input()).value(new CompiledVariable("input")).build())).selections(__config).build(), new CompiledField.Builder("navHeader", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NavSection.Companion.getType())))).selections(__navHeader).build(), new CompiledField.Builder("navFooter", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NavSection.Companion.getType())))).selections(__navFooter).build()});
      $stable = 8;
   }
}
