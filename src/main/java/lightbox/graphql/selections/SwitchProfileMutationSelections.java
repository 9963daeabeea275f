/*
 * Describes the fields the profile-switch mutation requests. The account field takes its input and
 * pin arguments from the variables account and pin, and returns selectedProfile plus a session
 * whose only field is a non-null token. The tree is built once in the static block and exposed
 * through INSTANCE.get__root().
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.Session;

@StabilityInferred(parameters = 0)
public final class SwitchProfileMutationSelections {
    /**
     * Set by an inline initializer, so unlike the sibling classes it is assigned before the static
     * block runs.
     */
    public static final int $stable = 8;
    @NotNull
    public static final SwitchProfileMutationSelections INSTANCE = new SwitchProfileMutationSelections();
    @NotNull
    private static final List<CompiledSelection> __account;
    @NotNull
    public static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __session;

    private SwitchProfileMutationSelections() {
    }

    static {
        // One list instance serves both as __session and as the selections of account.session, so
        // the field and the nested tree always match.
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        __session = listOf;
        __account = CollectionsKt.listOf(new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("session", new CompiledNotNullType(Session.Companion.getType())).selections(listOf).build());
        // There are two arguments: the input argument takes the variable named account, not input,
        // and pin takes the variable pin. The account field itself is nullable, so a response may
        // carry no account object.
        __root = CollectionsKt.listOf(new CompiledField.Builder("account", Account.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__account_input()).value(new CompiledVariable("account")).build(), new CompiledArgument.Builder(Mutation.Companion.get__account_pin()).value(new CompiledVariable("pin")).build())).selections(__account).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
