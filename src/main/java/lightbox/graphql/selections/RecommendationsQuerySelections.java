/*
 * Describes the result shape of the recommendations query as Apollo compiled selections. The root
 * is a nullable `contentItem` field looked up by the `contentItemId` variable. The code branches
 * on the item's concrete type with inline fragments on Series and Title; each branch selects
 * `recommendedTiles`. Each tile takes its fields from the shared fragment selections in
 * RecommendedTileSelections. The static block builds the tile lists, then the two branches, then
 * the content item, then the root, so every parent finds its child list already built.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.fragment.selections.RecommendedTileSelections;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Tile;

@StabilityInferred(parameters = 0)
public final class RecommendationsQuerySelections {

    /**
     * Single shared handle; all selection lists are static.
     */
    @NotNull
    public static final RecommendationsQuerySelections INSTANCE = new RecommendationsQuerySelections();

    @NotNull
    private static final List<CompiledSelection> __recommendedTiles;

    @NotNull
    private static final List<CompiledSelection> __onSeries;

    @NotNull
    private static final List<CompiledSelection> __recommendedTiles1;

    @NotNull
    private static final List<CompiledSelection> __onTitle;

    @NotNull
    private static final List<CompiledSelection> __contentItem;

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> recommendedTiles;
        List<CompiledSelection> onSeries;
        List<CompiledSelection> recommendedTiles1;
        List<CompiledSelection> onTitle;
        List<CompiledSelection> contentItem;
        // __typename is selected beside the Tile fragment so the concrete type of each tile is
        // known when the fragment's type condition is matched. The fragment's fields come from
        // RecommendedTileSelections, whose class is initialized on this first access.
        recommendedTiles = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Tile", CollectionsKt.listOf("Tile")).selections(RecommendedTileSelections.INSTANCE.get__root()).build()});
        __recommendedTiles = recommendedTiles;
        // Series branch: recommendedTiles is [Tile!]!, so the list may be empty but may not be
        // null or hold null tiles.
        onSeries = CollectionsKt.listOf(new CompiledField.Builder("recommendedTiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Tile.Companion.getType())))).selections(recommendedTiles).build());
        __onSeries = onSeries;
        // Same content as recommendedTiles but a separate list for the Title branch; a change to
        // one branch's tile selection is not seen by the other.
        recommendedTiles1 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Tile", CollectionsKt.listOf("Tile")).selections(RecommendedTileSelections.INSTANCE.get__root()).build()});
        __recommendedTiles1 = recommendedTiles1;
        onTitle = CollectionsKt.listOf(new CompiledField.Builder("recommendedTiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Tile.Companion.getType())))).selections(recommendedTiles1).build());
        __onTitle = onTitle;
        // __typename picks the branch. A content item that is neither Series nor Title matches
        // neither fragment and yields only __typename.
        contentItem = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(onSeries).build(), new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(onTitle).build()});
        __contentItem = contentItem;
        // The root field's single argument is bound to the variable "contentItemId". The field is
        // nullable, so a missing item comes back as null rather than failing the non-null chain.
        __root = CollectionsKt.listOf(new CompiledField.Builder("contentItem", ContentItem.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__contentItem_id()).value(new CompiledVariable("contentItemId")).build())).selections(contentItem).build());
        $stable = 8;
    }

    private RecommendationsQuerySelections() {
    }

    /**
     * Returns the static root list built once during class initialization.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
