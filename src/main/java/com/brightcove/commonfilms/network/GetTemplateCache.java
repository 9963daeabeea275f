/*
 * Keeps lists of Items under string keys in one shared instance. An entry is dropped once its age
 * exceeds its own time limit, and the least recently used keys are evicted once more than 99 are
 * held. The deque orders keys from most recently used at the front to least at the back, while the
 * map holds the entries. add, get and trimCache update both together, so each key appears at most
 * once in the deque.
 */
package com.brightcove.commonfilms.network;

import com.brightcove.commonfilms.data.model.Item;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class GetTemplateCache {
    private final Deque<String> recentKeys = new LinkedList<>();
    private final Map<String, CacheEntry> entries = new HashMap<String, CacheEntry>();

    private static GetTemplateCache instance;

    /**
     * Default limit for add without a ttl: 3600 × 1000 = 3,600,000 ms, one hour. Changing it
     * affects only entries added afterwards, because each entry stores its own ttl.
     */
    private static long cacheExpireMillis = 3600 * 1000;

    public final static class Companion {
        private Companion() {
        }

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        public final GetTemplateCache inst() {
            if (instance == null) {
                instance = new GetTemplateCache();
            }
            return instance;
        }
        public final void setCacheExpireInMillis(int expireMillis) {
            cacheExpireMillis = expireMillis;
        }
    }

    public final static Companion Companion = new Companion();

    private GetTemplateCache() {
    }

    private final static class CacheEntry {
        private List<Item> items;
        private long ttlMillis;
        private long createdAt;

        public CacheEntry(List<Item> items, long ttlMillis) {
            this.items = items;
            this.ttlMillis = ttlMillis;
            this.createdAt = System.currentTimeMillis();
        }

        public final List<Item> getItems() {
            return this.items;
        }

        public final long getTtlMillis() {
            return this.ttlMillis;
        }

        public final long getCreatedAt() {
            return this.createdAt;
        }
    }


    // Evicts the least recently used keys beyond the size limit.
    private int trimCache() {
        // With 101 keys the excess is 2, so the two keys at the back, the least recently used, are
        // removed from both the deque and the map.
        int excessKeys = recentKeys.size() - 99;

        if (excessKeys > 0) {
            for (int i = 0; i < excessKeys; i++) {
                String keyToRemove = recentKeys.removeLast();
                entries.remove(keyToRemove);
            }
            return excessKeys;
        }

        return 0;
    }

    public final void add(String key, List<? extends Item> items, long ttlMillis) {
        if (entries.containsKey(key)) {
            recentKeys.removeLastOccurrence(key);
        }
        recentKeys.addFirst(key);
        entries.put(key, new CacheEntry((List<Item>) items, ttlMillis));
        trimCache();
    }

    public final void add(String key, List<? extends Item> items) {
        add(key, items, cacheExpireMillis);
    }

    /**
     * Joins the parts with a bar, so (films, page1, en) gives films|page1|en, and a null part adds
     * the text null. (x, a|b) and (x, a, b) produce the same key.
     */
    public final String buildCacheKey(String cacheKey, String... independentVariables) {
        StringBuilder cacheKeyBuilder = new StringBuilder(cacheKey);
        for (String independentVariable : independentVariables) {
            cacheKeyBuilder.append("|").append(independentVariable);
        }
        return cacheKeyBuilder.toString();
    }

    public final List<Item> get(String key) {
        if (!entries.containsKey(key)) {
            return null;
        }
        CacheEntry cacheEntry = entries.get(key);
        // An entry expires once more than ttlMillis has passed since it was created. With a ttl of
        // 1000 it is still returned at 1000 ms and dropped at 1001. A ttl of 0 expires after any
        // elapsed millisecond.
        if ((System.currentTimeMillis() - (cacheEntry == null ? 0 : cacheEntry.getCreatedAt())) > (cacheEntry == null ? 0 : cacheEntry.getTtlMillis())) {
            recentKeys.remove(key);
            entries.remove(key);
            return null;
        }

        recentKeys.removeLastOccurrence(key);
        recentKeys.addFirst(key);

        return cacheEntry == null ? null : cacheEntry.getItems();
    }
}
