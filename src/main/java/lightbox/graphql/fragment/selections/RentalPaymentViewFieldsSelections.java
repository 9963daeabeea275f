/*
 * Lists the fields a rental payment view fragment reads: a header, an image object, a list of
 * notes, price strings and an iframe string, in the shape the Apollo runtime walks when handling
 * the response. The image's nested selection is declared first so that `__root` can embed it, and
 * `get__root` returns that single prebuilt list.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;


import java.util.List;

import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;

@StabilityInferred(parameters = 0)
public final class RentalPaymentViewFieldsSelections {
  @NotNull
  public static final RentalPaymentViewFieldsSelections INSTANCE = new RentalPaymentViewFieldsSelections();

  /**
   * Image selects uri and `__typename`, both non-null. It is declared before `__root` because
   * static fields initialize in textual order.
   */
  @NotNull
  private static final List<CompiledSelection> __image = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build());

  /**
   * header, image, notes, price and iframe are required, while promotionalPrice and priceText are
   * nullable. notes is a non-null list of non-null strings, so it may be empty but may not contain
   * null entries.
   */
  @NotNull
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("header", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("image", new CompiledNotNullType(Image.Companion.getType())).selections(__image).build(), new CompiledField.Builder("notes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("price", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("promotionalPrice", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("priceText", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("iframe", new CompiledNotNullType(GraphQLString.Companion.getType())).build());

  public static final int $stable = 8;

  private RentalPaymentViewFieldsSelections() {
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
