/*
 * Describes the result shape of the rental payment view query as Apollo compiled selections. A
 * non-null `rentalPaymentView` field takes three arguments from operation variables. Its own
 * fields come from the shared RentalPaymentViewFieldsSelections fragment, paired with
 * `__typename`. The inner list is built first, so the root field can attach it through
 * selections().
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.fragment.selections.RentalPaymentViewFieldsSelections;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.RentalPaymentView;

@StabilityInferred(parameters = 0)
public final class RentalPaymentViewQuerySelections {

    /**
     * Single shared handle; lists are static.
     */
    @NotNull
    public static final RentalPaymentViewQuerySelections INSTANCE = new RentalPaymentViewQuerySelections();

    @NotNull
    private static final List<CompiledSelection> __rentalPaymentView;

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> rentalPaymentView;
        List<CompiledSelection> root;
        // __typename sits beside the RentalPaymentView fragment so the type condition can be
        // checked. Reading the fragment's root initializes RentalPaymentViewFieldsSelections if it
        // has not been loaded yet.
        rentalPaymentView = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("RentalPaymentView", CollectionsKt.listOf("RentalPaymentView")).selections(RentalPaymentViewFieldsSelections.INSTANCE.get__root()).build()});
        __rentalPaymentView = rentalPaymentView;
        // The three arguments map to the variables "contentItemId", "productId" and "promotions"
        // by name, and all three keys must appear in the variables the operation sends.
        root = CollectionsKt.listOf(new CompiledField.Builder("rentalPaymentView", new CompiledNotNullType(RentalPaymentView.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder(Query.Companion.get__rentalPaymentView_contentItemId()).value(new CompiledVariable("contentItemId")).build(), new CompiledArgument.Builder(Query.Companion.get__rentalPaymentView_productId()).value(new CompiledVariable("productId")).build(), new CompiledArgument.Builder(Query.Companion.get__rentalPaymentView_promotions()).value(new CompiledVariable("promotions")).build()})).selections(rentalPaymentView).build());
        __root = root;
        $stable = 8;
    }

    private RentalPaymentViewQuerySelections() {
    }

    /**
     * Returns the static root list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
