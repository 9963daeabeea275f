package lightbox.graphql.fragment.selections;

import annotations.NotNull;

import runtime.StabilityInferred;

import apollo.CompiledField;
import apollo.CompiledGraphQL;
import apollo.CompiledSelection;

import collections.CollectionsKt__CollectionsKt;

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
        // Only id and brandHeroImageUrl are wrapped in notNull, so a null in either fails the
        // whole fragment. The logo and description may come back null.
        __root = CollectionsKt__CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL.notNull(GraphQLID.Companion.getType())).build(),
                new CompiledField.Builder("brandLogoImageUrl", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("brandHeroImageUrl", CompiledGraphQL.notNull(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("brandDesc", GraphQLString.Companion.getType()).build());
        $stable = 8;
    }

    private BrandScreenHeaderFieldsSelections() {
    }

    /**
     * Every call returns the one list built in the static block.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
