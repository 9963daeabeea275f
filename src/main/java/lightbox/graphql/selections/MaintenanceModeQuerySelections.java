package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.Argument;
import apollo.FieldSelection;
import apollo.Selection;

import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Query;

@StabilityInferred(
   parameters = 0
)
public final class MaintenanceModeQuerySelections {
   @NotNull
   public static final MaintenanceModeQuerySelections INSTANCE;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private MaintenanceModeQuerySelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new MaintenanceModeQuerySelections();
      // The platform argument is the literal "Android" rather than a variable, so the operation
      // needs no variables. The Boolean result is nullable.
      __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("maintenanceMode", GraphQLBoolean.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__maintenanceMode_platform()).value("Android").build())).build());
      $stable = 8;
   }
}
