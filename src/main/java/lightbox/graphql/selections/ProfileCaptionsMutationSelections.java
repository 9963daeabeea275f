package lightbox.graphql.selections;

import D0.C_2;

import I6.E_2;
import I6.I_2;
import I6.K_2;
import I6.x_2;

import Wf.G_2;
import Wf.H_2;

import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.Gender;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.Profile;

/**
 * Mutation returning the account's profiles. Its argument is bound under the name "profile", while
 * the other mutations use "input".
 */
@C_2(parameters = 0)
public final class ProfileCaptionsMutationSelections {
  public static final ProfileCaptionsMutationSelections INSTANCE = new ProfileCaptionsMutationSelections();

  private static final List<I_2> __profiles;

  private static final List<I_2> __profile;

  private static final List<I_2> __root;

  public static final int $stable = 8;

  static {
    // Every returned profile reports closedCaption together with its id, gender and birthYear.
    __profiles = H_2.Q(new I6.C_2.a_2("id",
        E_2.b(GraphQLID.Companion.getType())).c(),
        new I6.C_2.a_2("gender", Gender.Companion.getType()).c(),
        new I6.C_2.a_2("birthYear", GraphQLInt.Companion.getType()).c(),
        new I6.C_2.a_2("closedCaption",
        GraphQLBoolean.Companion.getType()).c());
    __profile = G_2.l(new I6.C_2.a_2("profiles",
        E_2.b(E_2.a(E_2.b(Profile.Companion.getType())))).g(__profiles).c());
    // The root field profile expands into __profile, which expands into __profiles, so both must
    // be assigned before this line.
    __root = G_2.l(new I6.C_2.a_2("profile",
        Account.Companion.getType()).b(G_2.l(new x_2.a_2(Mutation.Companion.get__profile_input()).b(new K_2("profile")).a())).g(__profile).c());
  }

  private ProfileCaptionsMutationSelections() {
  }

  public final List<I_2> get__root() {
    return __root;
  }
}
