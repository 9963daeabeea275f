/*
 * Describes, as Apollo compiled selections, the field tree of a screen query. The root field
 * screen takes its id from the screenId variable and selects the screen's id, path, title,
 * templateId and components. Each component reports its __typename and, if it is a Carousel, the
 * Carousel fragment's fields. Lists are built leaf first.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.fragment.selections.CarouselFieldsSelections;
import lightbox.graphql.type.Component;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Screen;

@StabilityInferred(parameters = 0)
public final class MyNeonScreenQuerySelections {
    @NotNull
    public static final MyNeonScreenQuerySelections INSTANCE = new MyNeonScreenQuerySelections();

    /**
     * Innermost level: inside the Carousel type condition, __typename is asked again and the
     * Carousel fragment's own root selections are spliced in, so those fields are defined by
     * CarouselFieldsSelections and not listed here.
     */
    @NotNull
    private static final List<CompiledSelection> __onCarousel = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledFragment.Builder("Carousel", CollectionsKt.listOf("Carousel")).selections(CarouselFieldsSelections.INSTANCE.get__root()).build()
    });

    /**
     * Every component gets __typename so its concrete type can be told apart; __onCarousel applies
     * only to components whose type is Carousel, so any other type yields just __typename.
     */
    @NotNull
    private static final List<CompiledSelection> __components = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledFragment.Builder("Carousel", CollectionsKt.listOf("Carousel")).selections(__onCarousel).build()
    });

    /**
     * Only path may be null; components is a non-null list of non-null Component, so [] is valid
     * but a null entry is not.
     */
    @NotNull
    private static final List<CompiledSelection> __screen = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("templateId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("components", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Component.Companion.getType())))).selections(__components).build()
    });

    /**
     * The screen field is nullable; its single argument, keyed by the screen id argument
     * definition on Query, takes the value of the operation variable screenId at execution.
     */
    @NotNull
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(
        new CompiledField.Builder("screen", Screen.Companion.getType()).arguments(CollectionsKt.listOf(
            new CompiledArgument.Builder(Query.Companion.get__screen_id()).value(new CompiledVariable("screenId")).build()
        )).selections(__screen).build()
    );

    public static final int $stable = 8;

    private MyNeonScreenQuerySelections() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
