/*
 * Builds the field tree for the splash configuration query as nested Apollo compiled selections.
 * It has five root fields; config takes the operation variable input and nests session, key/value
 * settings, playback quality options, avatars and parental rating orders. The static block
 * assembles the tree from the leaves up, so each child list exists before the builder that
 * attaches it through selections(...). Only __root is public, the child lists are reachable only
 * through that tree, and get__root returns the same list on every call.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.AgeGroupIds;
import lightbox.graphql.type.AgeGroupOption;
import lightbox.graphql.type.Avatar;
import lightbox.graphql.type.Config;
import lightbox.graphql.type.ConfigKeyValue;
import lightbox.graphql.type.DataType;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.ParentalRatingOption;
import lightbox.graphql.type.ParentalRatingOrder;
import lightbox.graphql.type.PlaybackQualityOption;
import lightbox.graphql.type.PlaybackQualityOptions;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.Session;

@StabilityInferred(parameters = 0)
public final class SplashConfigQuerySelections {
    /**
     * Assigned once, at the end of the static block, after every selection list has been built.
     */
    public static final int $stable;
    @NotNull
    public static final SplashConfigQuerySelections INSTANCE = new SplashConfigQuerySelections();
    @NotNull
    private static final List<CompiledSelection> __ageGroups;
    @NotNull
    private static final List<CompiledSelection> __avatars;
    @NotNull
    private static final List<CompiledSelection> __config;
    @NotNull
    private static final List<CompiledSelection> __mobile;
    @NotNull
    private static final List<CompiledSelection> __parentalRatingOrders;
    @NotNull
    private static final List<CompiledSelection> __parentalRatings;
    @NotNull
    private static final List<CompiledSelection> __playbackErrors;
    @NotNull
    private static final List<CompiledSelection> __playbackQualityOptions;
    @NotNull
    public static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __session;
    @NotNull
    private static final List<CompiledSelection> __values;
    @NotNull
    private static final List<CompiledSelection> __wifi;

    private SplashConfigQuerySelections() {
    }

    static {
        // The session carries only a non-null String token.
        __session = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        // Local aliases keep the builders below short: companion is String, companion2 is ID,
        // companion3 is Int and companion4 is Boolean.
        GraphQLString.Companion companion = GraphQLString.Companion;
        // Each config value requests non-null key and value strings plus a nullable DataType type,
        // so type may be absent while the other two must be present.
        __values = CollectionsKt.listOf(new CompiledField.Builder("key", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("value", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("type", DataType.Companion.getType()).build());
        GraphQLID.Companion companion2 = GraphQLID.Companion;
        GraphQLInt.Companion companion3 = GraphQLInt.Companion;
        GraphQLBoolean.Companion companion4 = GraphQLBoolean.Companion;
        // A playback quality option has five fields (id, label, description, bitrate and
        // isDefault), and every one is wrapped in CompiledNotNullType.
        __mobile = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("label", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("bitrate", new CompiledNotNullType(companion3.getType())).build(), new CompiledField.Builder("isDefault", new CompiledNotNullType(companion4.getType())).build());
        // Same five fields as __mobile but a distinct list, so editing one leaves the other
        // unchanged; both must be kept in step if the option shape changes.
        __wifi = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("label", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("bitrate", new CompiledNotNullType(companion3.getType())).build(), new CompiledField.Builder("isDefault", new CompiledNotNullType(companion4.getType())).build());
        // Both mobile and wifi are typed [PlaybackQualityOption!]!: the list and each element are
        // non-null, so an empty list fits but a null entry does not.
        __playbackQualityOptions = CollectionsKt.listOf(new CompiledField.Builder("mobile", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaybackQualityOption.Companion.getType())))).selections(__mobile).build(), new CompiledField.Builder("wifi", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaybackQualityOption.Companion.getType())))).selections(__wifi).build());
        // Avatar id, uri and uriForDisabledProfile are non-null, while isDefault and isKidsDefault
        // are plain nullable Booleans and may be null.
        __avatars = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("uri", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("isDefault", companion4.getType()).build(), new CompiledField.Builder("isKidsDefault", companion4.getType()).build(), new CompiledField.Builder("uriForDisabledProfile", new CompiledNotNullType(companion.getType())).build());
        // Both fields are nullable: rating is a RatingScale value and ratingOrder is an Int.
        __parentalRatingOrders = CollectionsKt.listOf(new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingOrder", companion3.getType()).build());
        // Of the five config children, only playbackQualityOptions is nullable, so that whole
        // object may be absent while session, values, avatars and parentalRatingOrders may not.
        __config = CollectionsKt.listOf(new CompiledField.Builder("session", new CompiledNotNullType(Session.Companion.getType())).selections(__session).build(), new CompiledField.Builder("values", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ConfigKeyValue.Companion.getType())))).selections(__values).build(), new CompiledField.Builder("playbackQualityOptions", PlaybackQualityOptions.Companion.getType()).selections(__playbackQualityOptions).build(), new CompiledField.Builder("avatars", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Avatar.Companion.getType())))).selections(__avatars).build(), new CompiledField.Builder("parentalRatingOrders", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParentalRatingOrder.Companion.getType())))).selections(__parentalRatingOrders).build());
        // Errors need both code and message. The element type is written with its package as
        // lightbox.graphql.type.Error, so it cannot be read as java.lang.Error.
        __playbackErrors = CollectionsKt.listOf(new CompiledField.Builder("code", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("message", new CompiledNotNullType(companion.getType())).build());
        // Age groups have a non-null AgeGroupIds id, a nullable label and a nullable maxRating
        // drawn from the same RatingScale type used for parental ratings.
        __ageGroups = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(AgeGroupIds.Companion.getType())).build(), new CompiledField.Builder("label", companion.getType()).build(), new CompiledField.Builder("maxRating", RatingScale.Companion.getType()).build());
        __parentalRatings = CollectionsKt.listOf(new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("label", companion.getType()).build(), new CompiledField.Builder("ratingOrder", companion3.getType()).build());
        // The root fields in order are: config(input: $input), non-null; versions, a nullable list
        // of nullable strings; then the non-null playbackErrors, ageGroups and parentalRatings
        // lists. Only config takes an argument, so input is the one variable this tree refers to.
        __root = CollectionsKt.listOf(new CompiledField.Builder("config", new CompiledNotNullType(Config.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__config_input()).value(new CompiledVariable("input")).build())).selections(__config).build(), new CompiledField.Builder("versions", new CompiledListType(companion.getType())).build(), new CompiledField.Builder("playbackErrors", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(lightbox.graphql.type.Error.Companion.getType())))).selections(__playbackErrors).build(), new CompiledField.Builder("ageGroups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AgeGroupOption.Companion.getType())))).selections(__ageGroups).build(), new CompiledField.Builder("parentalRatings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParentalRatingOption.Companion.getType())))).selections(__parentalRatings).build());
        $stable = 8;
    }

    /**
     * Returns the shared static root built above; every call yields the same list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
