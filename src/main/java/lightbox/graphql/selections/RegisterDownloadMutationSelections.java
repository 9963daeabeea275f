/*
 * Describes the result shape of the register-download mutation as Apollo compiled selections. A
 * non-null `download` field takes its argument from the `contentItemId` variable and selects the
 * download record together with a small summary of its content item. The static block builds the
 * content item list first because the download list attaches it through selections(), then wraps
 * the download list in the root field.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Download;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class RegisterDownloadMutationSelections {

    /**
     * Single shared handle; all lists are static and built once.
     */
    @NotNull
    public static final RegisterDownloadMutationSelections INSTANCE = new RegisterDownloadMutationSelections();

    @NotNull
    private static final List<CompiledSelection> __contentItem;

    @NotNull
    private static final List<CompiledSelection> __download;

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> contentItem;
        List<CompiledSelection> download;
        // id and title are non-null; description may be null.
        contentItem = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build()});
        __contentItem = contentItem;
        // Of the three date fields only deletedAt is nullable, while downloadedAt, expiresAt and
        // the expired flag are non-null. contentItem is non-null and uses the list above.
        download = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("contentItem", new CompiledNotNullType(ContentItem.Companion.getType())).selections(contentItem).build(), new CompiledField.Builder("downloadedAt", new CompiledNotNullType(Date.Companion.getType())).build(), new CompiledField.Builder("deletedAt", Date.Companion.getType()).build(), new CompiledField.Builder("expiresAt", new CompiledNotNullType(Date.Companion.getType())).build(), new CompiledField.Builder("expired", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build()});
        __download = download;
        // The root field is non-null Download, and its one argument reads the variable
        // "contentItemId", so the operation must supply it.
        __root = CollectionsKt.listOf(new CompiledField.Builder("download", new CompiledNotNullType(Download.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__download_contentItemId()).value(new CompiledVariable("contentItemId")).build())).selections(download).build());
        $stable = 8;
    }

    private RegisterDownloadMutationSelections() {
    }

    /**
     * Returns the single static root list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
