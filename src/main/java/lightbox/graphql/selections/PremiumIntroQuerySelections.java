/*
 * Assembles the static selection tree for a premium introduction query that asks for two views in
 * one request. The main view lists subscription offers, each with its features, plus flags and
 * call-to-action texts. The secondary "more" view carries a header, a message, an optional note
 * and a call to action. Child lists are built first so that parents can embed them by reference,
 * and get__root on INSTANCE returns the two-field root.
 */
package lightbox.graphql.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;


import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.PremiumIntroductionMoreView;
import lightbox.graphql.type.PremiumIntroductionSubscriptionFeatureView;
import lightbox.graphql.type.PremiumIntroductionSubscriptionView;
import lightbox.graphql.type.PremiumIntroductionView;

/**
 * Query with two root fields and no arguments. Its __root is built with CollectionsKt.listOf, unlike the
 * single-field roots of the other classes.
 */
@StabilityInferred(parameters = 0)
public final class PremiumIntroQuerySelections {
  public static final PremiumIntroQuerySelections INSTANCE = new PremiumIntroQuerySelections();

  /**
   * Each feature of a subscription offer selects name, description and icon, all required.
   */
  private static final List<CompiledSelection> __features;

  private static final List<CompiledSelection> __subscriptions;

  /**
   * Selection set for the main view; it embeds __subscriptions, which in turn embeds __features.
   */
  private static final List<CompiledSelection> __premiumIntroductionView;

  private static final List<CompiledSelection> __premiumIntroductionMoreView;

  /**
   * Public root list holding both view fields, read by callers through get__root.
   */
  public static final List<CompiledSelection> __root;

  public static final int $stable = 8;

  static {
    // __features must exist before __subscriptions, which embeds it; swapping the two would not
    // compile, because a blank static final cannot be read before its assignment.
    __features = CollectionsKt.listOf(new CompiledField.Builder("name",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("description",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("icon",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    // subHeader is the only field here whose type lacks the CompiledNotNullType wrapper.
    __subscriptions = CollectionsKt.listOf(new CompiledField.Builder("header",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("subHeader",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("highlighted",
        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("features",
        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PremiumIntroductionSubscriptionFeatureView.Companion.getType())))).selections(__features).build());
    // note is the only field here without CompiledNotNullType. subscriptions embeds __subscriptions, so that
    // list must be assigned first.
    __premiumIntroductionView = CollectionsKt.listOf(new CompiledField.Builder("subscriptions",
        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PremiumIntroductionSubscriptionView.Companion.getType())))).selections(__subscriptions).build(), new CompiledField.Builder("subscribed",
        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("note",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("continueCta",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("moreCta",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    // As in the main view, note is the only field without CompiledNotNullType.
    __premiumIntroductionMoreView = CollectionsKt.listOf(new CompiledField.Builder("header",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("message",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("note",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("cta",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    // Neither root field is wrapped in CompiledNotNullType, so the response may carry null for one
    // view while the other is still present.
    __root = CollectionsKt.listOf(new CompiledField.Builder("premiumIntroductionView",
        PremiumIntroductionView.Companion.getType()).selections(__premiumIntroductionView).build(), new CompiledField.Builder("premiumIntroductionMoreView",
        PremiumIntroductionMoreView.Companion.getType()).selections(__premiumIntroductionMoreView).build());
  }

  /**
   * Private; INSTANCE is the only instance.
   */
  private PremiumIntroQuerySelections() {
  }

  /**
   * Returns the shared static list itself, not a new one per call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
