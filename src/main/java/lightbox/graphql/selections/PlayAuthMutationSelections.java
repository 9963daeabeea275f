/*
 * Builds, once at class initialization, the static tree of compiled field selections for the
 * playAuth mutation. That tree is a single non-null playAuth root field that takes the operation's
 * input variable and returns a playback response. The response selects catalogue metadata,
 * thumbnail and text-track lists, non-null stream sources, custom fields, cue points, tags, a
 * required DRM token, first-playback periods and a required maximum resolution. The static block
 * assembles leaf lists first and parent lists after, because each parent embeds its children by
 * reference through selections(). Callers reach the finished tree through INSTANCE.get__root(),
 * which returns the same __root list on every call.
 */
package lightbox.graphql.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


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

@StabilityInferred(parameters = 0)
public final class PlayAuthMutationSelections {
  /**
   * Sole instance; the private constructor blocks any other, so callers reach get__root through
   * this field.
   */
  public static final PlayAuthMutationSelections INSTANCE = new PlayAuthMutationSelections();

  /**
   * Selection set for each thumbnail_sources entry; it holds only src, the same content as
   * __sources but kept as a separate list.
   */
  private static final List<CompiledSelection> __thumbnail_sources;

  /**
   * Selections for the entries of text_tracks.sources (TextTrackSource), embedded inside
   * __text_tracks.
   */
  private static final List<CompiledSelection> __sources;

  private static final List<CompiledSelection> __text_tracks;

  /**
   * Selections for the top-level playAuth.sources list (Sources); the 1 suffix keeps it apart from
   * __sources, which serves text tracks.
   */
  private static final List<CompiledSelection> __sources1;

  private static final List<CompiledSelection> __custom_fields;

  private static final List<CompiledSelection> __cue_points;

  /**
   * These period fields are read only when the nullable firstPlayback object is present in the
   * response.
   */
  private static final List<CompiledSelection> __firstPlayback;

  /**
   * Selection set of the playAuth response object; it embeds every other private list in this
   * class.
   */
  private static final List<CompiledSelection> __playAuth;

  /**
   * Public root list; it holds exactly one field, playAuth.
   */
  public static final List<CompiledSelection> __root;

  public static final int $stable = 8;

  static {
    // Leaf lists come first because Java rejects reading a blank static final before it is
    // assigned, so a parent such as __text_tracks cannot be built ahead of __sources.
    __thumbnail_sources = CollectionsKt.listOf(new CompiledField.Builder("src",
        GraphQLString.Companion.getType()).build());
    __sources = CollectionsKt.listOf(new CompiledField.Builder("src",
        GraphQLString.Companion.getType()).build());
    // Each text_tracks entry selects ten nullable scalar fields plus a nullable sources list; none
    // of the eleven is wrapped in CompiledNotNullType.
    __text_tracks = CollectionsKt.listOf(new CompiledField.Builder("id",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("account_id",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("src",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("srclang",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("label",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("kind",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("mime_type",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("asset_id",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("sources",
        new CompiledListType(TextTrackSource.Companion.getType())).selections(__sources).build(),
        new CompiledField.Builder("in_band_metadata_track_dispatch_type",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("default",
        GraphQLBoolean.Companion.getType()).build());
    // key_systems uses the JSON scalar type; every other field in this list is a nullable String.
    __sources1 = CollectionsKt.listOf(new CompiledField.Builder("ext_x_version",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("type",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("src",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("key_systems",
        JSON.Companion.getType()).build(), new CompiledField.Builder("vmap",
        GraphQLString.Companion.getType()).build());
    // custom_fields is a single object rather than a list, and all four of its subfields are
    // nullable Strings.
    __custom_fields = CollectionsKt.listOf(new CompiledField.Builder("programtype",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("title",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("spritesheet",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("ldreferenceid",
        GraphQLString.Companion.getType()).build());
    // Cue point time is the only Float field in this class; name and type are Strings.
    __cue_points = CollectionsKt.listOf(new CompiledField.Builder("name",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("time",
        GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("type",
        GraphQLString.Companion.getType()).build());
    // Both period fields wrap the Int type in CompiledNotNullType, unlike duration in __playAuth, which uses the
    // plain Int type.
    __firstPlayback = CollectionsKt.listOf(new CompiledField.Builder("rentalPeriodHours",
        new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("viewingPeriodHours",
        new CompiledNotNullType(GraphQLInt.Companion.getType())).build());
    // Only sources, drmToken and maxResolution are non-null here. sources is typed [Sources]!, so
    // the list must be present but its entries may be null. tags is a list of Strings with no
    // sub-selection, because scalars take none.
    __playAuth = CollectionsKt.listOf(new CompiledField.Builder("productType",
        ProductType.Companion.getType()).build(), new CompiledField.Builder("description",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("account_id",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("name",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("reference_id",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("long_description",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("duration",
        GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("economics",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("published_at",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("updated_at",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("thumbnail",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("offline_enabled",
        GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("link",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("ad_keys",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("endpointdetail",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("created_at",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("thumbnail_sources",
        new CompiledListType(ThumbnailSources.Companion.getType())).selections(__thumbnail_sources).build(),
        new CompiledField.Builder("text_tracks", new CompiledListType(TextTrack.Companion.getType())).selections(__text_tracks).build(),
        new CompiledField.Builder("sources", new CompiledNotNullType(new CompiledListType(Sources.Companion.getType()))).selections(__sources1).build(),
        new CompiledField.Builder("custom_fields", CustomFields.Companion.getType()).selections(__custom_fields).build(), new CompiledField.Builder("cue_points",
        new CompiledListType(CuePoint.Companion.getType())).selections(__cue_points).build(), new CompiledField.Builder("tags",
        new CompiledListType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("drmToken",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("firstPlayback",
        FirstPlaybackInfo.Companion.getType()).selections(__firstPlayback).build(), new CompiledField.Builder("maxResolution",
        new CompiledNotNullType(MaxResolution.Companion.getType())).build());
    // The argument definition comes from Mutation's schema metadata, and its value is bound to the
    // operation variable named input, resolved from the variables supplied when the operation
    // runs. The playAuth field itself is non-null.
    __root = CollectionsKt.listOf(new CompiledField.Builder("playAuth",
        new CompiledNotNullType(PlaybackAuthResponse.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__playAuth_input()).value(new CompiledVariable("input")).build())).selections(__playAuth).build());
  }

  /**
   * Private so that INSTANCE remains the only instance.
   */
  private PlayAuthMutationSelections() {
  }

  /**
   * Returns the static __root itself, so every caller sees the same list object.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
