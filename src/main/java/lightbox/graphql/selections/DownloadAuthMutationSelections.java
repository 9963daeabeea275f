/*
 * Declares, as a tree of Apollo compiled fields, everything the downloadAuth mutation requests.
 * That tree is one root field taking the operation's input variable, a large video metadata
 * payload, and nested lists for thumbnails, text tracks, playback sources and cue points. The
 * static initializer builds the innermost lists first and passes each one into its parent's
 * selections call, so the tree is complete once the class has loaded. No code here changes it
 * afterwards. Callers reach it through INSTANCE.get__root() or the public __root field, which
 * return the same list.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.CuePoint;
import lightbox.graphql.type.CustomFields;
import lightbox.graphql.type.DownloadAuthResponse;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLFloat;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.JSON;
import lightbox.graphql.type.MaxResolution;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Sources;
import lightbox.graphql.type.TextTrack;
import lightbox.graphql.type.TextTrackSource;
import lightbox.graphql.type.ThumbnailSources;

@StabilityInferred(
   parameters = 0
)
public final class DownloadAuthMutationSelections {
   /**
    * Single instance whose state lives entirely in static fields; the private constructor keeps
    * any other instance from being made.
    */
   @NotNull
   public static final DownloadAuthMutationSelections INSTANCE;
   @NotNull
   private static final List<CompiledSelection> __thumbnail_sources;
   /**
    * Sub-selection for the sources field inside each text track. It holds the same single src
    * field as __thumbnail_sources but is built as its own list.
    */
   @NotNull
   private static final List<CompiledSelection> __sources;
   @NotNull
   private static final List<CompiledSelection> __text_tracks;
   /**
    * Sub-selection for the top-level sources field of downloadAuth, not the text-track one held in
    * __sources; the suffix only keeps the two names apart.
    */
   @NotNull
   private static final List<CompiledSelection> __sources1;
   @NotNull
   private static final List<CompiledSelection> __custom_fields;
   @NotNull
   private static final List<CompiledSelection> __cue_points;
   @NotNull
   private static final List<CompiledSelection> __downloadAuth;
   /**
    * Entry point of the tree; every other list here is reachable from it through selections calls.
    */
   @NotNull
   public static final List<CompiledSelection> __root;
   public static final int $stable;

   private DownloadAuthMutationSelections() {
   }

   /**
    * Returns the __root list itself, so reading it through INSTANCE or through the static field
    * gives the same object.
    */
   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new DownloadAuthMutationSelections();
      // Each list must be assigned before the line that passes it to selections(). Moving a child
      // below its parent would read a blank final before its definite assignment, which Java
      // rejects at compile time.
      __thumbnail_sources = CollectionsKt.listOf(new CompiledField.Builder("src", GraphQLString.Companion.getType()).build());
      __sources = CollectionsKt.listOf(new CompiledField.Builder("src", GraphQLString.Companion.getType()).build());
      // A text track selects ten scalar fields and its sources list. Fields built without a
      // selections() call are leaves with no sub-fields; default is the only Boolean here and the
      // other scalars are strings.
      __text_tracks = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("account_id", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("src", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("srclang", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("label", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("kind", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("mime_type", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("asset_id", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("sources", new CompiledListType(TextTrackSource.Companion.getType())).selections(__sources).build(), new CompiledField.Builder("in_band_metadata_track_dispatch_type", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("default", GraphQLBoolean.Companion.getType()).build()});
      // key_systems uses the JSON custom scalar, so it is read as one scalar value and has no
      // selections of its own, unlike the object fields in this tree.
      __sources1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("ext_x_version", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("src", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("key_systems", JSON.Companion.getType()).build()});
      __custom_fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("programtype", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("title", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("spritesheet", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("ldreferenceid", GraphQLString.Companion.getType()).build()});
      // time is the only non-string field of a cue point and is typed as GraphQL Float.
      __cue_points = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("time", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("type", GraphQLString.Companion.getType()).build()});
      // Only sources, drmToken, availablePeriodMinutes, viewablePeriodMinutes,
      // licenseRemainingDownloads and maxResolution are wrapped in CompiledNotNullType; every
      // other field here may come back null. sources is a required list whose entries may be null,
      // custom_fields is a single object rather than a list, and tags is a list of plain strings
      // and so needs no sub-selection.
      __downloadAuth = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", ProductType.Companion.getType()).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("account_id", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("reference_id", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("long_description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("economics", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("published_at", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("updated_at", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("thumbnail", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("offline_enabled", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("link", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("ad_keys", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("created_at", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("thumbnail_sources", new CompiledListType(ThumbnailSources.Companion.getType())).selections(__thumbnail_sources).build(), new CompiledField.Builder("text_tracks", new CompiledListType(TextTrack.Companion.getType())).selections(__text_tracks).build(), new CompiledField.Builder("sources", new CompiledNotNullType(new CompiledListType(Sources.Companion.getType()))).selections(__sources1).build(), new CompiledField.Builder("custom_fields", CustomFields.Companion.getType()).selections(__custom_fields).build(), new CompiledField.Builder("cue_points", new CompiledListType(CuePoint.Companion.getType())).selections(__cue_points).build(), new CompiledField.Builder("tags", new CompiledListType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("drmToken", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("availablePeriodMinutes", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("viewablePeriodMinutes", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("licenseRemainingDownloads", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("maxResolution", new CompiledNotNullType(MaxResolution.Companion.getType())).build()});
      // The root field's one argument is the schema's downloadAuth input argument. Its value is
      // the operation variable named input, not a literal, so each execution supplies its own
      // value.
      __root = CollectionsKt.listOf(new CompiledField.Builder("downloadAuth", new CompiledNotNullType(DownloadAuthResponse.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__downloadAuth_input()).value(new CompiledVariable("input")).build())).selections(__downloadAuth).build());
      $stable = 8;
   }
}
