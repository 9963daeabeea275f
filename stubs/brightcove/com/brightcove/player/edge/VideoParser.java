/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.edge.VideoParser, which no
 * registry here serves: it builds a Video from a Playback API video object (as the app's play
 * authorisation returns it). Top-level scalar fields become video properties under their JSON names
 * (reference_id as referenceId); each source becomes a Source, grouped by the delivery type its MIME
 * type names, carrying the source's own fields (vmap, ext_x_version, key_systems...); caption and
 * subtitle text tracks become the captionSources list of (Uri, BrightcoveCaptionFormat) pairs.
 */
package com.brightcove.player.edge;

import android.net.Uri;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideoParser {
    private VideoParser() {
    }

    public static Video buildVideoFromJSON(JSONObject json, EventEmitter eventEmitter) throws JSONException {
        Map<String, Object> properties = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value == JSONObject.NULL || value instanceof JSONObject || value instanceof JSONArray) {
                continue;
            }
            properties.put("reference_id".equals(key) ? Video.REFERENCE_ID : key, value);
        }
        if (json.has(Video.DURATION) && !json.isNull(Video.DURATION)) {
            properties.put("durationLong", json.getLong(Video.DURATION));
        }

        Map<DeliveryType, Set<Source>> byType = new EnumMap<>(DeliveryType.class);
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject sourceJson = sources.optJSONObject(i);
            if (sourceJson == null || sourceJson.optString("src").isEmpty()) {
                continue;
            }
            DeliveryType deliveryType = DeliveryType.fromMimeType(sourceJson.optString("type", null));
            Map<String, Object> sourceProperties = new HashMap<>();
            for (Iterator<String> keys = sourceJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!sourceJson.isNull(key)) {
                    sourceProperties.put(key, sourceJson.get(key).toString());
                }
            }
            sourceProperties.put(Source.URL, sourceJson.getString("src"));
            sourceProperties.put(Source.DELIVERY_TYPE, deliveryType);
            Set<Source> set = byType.get(deliveryType);
            if (set == null) {
                set = new LinkedHashSet<>();
                byType.put(deliveryType, set);
            }
            set.add(new Source(sourceProperties));
        }
        Map<DeliveryType, SourceCollection> collections = new EnumMap<>(DeliveryType.class);
        for (Map.Entry<DeliveryType, Set<Source>> entry : byType.entrySet()) {
            collections.put(entry.getKey(), new SourceCollection(entry.getValue(), entry.getKey()));
        }

        List<Pair<Uri, BrightcoveCaptionFormat>> captions = new ArrayList<>();
        JSONArray tracks = json.optJSONArray("text_tracks");
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            JSONObject track = tracks.optJSONObject(i);
            String kind = track == null ? "" : track.optString("kind");
            if (!"captions".equals(kind) && !"subtitles".equals(kind)) {
                continue;
            }
            captions.add(new Pair<>(Uri.parse(track.optString("src")),
                    BrightcoveCaptionFormat.createCaptionFormat(track.optString("mime_type", "text/vtt"),
                            track.optString("srclang"))));
        }
        if (!captions.isEmpty()) {
            properties.put(Video.CAPTION_SOURCES, captions);
        }
        return new Video(properties, collections);
    }
}
