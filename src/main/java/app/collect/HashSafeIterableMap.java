/*
 * Adds a HashMap from key to list entry on top of the insertion-ordered linked map. This makes
 * find, contains and putIfAbsent hash lookups, while the inherited list keeps the order and
 * notifies iterators. remove() runs the parent removal first, because that removal locates the
 * entry through find, which reads the hash map.
 */
package app.collect;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class HashSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    public final HashMap<K, SafeIterableMap.Entry<K, V>> hashMap = new HashMap<>();

    public boolean contains(K key) {
        return this.hashMap.containsKey(key);
    }

    @Override
    @Nullable
    public SafeIterableMap.Entry<K, V> find(K key) {
        return this.hashMap.get(key);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V value) {
        SafeIterableMap.Entry<K, V> entry = find(key);
        if (entry != null) {
            return entry.value;
        }
        this.hashMap.put(key, addEntry(key, value));
        return null;
    }

    @Override
    public V remove(@NonNull K key) {
        V v = super.remove(key);
        // The key leaves the hash map only after super.remove has used it to find and unlink the
        // entry.
        this.hashMap.remove(key);
        return v;
    }

    // Returns the entry added just before the given key, or null if the key is absent.
    @Nullable
    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            return this.hashMap.get(key).previous;
        }
        return null;
    }
}
