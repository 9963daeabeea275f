/*
 * Describes, as a static tree of Apollo compiled selections, the four fields read for a brand
 * screen header: a non-null id, a nullable logo image URL, a non-null hero image URL and a
 * nullable description.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;


import java.util.List;

import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;

@StabilityInferred(parameters = 0)
public final class BrandScreenHeaderFieldsSelections {
    @NotNull
    public static final BrandScreenHeaderFieldsSelections INSTANCE = new BrandScreenHeaderFieldsSelections();

    @NotNull
    private static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        // Wrapping a type in CompiledNotNullType marks that field non-null, so only id and
        // brandHeroImageUrl must be present and brandLogoImageUrl and brandDesc may come back
        // null.
        __root = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
                new CompiledField.Builder("brandLogoImageUrl", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("brandHeroImageUrl", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("brandDesc", GraphQLString.Companion.getType()).build());
        $stable = 8;
    }

    private BrandScreenHeaderFieldsSelections() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        // Hands back the one static list on every call, with no copy made, so every caller shares
        // the same instance.
        return __root;
    }
}
