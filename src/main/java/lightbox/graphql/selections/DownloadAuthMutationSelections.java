package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.Argument;
import apollo.FieldSelection;
import apollo.Selection;
import apollo.TypeWrappers;
import apollo.VariableRef;

import collections.ArrayListFactory;
import collections.ListBuilders;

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
   @NotNull
   public static final DownloadAuthMutationSelections INSTANCE;
   @NotNull
   private static final List<Selection> __thumbnail_sources;
   @NotNull
   private static final List<Selection> __sources;
   @NotNull
   private static final List<Selection> __text_tracks;
   /**
    * Selection for the top-level "sources" field of the response. It is kept apart from __sources,
    * which serves text track sources, because the two types pick different fields.
    */
   @NotNull
   private static final List<Selection> __sources1;
   @NotNull
   private static final List<Selection> __custom_fields;
   @NotNull
   private static final List<Selection> __cue_points;
   @NotNull
   private static final List<Selection> __downloadAuth;
   @NotNull
   private static final List<Selection> __root;
   public static final int $stable;

   private DownloadAuthMutationSelections() {
   }

   @NotNull
   public final List<Selection> get__root() {
      // Every call returns the same list instance.
      return __root;
   }

   static {
      INSTANCE = new DownloadAuthMutationSelections();
      // Each child list is assigned before the parents that embed it. Java rejects reading a blank
      // static final before its assignment, so reordering these lines fails to compile.
      __thumbnail_sources = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("src", GraphQLString.Companion.getType()).build());
      __sources = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("src", GraphQLString.Companion.getType()).build());
      // The "sources" entry reuses __sources from the line above. No field of a text track is
      // wrapped nonNull, so any of them may come back null.
      __text_tracks = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("account_id", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("src", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("srclang", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("label", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("kind", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("mime_type", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("asset_id", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("sources", TypeWrappers.list(TextTrackSource.Companion.getType())).selections(__sources).build(), new FieldSelection.FieldSelectionBuilder("in_band_metadata_track_dispatch_type", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("default", GraphQLBoolean.Companion.getType()).build()});
      __sources1 = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("ext_x_version", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("type", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("src", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("key_systems", JSON.Companion.getType()).build()});
      __custom_fields = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("programtype", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("title", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("spritesheet", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ldreferenceid", GraphQLString.Companion.getType()).build()});
      __cue_points = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("time", GraphQLFloat.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("type", GraphQLString.Companion.getType()).build()});
      // The five fields from drmToken through maxResolution are wrapped nonNull, and so is
      // "sources"; the rest may be null. Field name strings must match the schema spelling
      // exactly, or the response will not map onto them.
      __downloadAuth = ArrayListFactory.arrayListOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", ProductType.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("account_id", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reference_id", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("long_description", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("duration", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("economics", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("published_at", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("updated_at", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("thumbnail", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("offline_enabled", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("link", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ad_keys", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("created_at", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("thumbnail_sources", TypeWrappers.list(ThumbnailSources.Companion.getType())).selections(__thumbnail_sources).build(), new FieldSelection.FieldSelectionBuilder("text_tracks", TypeWrappers.list(TextTrack.Companion.getType())).selections(__text_tracks).build(), new FieldSelection.FieldSelectionBuilder("sources", TypeWrappers.nonNull(TypeWrappers.list(Sources.Companion.getType()))).selections(__sources1).build(), new FieldSelection.FieldSelectionBuilder("custom_fields", CustomFields.Companion.getType()).selections(__custom_fields).build(), new FieldSelection.FieldSelectionBuilder("cue_points", TypeWrappers.list(CuePoint.Companion.getType())).selections(__cue_points).build(), new FieldSelection.FieldSelectionBuilder("tags", TypeWrappers.list(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("drmToken", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("availablePeriodMinutes", TypeWrappers.nonNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("viewablePeriodMinutes", TypeWrappers.nonNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("licenseRemainingDownloads", TypeWrappers.nonNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("maxResolution", TypeWrappers.nonNull(MaxResolution.Companion.getType())).build()});
      // The mutation takes one argument, whose value comes from the operation variable named
      // "input". Renaming that variable on only one side breaks the binding.
      __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("downloadAuth", TypeWrappers.nonNull(DownloadAuthResponse.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__downloadAuth_input()).value(new VariableRef("input")).build())).selections(__downloadAuth).build());
      $stable = 8;
   }
}
