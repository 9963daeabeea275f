/*
 * Holds lists of Items under string keys in one shared instance. A list is returned only while its
 * age stays within the ttl it was added with, and at most five keys are kept by dropping the least
 * recently used. Keys sit in the deque from most recent at the front to least recent at the back,
 * and both add and get move a key to the front. The static inst and setCacheExpireInMillis only
 * forward to Companion.
 */
package com.brightcove.commonfilms.network;

import com.brightcove.commonfilms.data.model.Item;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class GraphQLCache {
    private final Deque<String> recentKeys = new LinkedList<>();
    private final Map<String, CacheEntry> entries = new HashMap<String, CacheEntry>();

    private static GraphQLCache instance;

    /**
     * Default ttl of 3,600,000 ms (one hour), used by the two-argument add. Existing entries keep
     * the ttl they were stored with.
     */
    private static long cacheExpireMillis = 3600 * 1000;

    public final static class Companion {
        private Companion() {
        }

        public final GraphQLCache inst() {
            if (instance == null) {
                instance = new GraphQLCache();
            }
            return instance;
        }

        public final void setCacheExpireInMillis(int expireMillis) {
            cacheExpireMillis = expireMillis;
        }
    }

    public final static Companion Companion = new Companion();

    private GraphQLCache() {
    }

    public static final GraphQLCache inst() {
        return Companion.inst();
    }

    public static final void setCacheExpireInMillis(int expireMillis) {
        Companion.setCacheExpireInMillis(expireMillis);
    }

    private final static class CacheEntry {
        private List<Item> items;
        private long ttlMillis;
        private long createdAt;

        public CacheEntry(List<Item> items, long ttlMillis) {
            // The list reference itself is stored, so later changes the caller makes to that list
            // show up in the cache.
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
        // Six keys give an excess of 1, so only the key at the back is removed from the deque and
        // the map.
        int excessKeys = recentKeys.size() - 5;

        if (excessKeys > 0) {
            for (int i = 0; i < excessKeys; i++) {
                String keyToRemove = recentKeys.removeLast();
                entries.remove(keyToRemove);
            }
            return excessKeys;
        }

        return 0;
    }

    public final void add(String key, List<? extends Item> val, long ttlMillis) {
        // When the key is already present, its old deque position is removed before it is pushed
        // to the front. The key therefore stays unique and becomes most recent, and the replaced
        // entry gets a fresh creation time.
        if (entries.containsKey(key)) {
            recentKeys.removeLastOccurrence(key);
        }
        recentKeys.addFirst(key);
        entries.put(key, new CacheEntry((List<Item>) val, ttlMillis));
        trimCache();
    }

    public final void add(String key, List<? extends Item> val) {
        add(key, val, cacheExpireMillis);
    }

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
        // An expired entry is deleted on read, so the caller sees a miss. Only a hit moves the key
        // to the front below.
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
