package lightbox.graphql.selections;

import D0.C_2;

import I6.E_2;
import I6.I_2;

import Wf.H_2;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.PremiumIntroductionMoreView;
import lightbox.graphql.type.PremiumIntroductionSubscriptionFeatureView;
import lightbox.graphql.type.PremiumIntroductionSubscriptionView;
import lightbox.graphql.type.PremiumIntroductionView;

/**
 * Query with two root fields and no arguments. Its __root is built with H_2.Q, unlike the
 * single-field roots of the other classes.
 */
@C_2(parameters = 0)
public final class PremiumIntroQuerySelections {
  public static final PremiumIntroQuerySelections INSTANCE = new PremiumIntroQuerySelections();

  private static final List<I_2> __features;

  private static final List<I_2> __subscriptions;

  private static final List<I_2> __premiumIntroductionView;

  private static final List<I_2> __premiumIntroductionMoreView;

  private static final List<I_2> __root;

  public static final int $stable = 8;

  static {
    // Feature rows, embedded in each subscription through __features.
    __features = H_2.Q(new I6.C_2.a_2("name",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("description",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("icon",
        E_2.b(GraphQLString.Companion.getType())).c());
    // subHeader is the only field here whose type lacks the E_2.b wrapper.
    __subscriptions = H_2.Q(new I6.C_2.a_2("header",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("subHeader",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("highlighted",
        E_2.b(GraphQLBoolean.Companion.getType())).c(),
        new I6.C_2.a_2("features",
        E_2.b(E_2.a(E_2.b(PremiumIntroductionSubscriptionFeatureView.Companion.getType())))).g(__features).c());
    // note is the only field here without E_2.b. subscriptions embeds __subscriptions, so that
    // list must be assigned first.
    __premiumIntroductionView = H_2.Q(new I6.C_2.a_2("subscriptions",
        E_2.b(E_2.a(E_2.b(PremiumIntroductionSubscriptionView.Companion.getType())))).g(__subscriptions).c(), new I6.C_2.a_2("subscribed",
        E_2.b(GraphQLBoolean.Companion.getType())).c(), new I6.C_2.a_2("note",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("continueCta",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("moreCta",
        E_2.b(GraphQLString.Companion.getType())).c());
    // As in the main view, note is the only field without E_2.b.
    __premiumIntroductionMoreView = H_2.Q(new I6.C_2.a_2("header",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("message",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("note",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("cta",
        E_2.b(GraphQLString.Companion.getType())).c());
    __root = H_2.Q(new I6.C_2.a_2("premiumIntroductionView",
        PremiumIntroductionView.Companion.getType()).g(__premiumIntroductionView).c(), new I6.C_2.a_2("premiumIntroductionMoreView",
        PremiumIntroductionMoreView.Companion.getType()).g(__premiumIntroductionMoreView).c());
  }

  private PremiumIntroQuerySelections() {
  }

  public final List<I_2> get__root() {
    return __root;
  }
}
