package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.FragmentSelection;
import apollo.Selection;
import apollo.TypeWrappers;
import apollo.VariableRef;
import apollo.Argument;

import collections.ArrayListFactory;
import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Episode;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Season;
import lightbox.graphql.type.Series;

@StabilityInferred(
   parameters = 0
)
public final class GetEpisodeIdsQuerySelections {
   @NotNull
   public static final GetEpisodeIdsQuerySelections INSTANCE;
   @NotNull
   private static final List<Selection> __rating;
   @NotNull
   private static final List<Selection> __episodes;
   @NotNull
   private static final List<Selection> __seasons;
   @NotNull
   private static final List<Selection> __series;
   @NotNull
   private static final List<Selection> __onEpisode;
   @NotNull
   private static final List<Selection> __contentItem;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private GetEpisodeIdsQuerySelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new GetEpisodeIdsQuerySelections();
      __rating = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()});
      __episodes = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("isComingSoon", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build()});
      // The episodes list and each of its elements are nonNull, so a season always yields a list
      // of episodes, though it may be empty.
      __seasons = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("seasonNumber", TypeWrappers.nonNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("episodes", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Episode.Companion.getType())))).selections(__episodes).build()});
      __series = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.nonNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("seasons", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Season.Companion.getType())))).selections(__seasons).build()});
      // These fields are read only when the content item resolves to an Episode. Rating and
      // seasonNumber are nullable here, while productType and series are not.
      __onEpisode = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.nonNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating).build(), new FieldSelection.FieldSelectionBuilder("seasonNumber", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("series", TypeWrappers.nonNull(Series.Companion.getType())).selections(__series).build()});
      // __typename is requested next to the Episode fragment so the response records the concrete
      // type. The fragment's fields apply only when that type is Episode.
      __contentItem = ArrayListFactory.arrayListOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Episode", ListBuilders.listOf("Episode")).selections(__onEpisode).build()});
      // contentItem has no nonNull wrapper, so the result may be null. Its id argument is bound to
      // the variable "id".
      __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("contentItem", ContentItem.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__contentItem_id()).value(new VariableRef("id")).build())).selections(__contentItem).build());
      $stable = 8;
   }
}
