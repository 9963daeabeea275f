/*
 * Defines the my-list query, which takes no arguments and reads only the id of each content item
 * under mylist.items. The inner lists are built before the root field that refers to them.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;


import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.MyList;

@StabilityInferred(
   parameters = 0
)
public final class MyListQuerySelections {
   @NotNull
   public static final MyListQuerySelections INSTANCE;
   @NotNull
   private static final List<CompiledSelection> __items;
   @NotNull
   private static final List<CompiledSelection> __mylist;
   @NotNull
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private MyListQuerySelections() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new MyListQuerySelections();
      __items = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
      // items is [ContentItem!]!, so both the list and each entry are required. The id is the only
      // field fetched for each entry.
      __mylist = CollectionsKt.listOf(new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContentItem.Companion.getType())))).selections(__items).build());
      // mylist has no arguments() call, so this operation defines no variables.
      __root = CollectionsKt.listOf(new CompiledField.Builder("mylist", new CompiledNotNullType(MyList.Companion.getType())).selections(__mylist).build());
      $stable = 8;
   }
}
