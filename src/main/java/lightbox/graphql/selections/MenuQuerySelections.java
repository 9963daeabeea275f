package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.Argument;
import apollo.FieldSelection;
import apollo.FragmentSelection;
import apollo.Selection;
import apollo.TypeWrappers;
import apollo.VariableRef;

import collections.ArrayListFactory;
import collections.ListBuilders;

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
   private static final List<Selection> __session;
   @NotNull
   private static final List<Selection> __config;
   @NotNull
   private static final List<Selection> __navHeader;
   @NotNull
   private static final List<Selection> __navFooter;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private MenuQuerySelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new MenuQuerySelections();
      __session = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("token", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build());
      __config = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("session", TypeWrappers.nonNull(Session.Companion.getType())).selections(__session).build());
      // Header and footer use identical but separate selection lists. Both take the NavSection
      // fragment fields from NavSectionFieldsSelections, and that access initializes its class if
      // it has not been initialized yet.
      __navHeader = ArrayListFactory.arrayListOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("NavSection", ListBuilders.listOf("NavSection")).selections(NavSectionFieldsSelections.INSTANCE.get__root()).build()});
      __navFooter = ArrayListFactory.arrayListOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("NavSection", ListBuilders.listOf("NavSection")).selections(NavSectionFieldsSelections.INSTANCE.get__root()).build()});
      // Three root fields go in one request. Only config takes an argument, which is bound to the
      // variable "input".
      __root = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("config", TypeWrappers.nonNull(Config.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__config_input()).value(new VariableRef("input")).build())).selections(__config).build(), new FieldSelection.FieldSelectionBuilder("navHeader", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(NavSection.Companion.getType())))).selections(__navHeader).build(), new FieldSelection.FieldSelectionBuilder("navFooter", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(NavSection.Companion.getType())))).selections(__navFooter).build()});
      $stable = 8;
   }
}
