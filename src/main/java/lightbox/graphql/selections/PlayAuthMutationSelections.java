package lightbox.graphql.selections;

import D0.C_2;

import I6.E_2;
import I6.I_2;
import I6.K_2;
import I6.x_2;

import Wf.G_2;
import Wf.H_2;

import java.util.List;

import lightbox.graphql.type.CuePoint;
import lightbox.graphql.type.CustomFields;
import lightbox.graphql.type.FirstPlaybackInfo;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLFloat;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.JSON;
import lightbox.graphql.type.MaxResolution;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.PlaybackAuthResponse;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Sources;
import lightbox.graphql.type.TextTrack;
import lightbox.graphql.type.TextTrackSource;
import lightbox.graphql.type.ThumbnailSources;

/**
 * Selection tree for the playAuth mutation. Fields are declared leaf-first, so every nested list
 * is assigned before the list that embeds it.
 */
@C_2(parameters = 0)
public final class PlayAuthMutationSelections {
  public static final PlayAuthMutationSelections INSTANCE = new PlayAuthMutationSelections();

  private static final List<I_2> __thumbnail_sources;

  private static final List<I_2> __sources;

  private static final List<I_2> __text_tracks;

  private static final List<I_2> __sources1;

  private static final List<I_2> __custom_fields;

  private static final List<I_2> __cue_points;

  private static final List<I_2> __firstPlayback;

  private static final List<I_2> __playAuth;

  private static final List<I_2> __root;

  public static final int $stable = 8;

  static {
    // Child lists come first because Java will not compile a read of a final static field before
    // it is definitely assigned. Moving a parent above its child breaks the build.
    __thumbnail_sources = G_2.l(new I6.C_2.a_2("src",
        GraphQLString.Companion.getType()).c());
    // Holds the single src field under each text track's sources. It is separate from __sources1,
    // which serves the top-level sources field of playAuth.
    __sources = G_2.l(new I6.C_2.a_2("src",
        GraphQLString.Companion.getType()).c());
    // Text track fields. "default" is the only boolean among them, and sources is the only entry
    // with a nested selection.
    __text_tracks = H_2.Q(new I6.C_2.a_2("id",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("account_id",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("src",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("srclang",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("label",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("kind",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("mime_type",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("asset_id",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("sources",
        E_2.a(TextTrackSource.Companion.getType())).g(__sources).c(),
        new I6.C_2.a_2("in_band_metadata_track_dispatch_type",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("default",
        GraphQLBoolean.Companion.getType()).c());
    // Top-level playback sources. key_systems is typed as JSON, so its content gets no sub-fields
    // here.
    __sources1 = H_2.Q(new I6.C_2.a_2("ext_x_version",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("type",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("src",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("key_systems",
        JSON.Companion.getType()).c(), new I6.C_2.a_2("vmap",
        GraphQLString.Companion.getType()).c());
    __custom_fields = H_2.Q(new I6.C_2.a_2("programtype",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("title",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("spritesheet",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("ldreferenceid",
        GraphQLString.Companion.getType()).c());
    __cue_points = H_2.Q(new I6.C_2.a_2("name",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("time",
        GraphQLFloat.Companion.getType()).c(), new I6.C_2.a_2("type",
        GraphQLString.Companion.getType()).c());
    // Both period fields wrap the Int type in E_2.b, unlike duration in __playAuth, which uses the
    // plain Int type.
    __firstPlayback = H_2.Q(new I6.C_2.a_2("rentalPeriodHours",
        E_2.b(GraphQLInt.Companion.getType())).c(), new I6.C_2.a_2("viewingPeriodHours",
        E_2.b(GraphQLInt.Companion.getType())).c());
    // Object-typed entries attach their child list through g(...): thumbnail_sources, text_tracks,
    // sources, custom_fields, cue_points and firstPlayback. The rest select no sub-fields. An
    // added object field here needs its own child list declared above.
    __playAuth = H_2.Q(new I6.C_2.a_2("productType",
        ProductType.Companion.getType()).c(), new I6.C_2.a_2("description",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("account_id",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("name",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("reference_id",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("long_description",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("duration",
        GraphQLInt.Companion.getType()).c(), new I6.C_2.a_2("economics",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("published_at",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("updated_at",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("thumbnail",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("offline_enabled",
        GraphQLBoolean.Companion.getType()).c(), new I6.C_2.a_2("link",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("id",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("ad_keys",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("endpointdetail",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("created_at",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("thumbnail_sources",
        E_2.a(ThumbnailSources.Companion.getType())).g(__thumbnail_sources).c(),
        new I6.C_2.a_2("text_tracks", E_2.a(TextTrack.Companion.getType())).g(__text_tracks).c(),
        new I6.C_2.a_2("sources", E_2.b(E_2.a(Sources.Companion.getType()))).g(__sources1).c(),
        new I6.C_2.a_2("custom_fields", CustomFields.Companion.getType()).g(__custom_fields).c(), new I6.C_2.a_2("cue_points",
        E_2.a(CuePoint.Companion.getType())).g(__cue_points).c(), new I6.C_2.a_2("tags",
        E_2.a(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("drmToken",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("firstPlayback",
        FirstPlaybackInfo.Companion.getType()).g(__firstPlayback).c(), new I6.C_2.a_2("maxResolution",
        E_2.b(MaxResolution.Companion.getType())).c());
    // The single root field playAuth. Its argument comes from Mutation's playAuth input and is
    // bound under the name "input", and its result expands into __playAuth.
    __root = G_2.l(new I6.C_2.a_2("playAuth",
        E_2.b(PlaybackAuthResponse.Companion.getType())).b(G_2.l(new x_2.a_2(Mutation.Companion.get__playAuth_input()).b(new K_2("input")).a())).g(__playAuth).c());
  }

  /**
   * Private so that INSTANCE stays the only instance.
   */
  private PlayAuthMutationSelections() {
  }

  /**
   * Returns the same list on every call; it is built once when the class initializes.
   */
  public final List<I_2> get__root() {
    return __root;
  }
}
