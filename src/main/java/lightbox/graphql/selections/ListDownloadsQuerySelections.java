/*
 * Lays out the ListDownloads query. The downloads root field, called with the input variable,
 * returns a count and a list of download records, and each record names its content item only by
 * id. The static initializer builds the lists innermost first, and __root holds the finished tree.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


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
   private static final List<CompiledSelection> __contentItem;
   @NotNull
   private static final List<CompiledSelection> __items;
   @NotNull
   private static final List<CompiledSelection> __downloads;
   @NotNull
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private ListDownloadsQuerySelections() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new ListDownloadsQuerySelections();
      // Only the content item's id is selected; no other data about the item is requested by this
      // query.
      __contentItem = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
      // Six of the eight download fields are required. deletedAt and profileId are nullable, so a
      // record with neither a deletion time nor a profile is still valid with nulls there. expired
      // is fetched as its own required Boolean rather than compared against expiresAt here.
      __items = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("contentItem", new CompiledNotNullType(ContentItem.Companion.getType())).selections(__contentItem).build(), new CompiledField.Builder("deviceId", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("downloadedAt", new CompiledNotNullType(Date.Companion.getType())).build(), new CompiledField.Builder("expiresAt", new CompiledNotNullType(Date.Companion.getType())).build(), new CompiledField.Builder("expired", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("deletedAt", Date.Companion.getType()).build(), new CompiledField.Builder("profileId", GraphQLID.Companion.getType()).build()});
      // items is [Download!]!, so both the list and every entry must be present. totalItems is a
      // separate required Int fetched alongside the list.
      __downloads = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("totalItems", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Download.Companion.getType())))).selections(__items).build()});
      // The single argument of downloads is taken from the operation variable named input, not a
      // literal.
      __root = CollectionsKt.listOf(new CompiledField.Builder("downloads", new CompiledNotNullType(Downloads.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__downloads_input()).value(new CompiledVariable("input")).build())).selections(__downloads).build());
      $stable = 8;
   }
}
