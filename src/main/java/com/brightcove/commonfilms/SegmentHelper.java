/*
 * Sends analytics events for casting, downloads, My List, profiles, sign-in, search, subtitles and
 * playback through the application's analytics client. Each public method turns its nullable
 * arguments into a property map, using an empty string, zero, false or an empty list where an
 * argument is null, and hands the map to trackEvent. trackEvent adds the current profile when both
 * its id and name are known, drops every top-level property whose value is an empty string, and
 * tracks the event with a serializer for a String-to-Object map. identifyProfile calls identify
 * directly instead, so its traits are never filtered.
 */
package com.brightcove.commonfilms;

import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.data.model.LightboxProfile;

import collections.ListBuilders;
import collections.MapBuilders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jsonconfig.JsonProvider;

import kotlininternal.RuntimeChecks;
import kotlininternal.TypeReflection;

import reflection.TypeProjection;

import serializerlookup.SerializerLookup;

import tuples.Tuples;

public final class SegmentHelper {
    /**
     * Stateless singleton; every call goes through this one instance.
     */
    public static final SegmentHelper INSTANCE = new SegmentHelper();

    private SegmentHelper() {
    }

    public final void chromecastConnected(String deviceId, String deviceName) {
        // Example: a null deviceId becomes an empty string and is dropped by trackEvent, so an
        // event with only deviceName is sent.
        trackEvent(
                "Chromecast Connected",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("deviceId", deviceId != null ? deviceId : ""),
                        Tuples.pairOf("deviceName", deviceName != null ? deviceName : "")
                )
        );
    }

    public final void chromecastDisconnected(String deviceId, String deviceName) {
        trackEvent(
                "Chromecast Disconnected",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("deviceId", deviceId != null ? deviceId : ""),
                        Tuples.pairOf("deviceName", deviceName != null ? deviceName : "")
                )
        );
    }

    /**
     * A null genres list becomes an empty list, which is not an empty string and therefore stays
     * in the event.
     */
    public final void contentAddedToMyList(String contentId, String title, String ldId, String type, List<String> genres) {
        trackEvent(
                "Content Added To My List",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                        Tuples.pairOf("title", title != null ? title : ""),
                        Tuples.pairOf("ldId", ldId != null ? ldId : ""),
                        Tuples.pairOf("type", type != null ? type : ""),
                        Tuples.pairOf("genres", genres != null ? genres : ListBuilders.emptyList())
                )
        );
    }

    public final void contentCardClicked(String contentId, String title, String ldId, String type,
                                         Boolean isRental, Integer indexInRail, Integer railIndexOnPage,
                                         String railTitle, String path) {
        // path is the only argument checked for null before anything is tracked.
        RuntimeChecks.checkParameterNotNull(path, "path");
        // isRental is true only for Boolean.TRUE, so null counts as false; missing indexes become
        // 0, which, unlike an empty string, survives filtering.
        trackEvent(
                "Content Card Clicked",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                        Tuples.pairOf("title", title != null ? title : ""),
                        Tuples.pairOf("ldId", ldId != null ? ldId : ""),
                        Tuples.pairOf("type", type != null ? type : ""),
                        Tuples.pairOf("isRental", RuntimeChecks.areEqual(Boolean.TRUE, isRental)),
                        Tuples.pairOf("indexInRail", indexInRail != null ? indexInRail : 0),
                        Tuples.pairOf("railIndexOnPage", railIndexOnPage != null ? railIndexOnPage : 0),
                        Tuples.pairOf("railTitle", railTitle != null ? railTitle : ""),
                        Tuples.pairOf("path", path)
                )
        );
    }

    public final void contentDownloadCancelled(Boolean isMovie, String contentId, String contentTitle,
                                               Integer episodeNumber, Integer fileSize, List<String> genres,
                                               Integer seasonNumber) {
        // All four download events share the property layout built by buildContentProperties and
        // differ only in event name.
        trackEvent(
                "Content Download Cancelled",
                buildContentProperties(
                        isMovie, contentId, contentTitle, episodeNumber, fileSize, genres, seasonNumber
                )
        );
    }

    public final void contentDownloadCompleted(Boolean isMovie, String contentId, String contentTitle,
                                               Integer episodeNumber, Integer fileSize, List<String> genres,
                                               Integer seasonNumber) {
        trackEvent(
                "Content Download Completed",
                buildContentProperties(
                        isMovie, contentId, contentTitle, episodeNumber, fileSize, genres, seasonNumber
                )
        );
    }

    public final void contentDownloadRemoved(Boolean isMovie, String contentId, String contentTitle,
                                             Integer episodeNumber, Integer fileSize, List<String> genres,
                                             Integer seasonNumber) {
        trackEvent(
                "Content Download Removed",
                buildContentProperties(
                        isMovie, contentId, contentTitle, episodeNumber, fileSize, genres, seasonNumber
                )
        );
    }

    public final void contentDownloadStarted(Boolean isMovie, String contentId, String contentTitle,
                                             Integer episodeNumber, Integer fileSize, List<String> genres,
                                             Integer seasonNumber) {
        trackEvent(
                "Content Download Started",
                buildContentProperties(
                        isMovie, contentId, contentTitle, episodeNumber, fileSize, genres, seasonNumber
                )
        );
    }

    public final void identifyProfile(String userId, String profileId, String profileName) {
        // Identifies the user with nested profile traits and a fixed os value. Nothing here
        // removes empty strings, so a null profile id or name is sent as an empty value, and a
        // null userId identifies as the empty string; the serializer is built for a nullable
        // String-to-Object map.
        CommonFilmsApplication.Companion.getAnalytics().identify(
                userId != null ? userId : "",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("profileTrait", MapBuilders.mutableMapOf(
                                Tuples.pairOf("id", profileId != null ? profileId : ""),
                                Tuples.pairOf("name", profileName != null ? profileName : "")
                                )
                        ),
                        Tuples.pairOf("os", "Android")
                ),
                SerializerLookup.serializerFor(
                        JsonProvider.getJson().getModule(),
                        TypeReflection.nullableTypeOf(TypeReflection.genericTypeOf(Map.class,
                                TypeProjection.Companion.invariant(TypeReflection.typeOf(String.class)),
                                TypeProjection.Companion.invariant(TypeReflection.typeOf(Object.class))
                        )
                        )
                )
        );
    }

    /**
     * Both fields are dropped when null, so a bare event is still sent.
     */
    public final void permittedDeviceLimitReached(String code, String message) {
        trackEvent(
                "Permitted Device Limit Reached",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("code", code != null ? code : ""),
                        Tuples.pairOf("message", message != null ? message : "")
                )
        );
    }

    public final void profileCreated(String id, String name, String gender, String birthYear, String mobile,
                                     String isKid, String maxRating) {
        // The maxRating argument is sent under the key MaxRating, and Profile Updated uses the
        // same seven keys.
        trackEvent(
                "Profile Created",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("id", id != null ? id : ""),
                        Tuples.pairOf("name", name != null ? name : ""),
                        Tuples.pairOf("gender", gender != null ? gender : ""),
                        Tuples.pairOf("birthYear", birthYear != null ? birthYear : ""),
                        Tuples.pairOf("mobile", mobile != null ? mobile : ""),
                        Tuples.pairOf("isKid", isKid != null ? isKid : ""),
                        Tuples.pairOf("MaxRating", maxRating != null ? maxRating : "")
                )
        );
    }

    public final void profileDeleted(String id, String name) {
        trackEvent(
                "Profile Deleted",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("id", id != null ? id : ""),
                        Tuples.pairOf("name", name != null ? name : "")
                )
        );
    }

    public final void profileUpdated(String id, String name, String gender, String birthYear, String mobile,
                                     String isKid, String maxRating) {
        trackEvent(
                "Profile Updated",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("id", id != null ? id : ""),
                        Tuples.pairOf("name", name != null ? name : ""),
                        Tuples.pairOf("gender", gender != null ? gender : ""),
                        Tuples.pairOf("birthYear", birthYear != null ? birthYear : ""),
                        Tuples.pairOf("mobile", mobile != null ? mobile : ""),
                        Tuples.pairOf("isKid", isKid != null ? isKid : ""),
                        Tuples.pairOf("MaxRating", maxRating != null ? maxRating : "")
                )
        );
    }

    public final void signedIn(String platform, String deviceId, String model, String profileName, String userId,
                               String profileId) {
        // The identify call is issued before the Signed In event is tracked.
        identifyProfile(userId, profileId, profileName);
        trackEvent(
                "Signed In",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("platform", platform != null ? platform : ""),
                        Tuples.pairOf("deviceId", deviceId != null ? deviceId : ""),
                        Tuples.pairOf("os", "Android"),
                        Tuples.pairOf("model", model != null ? model : ""),
                        Tuples.pairOf("appVersion", "8.5.7")
                )
        );
    }

    public final void signedOut() {
        CommonFilmsApplication.Companion.getAnalytics().t();
        // The event map starts empty, so the only property trackEvent can send here is
        // userProfile.
        trackEvent(
                "Signed Out",
                new LinkedHashMap()
        );
    }

    public final void subtitleSettingsChanged(String contentId, Boolean toggledOn) {
        // toggledOn is true only for Boolean.TRUE; a null argument is reported as false.
        trackEvent(
                "Subtitle Settings Changed",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                        Tuples.pairOf("toggledOn", RuntimeChecks.areEqual(toggledOn, Boolean.TRUE))
                )
        );
    }

    public final void trackNoSearchResult(String searchItem) {
        trackEvent(
                "Search No Result Returned",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("searchItem", searchItem != null ? searchItem : "")
                )
        );
    }

    public final void trackSearchResult(String searchItem, Integer totalResults) {
        // A null count is sent as 0 rather than omitted, because only empty strings are filtered
        // out.
        trackEvent(
                "Search Result Returned",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("searchItem", searchItem != null ? searchItem : ""),
                        Tuples.pairOf("totalResults", totalResults != null ? totalResults : 0)
                )
        );
    }

    /**
     * Paused and Stopped send the same three properties, and missing times are sent as 0.
     */
    public final void videoContentPaused(String contentId, Integer currentTime, Integer duration) {
        trackEvent(
                "Video Content Paused",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                        Tuples.pairOf("currentTime", currentTime != null ? currentTime : 0),
                        Tuples.pairOf("duration", duration != null ? duration : 0)
                )
        );
    }

    public final void videoContentStarted(Boolean isMovie, String title, String ldId, String rating,
                                          String contentId, List<String> genres, Integer episodeNumber,
                                          Integer seasonNumber, String seriesTitle, String seriesId,
                                          Boolean isKids, Boolean isRental, Boolean containsPreRolls,
                                          Boolean containsMidRolls) {
        // The shared properties are built first, with the type taken from contentTypeOf; a
        // non-movie with episode 0 and season 0, for example, reports Series.
        Map properties = MapBuilders.mutableMapOf(
                Tuples.pairOf("title", title != null ? title : ""),
                Tuples.pairOf("ldId", ldId != null ? ldId : ""),
                Tuples.pairOf("type", contentTypeOf(isMovie, episodeNumber, seasonNumber)),
                Tuples.pairOf("rating", rating != null ? rating : ""),
                Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                Tuples.pairOf("genres", genres != null ? genres : ListBuilders.emptyList()),
                Tuples.pairOf("isKids", isKids != null ? isKids : false),
                Tuples.pairOf("containsPreRolls", containsPreRolls != null ? containsPreRolls : false),
                Tuples.pairOf("containsMidRolls", containsMidRolls != null ? containsMidRolls : false)
        );

        // Only isMovie equal to Boolean.TRUE counts as a movie; FALSE and null both take the
        // series branch and add episode, season and series fields.
        if (RuntimeChecks.areEqual(isMovie, Boolean.TRUE)) {
            properties.put("isRental", isRental != null ? isRental : false);
        } else {
            properties.put("episodeNumber", episodeNumber != null ? episodeNumber : 0);
            properties.put("seasonNumber", seasonNumber != null ? seasonNumber : 0);
            properties.put("seriesTitle", seriesTitle != null ? seriesTitle : "");
            properties.put("seriesId", seriesId != null ? seriesId : "");
        }

        trackEvent("Video Content Started", properties);
    }

    public final void videoContentStopped(String contentId, Integer currentTime, Integer duration) {
        trackEvent(
                "Video Content Stopped",
                MapBuilders.mutableMapOf(
                        Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                        Tuples.pairOf("currentTime", currentTime != null ? currentTime : 0),
                        Tuples.pairOf("duration", duration != null ? duration : 0)
                )
        );
    }

    /**
     * Returns Title for a movie; otherwise it returns Series only when episode and season are both
     * present and 0, and Episode in every other case. The null checks come before each unboxing
     * comparison. Examples: (null, 0, 0) gives Series, (false, 3, 1) gives Episode, and (false,
     * null, 0) gives Episode.
     */
    private final String contentTypeOf(Boolean isMovie, Integer episodeNumber, Integer seasonNumber) {
        return RuntimeChecks.areEqual(isMovie, Boolean.TRUE)
                ? "Title"
                : episodeNumber == null || episodeNumber != 0 || seasonNumber == null || seasonNumber != 0
                ? "Episode"
                : "Series";
    }

    /**
     * Missing fileSize, episode and season default to an empty string rather than 0, so trackEvent
     * leaves them out entirely.
     */
    private final Map buildContentProperties(Boolean isMovie, String contentId, String contentTitle,
                                             Integer episodeNumber, Integer fileSize, List<String> genres,
                                             Integer seasonNumber) {
        Map properties = MapBuilders.mutableMapOf(
                Tuples.pairOf("contentId", contentId != null ? contentId : ""),
                Tuples.pairOf("contentTitle", contentTitle != null ? contentTitle : ""),
                Tuples.pairOf("contentType", contentTypeOf(isMovie, episodeNumber, seasonNumber)),
                Tuples.pairOf("fileSize", fileSize != null ? fileSize : ""),
                Tuples.pairOf("genre", genres != null ? genres : ListBuilders.emptyList())
        );
        // Episode and season are added only when isMovie is exactly FALSE; a null isMovie adds
        // neither, even though contentTypeOf may still report Episode or Series.
        if (RuntimeChecks.areEqual(Boolean.FALSE, isMovie)) {
            properties.put("episode", episodeNumber != null ? episodeNumber : "");
            properties.put("season", seasonNumber != null ? seasonNumber : "");
        }
        return properties;
    }

    /**
     * Adds userProfile to the caller's own map, then copies the entries into a new
     * insertion-ordered map without the empty-string values. Every value must be non-null because
     * the filter calls equals on it, and getCurrentProfileId must not return null because its
     * length is read.
     */
    private final void trackEvent(String eventName, Map properties) {
        final UserPreferences userPref = UserPreferences.INSTANCE;
        final String profileId = userPref.getCurrentProfileId();
        String profileName = "";

        LightboxAccount account = LightboxAccount.Companion.get();
        // The name comes from the current profile of the signed-in account; with no account or no
        // matching profile it stays empty.
        LightboxProfile lProfile = account != null ? account.getProfile(userPref.getCurrentProfileId()) : null;
        if (lProfile != null && lProfile.name != null) {
            profileName = lProfile.name;
        }

        // userProfile is attached only when both id and name are non-empty; a stored id with no
        // matching profile, for example, sends the event without it.
        if (profileId.length() > 0 && profileName.length() > 0) {
            LightboxAccount account1 = LightboxAccount.Companion.get();
            // The profile is looked up a second time, so the name sent is read afresh rather than
            // taken from profileName.
            LightboxProfile profile1 = account1 != null ? account1.getProfile(userPref.getCurrentProfileId()) : null;
            properties.put("userProfile", MapBuilders.mutableMapOf(
                    Tuples.pairOf("id", userPref.getCurrentProfileId()),
                    Tuples.pairOf("name", profile1 != null && profile1.name != null ? profile1.name : "")
                    )
            );
        }

        // Remove empty properties
        Map<String, Object> filteredProperties = new LinkedHashMap<>();
        for (Object o : properties.entrySet()) {
            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) o;
            // Only exact empty strings are removed; 0, false, empty lists and the nested
            // userProfile map are kept, and the nested map's own entries are not filtered.
            if (!entry.getValue().equals("")) {
                filteredProperties.put(entry.getKey(), entry.getValue());
            }
        }
        // The serializer describes the filtered map as Map<String, Object> for the analytics
        // client.
        CommonFilmsApplication.Companion.getAnalytics().track(
                eventName,
                filteredProperties, SerializerLookup.serializerFor(JsonProvider.getJson().getModule(),
                        TypeReflection.genericTypeOf(Map.class,
                        TypeProjection.Companion.invariant(TypeReflection.typeOf(String.class)),
                        TypeProjection.Companion.invariant(TypeReflection.typeOf(Object.class))
                )
        )
        );
    }
}
