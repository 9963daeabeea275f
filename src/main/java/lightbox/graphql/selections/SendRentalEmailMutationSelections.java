/*
 * Describes, as Apollo compiled selections, the one field that the send-rental-email mutation
 * requests. That field is sendRentalEmail, a nullable Boolean with no sub-selections, whose
 * contentItem argument is bound to the operation variable named contentItem. The tree is built
 * once when the class loads and is read through INSTANCE.get__root().
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class SendRentalEmailMutationSelections {
    public static final int $stable;
    @NotNull
    public static final SendRentalEmailMutationSelections INSTANCE = new SendRentalEmailMutationSelections();
    /**
     * Single-element root whose argument value is a variable reference, so the content item comes
     * from each request's variables and is not fixed here.
     */
    @NotNull
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("sendRentalEmail", GraphQLBoolean.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__sendRentalEmail_contentItem()).value(new CompiledVariable("contentItem")).build())).build());

    private SendRentalEmailMutationSelections() {
    }

    static {
        $stable = 8;
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
