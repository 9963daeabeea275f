/*
 * Describes the field tree of the screen template query. screen(id: $screenId) returns screen
 * metadata and a list of components whose requested contents depend on each component's runtime
 * type. Components request __typename plus three inline fragments, for category, title and series
 * components, and the series branch nests seasons and then episodes. The static block builds the
 * tree from the leaves up, so each list is assigned before a parent builder attaches it.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.CategoryComponentItem;
import lightbox.graphql.type.Component;
import lightbox.graphql.type.Episode;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Screen;
import lightbox.graphql.type.Season;
import lightbox.graphql.type.Series;
import lightbox.graphql.type.Title;

@StabilityInferred(parameters = 0)
public final class TemplateQuerySelections {
    public static final int $stable;
    @NotNull
    public static final TemplateQuerySelections INSTANCE = new TemplateQuerySelections();
    @NotNull
    private static final List<CompiledSelection> __components;
    @NotNull
    private static final List<CompiledSelection> __episodes;
    @NotNull
    private static final List<CompiledSelection> __items;
    @NotNull
    private static final List<CompiledSelection> __onCategoryComponent;
    @NotNull
    private static final List<CompiledSelection> __onSeriesComponent;
    @NotNull
    private static final List<CompiledSelection> __onTitleComponent;
    @NotNull
    private static final List<CompiledSelection> __products;
    @NotNull
    private static final List<CompiledSelection> __products1;
    @NotNull
    private static final List<CompiledSelection> __rating;
    @NotNull
    private static final List<CompiledSelection> __rating2;
    @NotNull
    public static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __screen;
    @NotNull
    private static final List<CompiledSelection> __seasons;
    @NotNull
    private static final List<CompiledSelection> __series;
    @NotNull
    private static final List<CompiledSelection> __title1;

    private TemplateQuerySelections() {
    }

    static {
        // For the rest of the block, companion is the ID type and companion2 is the String type.
        GraphQLID.Companion companion = GraphQLID.Companion;
        GraphQLString.Companion companion2 = GraphQLString.Companion;
        // Category items request id, name and path, all nullable.
        __items = CollectionsKt.listOf(new CompiledField.Builder("id", companion.getType()).build(), new CompiledField.Builder("name", companion2.getType()).build(), new CompiledField.Builder("path", companion2.getType()).build());
        // Applied only to CategoryComponent objects; items is [CategoryComponentItem!]!, so it may
        // be empty but never holds null entries.
        __onCategoryComponent = CollectionsKt.listOf(new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CategoryComponentItem.Companion.getType())))).selections(__items).build());
        __products = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build());
        // All rating fields are nullable, and the rating object that nests them is also nullable
        // wherever it is attached.
        __rating = CollectionsKt.listOf(new CompiledField.Builder("advisories", companion2.getType()).build(), new CompiledField.Builder("id", companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", companion2.getType()).build());
        // Title fields for title components: rentable and isComingSoon are non-null Booleans,
        // isRental is nullable, and id is the non-null identifier. The products and rating fields
        // nest the lists built just above.
        __title1 = CollectionsKt.listOf(new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("path", companion2.getType()).build(), new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build());
        __onTitleComponent = CollectionsKt.listOf(new CompiledField.Builder("title", new CompiledNotNullType(Title.Companion.getType())).selections(__title1).build());
        // Same single non-null id as __products but a separate list, used under series; both must
        // be edited together if product fields change.
        __products1 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build());
        // Duplicates the five fields of __rating for the series branch; a change to one list does
        // not reach the other.
        __rating2 = CollectionsKt.listOf(new CompiledField.Builder("advisories", companion2.getType()).build(), new CompiledField.Builder("id", companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", companion2.getType()).build());
        // Episodes have a non-null id and isComingSoon and a nullable episodeNumber. This local is
        // reused below as the episodes selections, so the field and the nested tree share one
        // instance.
        List<CompiledSelection> fromArray = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("episodeNumber", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build());
        __episodes = fromArray;
        // A season has a non-null seasonNumber and a non-null list of non-null episodes.
        List<CompiledSelection> fromArray2 = CollectionsKt.listOf(new CompiledField.Builder("seasonNumber", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("episodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Episode.Companion.getType())))).selections(fromArray).build());
        __seasons = fromArray2;
        // Series repeats the title fields except rentable and isComingSoon, and adds seasons. Its
        // products and rating fields use the separate __products1 and __rating2 lists.
        List<CompiledSelection> fromArray3 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("path", companion2.getType()).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products1).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating2).build(), new CompiledField.Builder("seasons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Season.Companion.getType())))).selections(fromArray2).build());
        __series = fromArray3;
        __onSeriesComponent = CollectionsKt.listOf(new CompiledField.Builder("series", new CompiledNotNullType(Series.Companion.getType())).selections(fromArray3).build());
        // __typename comes first and is non-null. Each CompiledFragment lists the single type name
        // it applies to, so a TitleComponent object matches only the title fragment, and a
        // component of any other type matches no fragment and gets only __typename.
        List<CompiledSelection> fromArray4 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(companion2.getType())).build(), new CompiledFragment.Builder("CategoryComponent", CollectionsKt.listOf("CategoryComponent")).selections(__onCategoryComponent).build(), new CompiledFragment.Builder("TitleComponent", CollectionsKt.listOf("TitleComponent")).selections(__onTitleComponent).build(), new CompiledFragment.Builder("SeriesComponent", CollectionsKt.listOf("SeriesComponent")).selections(__onSeriesComponent).build());
        __components = fromArray4;
        // A screen has a non-null id, title and templateId, a nullable path, and a components list
        // typed [Component!]!.
        __screen = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("path", companion2.getType()).build(), new CompiledField.Builder("title", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("templateId", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("components", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Component.Companion.getType())))).selections(fromArray4).build());
        // The screen field is nullable, so the response may hold null for it; its id argument is
        // bound to the variable screenId.
        __root = CollectionsKt.listOf(new CompiledField.Builder("screen", Screen.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__screen_id()).value(new CompiledVariable("screenId")).build())).selections(__screen).build());
        $stable = 8;
    }

    /**
     * Returns the shared root list; nothing here rebuilds it.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
