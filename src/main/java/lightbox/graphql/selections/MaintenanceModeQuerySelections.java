/*
 * Holds the single-field selection for the maintenance mode query: a nullable Boolean requested
 * with a fixed platform argument.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import kotlin.collections.CollectionsKt;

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
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private MaintenanceModeQuerySelections() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new MaintenanceModeQuerySelections();
      // platform is given the literal string Android instead of a CompiledVariable, so this query
      // needs no variables. maintenanceMode is a scalar, so it has no sub-selections.
      __root = CollectionsKt.listOf(new CompiledField.Builder("maintenanceMode", GraphQLBoolean.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__maintenanceMode_platform()).value("Android").build())).build());
      $stable = 8;
   }
}
