package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.Argument;
import selection.FieldSelection;
import selection.Selection;
import selection.TypeWrappers;
import selection.Variable;

import collections.ArrayListFactory;
import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Download;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Mutation;

/**
 * Selection tree for the mutation that registers a download for one content item and reads back
 * the resulting download record.
 */
@StabilityInferred(parameters = 0)
public final class RegisterDownloadMutationSelections {

    @NotNull
    public static final RegisterDownloadMutationSelections INSTANCE = new RegisterDownloadMutationSelections();

    @NotNull
    private static final List<Selection> __contentItem;

    @NotNull
    private static final List<Selection> __download;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        List<Selection> contentItem;
        List<Selection> download;
        // description is the only nullable field of the nested content item. id and title are
        // required.
        contentItem = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build()});
        __contentItem = contentItem;
        // deletedAt is the only nullable download field. expiresAt and expired must always be
        // present in the response.
        download = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("contentItem", TypeWrappers.nonNull(ContentItem.Companion.getType())).selections(contentItem).build(), new FieldSelection.FieldSelectionBuilder("downloadedAt", TypeWrappers.nonNull(Date.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("deletedAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("expiresAt", TypeWrappers.nonNull(Date.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("expired", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build()});
        __download = download;
        // The root field is non-null Download. Its contentItemId argument is bound to the variable
        // of the same name.
        __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("download", TypeWrappers.nonNull(Download.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__download_contentItemId()).value(new Variable("contentItemId")).build())).selections(download).build());
        $stable = 8;
    }

    private RegisterDownloadMutationSelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
