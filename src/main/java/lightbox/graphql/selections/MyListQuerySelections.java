package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.Selection;
import apollo.TypeWrappers;

import collections.ListBuilders;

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
   private static final List<Selection> __items;
   @NotNull
   private static final List<Selection> __mylist;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private MyListQuerySelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new MyListQuerySelections();
      __items = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build());
      // Both the list and each item are nonNull, so when nothing is saved the result is an empty
      // list, not null.
      __mylist = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("items", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(ContentItem.Companion.getType())))).selections(__items).build());
      __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("mylist", TypeWrappers.nonNull(MyList.Companion.getType())).selections(__mylist).build());
      $stable = 8;
   }
}
