package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.FragmentSelection;
import apollo.TypeWrappers;
import apollo.Selection;
import apollo.VariableReference;
import apollo.Argument;

import collections.ListBuilders;
import collections.ArrayListFactory;

import java.util.List;

import lightbox.graphql.fragment.selections.CarouselFieldsSelections;
import lightbox.graphql.type.Component;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Screen;

/**
 * Holds the selection tree for the screen query, from the screen field down to each component. The
 * nesting of these lists is the shape expected in the response.
 */
@StabilityInferred(parameters = 0)
public final class MyNeonScreenQuerySelections {
    @NotNull
    public static final MyNeonScreenQuerySelections INSTANCE = new MyNeonScreenQuerySelections();

    /**
     * Static fields initialise in declaration order. Each child list must therefore stay above the
     * list that embeds it, or the parent would capture null.
     */
    @NotNull
    private static final List<Selection> __onCarousel = ArrayListFactory.listOf(new Selection[]{
        new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FragmentSelection.FragmentSelectionBuilder("Carousel", ListBuilders.listOf("Carousel")).selections(CarouselFieldsSelections.INSTANCE.get__root()).build()
    });

    /**
     * Each component reports __typename, so the Carousel fragment applies only to objects whose
     * type is Carousel. Other component types carry just the type name.
     */
    @NotNull
    private static final List<Selection> __components = ArrayListFactory.listOf(new Selection[]{
        new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FragmentSelection.FragmentSelectionBuilder("Carousel", ListBuilders.listOf("Carousel")).selections(__onCarousel).build()
    });

    @NotNull
    private static final List<Selection> __screen = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("templateId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("components", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Component.Companion.getType())))).selections(__components).build()
    });

    /**
     * The screen id argument is bound to the variable named screenId, which must match the
     * variable the query declares. Screen is nullable, so the response may hold null here.
     */
    @NotNull
    private static final List<Selection> __root = ListBuilders.listOf(
        new FieldSelection.FieldSelectionBuilder("screen", Screen.Companion.getType()).arguments(ListBuilders.listOf(
            new Argument.ArgumentBuilder(Query.Companion.get__screen_id()).value(new VariableReference("screenId")).build()
        )).selections(__screen).build()
    );

    public static final int $stable = 8;

    private MyNeonScreenQuerySelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
