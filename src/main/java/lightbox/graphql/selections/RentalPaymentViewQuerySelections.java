package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.Argument;
import selection.FieldSelection;
import selection.FragmentSelection;
import selection.Selection;
import selection.TypeWrappers;
import selection.Variable;

import collections.ArrayListFactory;
import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.fragment.selections.RentalPaymentViewFieldsSelections;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.RentalPaymentView;

/**
 * Selection tree for the rental payment view query. All fields of the view come from the
 * RentalPaymentViewFields fragment.
 */
@StabilityInferred(parameters = 0)
public final class RentalPaymentViewQuerySelections {

    @NotNull
    public static final RentalPaymentViewQuerySelections INSTANCE = new RentalPaymentViewQuerySelections();

    @NotNull
    private static final List<Selection> __rentalPaymentView;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        List<Selection> rentalPaymentView;
        List<Selection> root;
        // __typename is selected next to the fragment so the result can be matched to its type
        // condition. The fragment's own field list comes from RentalPaymentViewFieldsSelections.
        rentalPaymentView = ArrayListFactory.asList(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("RentalPaymentView", ListBuilders.listOf("RentalPaymentView")).selections(RentalPaymentViewFieldsSelections.INSTANCE.get__root()).build()});
        __rentalPaymentView = rentalPaymentView;
        // The three arguments are bound to the variables "contentItemId", "productId" and
        // "promotions". The root field is non-null.
        root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("rentalPaymentView", TypeWrappers.nonNull(RentalPaymentView.Companion.getType())).arguments(ArrayListFactory.asList(new Argument[]{new Argument.ArgumentBuilder(Query.Companion.get__rentalPaymentView_contentItemId()).value(new Variable("contentItemId")).build(), new Argument.ArgumentBuilder(Query.Companion.get__rentalPaymentView_productId()).value(new Variable("productId")).build(), new Argument.ArgumentBuilder(Query.Companion.get__rentalPaymentView_promotions()).value(new Variable("promotions")).build()})).selections(rentalPaymentView).build());
        __root = root;
        $stable = 8;
    }

    private RentalPaymentViewQuerySelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
