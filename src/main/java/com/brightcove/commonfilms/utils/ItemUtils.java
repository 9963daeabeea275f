/*
 * Converts a catalog Item into a player Video, and reads an item's download size. The Video has a
 * single HLS source built from the item's manifest and a property map of duration, poster image,
 * id and name.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.Metadata;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ItemUtils {

    public static final ItemUtils INSTANCE = new ItemUtils();

    private ItemUtils() {
    }

    public static final Video createVideo(Item item) {
        // The manifest is treated as HLS, and both the source and its collection are tagged with
        // that delivery type.
        Source videoSource = new Source(item.getManifest(), DeliveryType.HLS);
        SourceCollection sources = new SourceCollection(videoSource, DeliveryType.HLS);
        Set<SourceCollection> set = new HashSet<>();
        set.add(sources);
        // These keys are the property names the Video constructor receives, so renaming them
        // changes what the Video exposes.
        Map<String, Object> map = new HashMap<>();
        map.put("duration", item.getDuration());
        String posterUrl = item.getImages().getPoster();
        map.put("stillImageUri", posterUrl);
        String id = item.getContentItemId();
        map.put("id", id);
        String name = item.getName();
        map.put("name", name);
        Video video = new Video(map, set);
        return video;
    }

    public static final long getDownloadSizeInBytes(Item item) {
        Metadata metadata;
        // A null item or null metadata gives 0 instead of throwing.
        if (item != null && (metadata = item.getMetadata()) != null) {
            return (long) metadata.getDownloadSize();
        }
        return 0;
    }
}
