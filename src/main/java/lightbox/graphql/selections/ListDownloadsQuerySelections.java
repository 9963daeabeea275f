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

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Download;
import lightbox.graphql.type.Downloads;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.Query;

@StabilityInferred(
   parameters = 0
)
public final class ListDownloadsQuerySelections {
   @NotNull
   public static final ListDownloadsQuerySelections INSTANCE;
   @NotNull
   private static final List<Selection> __contentItem;
   @NotNull
   private static final List<Selection> __items;
   @NotNull
   private static final List<Selection> __downloads;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private ListDownloadsQuerySelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new ListDownloadsQuerySelections();
      // Only the id of each download's content item is part of this query.
      __contentItem = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build());
      // deletedAt and profileId are the only nullable fields of a download; every other field is
      // wrapped nonNull.
      __items = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("contentItem", TypeWrappers.nonNull(ContentItem.Companion.getType())).selections(__contentItem).build(), new FieldSelection.FieldSelectionBuilder("deviceId", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("downloadedAt", TypeWrappers.nonNull(Date.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("expiresAt", TypeWrappers.nonNull(Date.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("expired", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("deletedAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("profileId", GraphQLID.Companion.getType()).build()});
      __downloads = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("totalItems", TypeWrappers.nonNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("items", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Download.Companion.getType())))).selections(__items).build()});
      // The single argument takes its value from the operation variable "input".
      __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("downloads", TypeWrappers.nonNull(Downloads.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__downloads_input()).value(new VariableRef("input")).build())).selections(__downloads).build());
      $stable = 8;
   }
}
