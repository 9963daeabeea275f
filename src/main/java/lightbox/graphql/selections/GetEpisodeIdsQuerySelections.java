/*
 * Describes the fields fetched by the GetEpisodeIds query: a content item looked up by the id
 * variable. Only when that item is an Episode does it also fetch the product type, rating, season
 * number, and the owning series with every season's episode ids. The initializer builds the tree
 * bottom-up: rating and episodes, then seasons and series, then the Episode fragment, and last the
 * root field. Each list is built once while the class loads and is then read through __root or
 * get__root().
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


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
   private static final List<CompiledSelection> __rating;
   @NotNull
   private static final List<CompiledSelection> __episodes;
   @NotNull
   private static final List<CompiledSelection> __seasons;
   @NotNull
   private static final List<CompiledSelection> __series;
   /**
    * Fields that apply only when the content item's runtime type is Episode; they are reached
    * through an inline fragment rather than placed directly on contentItem.
    */
   @NotNull
   private static final List<CompiledSelection> __onEpisode;
   @NotNull
   private static final List<CompiledSelection> __contentItem;
   @NotNull
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private GetEpisodeIdsQuerySelections() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new GetEpisodeIdsQuerySelections();
      __rating = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()});
      // One level up, episodes is typed [Episode!]!, so both the list and every entry must be
      // present; each entry supplies a required isComingSoon flag and a required id.
      __episodes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build()});
      __seasons = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("seasonNumber", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("episodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Episode.Companion.getType())))).selections(__episodes).build()});
      // Read from the outside in, genres is NotNull(List(NotNull(String))): a required list of
      // required strings. seasons has the same shape with Season, and each season is read through
      // __seasons.
      __series = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("seasons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Season.Companion.getType())))).selections(__seasons).build()});
      // rating and seasonNumber are the only nullable fields selected on an episode. An episode
      // with no rating therefore has null there, and the __rating sub-fields are simply absent.
      __onEpisode = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build(), new CompiledField.Builder("seasonNumber", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("series", new CompiledNotNullType(Series.Companion.getType())).selections(__series).build()});
      // __typename is selected beside the fragment so the runtime can tell whether the returned
      // item is an Episode. For any other type the fragment's fields are absent and only
      // __typename is filled. The list passed with the fragment name is the set of type names its
      // condition matches.
      __contentItem = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Episode", CollectionsKt.listOf("Episode")).selections(__onEpisode).build()});
      // contentItem is not wrapped in CompiledNotNullType, so a null result is allowed. Its id
      // argument is taken from the operation variable named id.
      __root = CollectionsKt.listOf(new CompiledField.Builder("contentItem", ContentItem.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__contentItem_id()).value(new CompiledVariable("id")).build())).selections(__contentItem).build());
      $stable = 8;
   }
}
