/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.collection.Multimap (a map
 * from a key to the list of values put under it, in put order), which no registry here serves.
 */
package com.brightcove.player.util.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Multimap<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public void put(K key, V value) {
        List<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }

    /** The values under key, or an empty list. */
    public List<V> get(K key) {
        List<V> values = map.get(key);
        return values == null ? Collections.<V>emptyList() : values;
    }
}
