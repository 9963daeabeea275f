/*
 * Keeps key-value pairs in a doubly linked list in insertion order, with head oldest and tail
 * newest, and allows entries to be removed while iterators walk it. Each iterator handed out is
 * registered as a RemovalListener in a weak-keyed map. remove() calls every listener before
 * unlinking the entry, so an iterator can step past the removed node using its still-intact links.
 * Ascending and descending iterators walk a fixed span between two end entries, while the forward
 * iterator reads head and next links live and so also sees entries appended after it was created.
 * Lookup by key is a linear scan from head.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    // Number of linked entries; addEntry increments it, and remove decrements it only when the key
    // was found.
    public int count;
    public Entry<K, V> head;
    // Live iterators keyed weakly, so one that is no longer referenced drops out without being
    // unregistered; only the keys matter, and every put stores FALSE.
    public final WeakHashMap<RemovalListener<K, V>, Boolean> iterators;
    public Entry<K, V> tail;

    // Walks from head toward tail: prevInDirection follows next links and nextInDirection follows
    // previous links.
    public static class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        public Entry<K, V> nextInDirection(Entry<K, V> entry) {
            return entry.previous;
        }

        @Override
        public Entry<K, V> prevInDirection(Entry<K, V> entry) {
            return entry.next;
        }
    }

    // Iterates from start to end inclusive, where next holds the entry to return next and end is
    // the last one; computeNext advances with prevInDirection, and nextInDirection only pulls end
    // back toward start when end is removed.
    public abstract static class BaseIterator<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Entry<K, V> end;
        public Entry<K, V> next;

        public BaseIterator(Entry<K, V> start, Entry<K, V> end) {
            this.end = end;
            this.next = start;
        }

        public final Entry<K, V> computeNext() {
            Entry<K, V> next = this.next;
            Entry<K, V> end = this.end;
            // Reaching end stops iteration, so end itself is returned once; a null end means
            // removals emptied the span.
            if (next == end || end == null) {
                return null;
            }
            return prevInDirection(next);
        }

        @Override
        public void onEntryRemoved(@NonNull Entry<K, V> entry) {
            // Removing the only entry left in the span empties the iterator. For example, with
            // next and end both on A, removing A makes hasNext false.
            if (this.end == entry && entry == this.next) {
                this.next = null;
                this.end = null;
            }
            Entry<K, V> end = this.end;
            if (end == entry) {
                // end moves one step back toward start. For example, ascending over A,B,C with end
                // C, removing C makes B the last entry returned.
                this.end = nextInDirection(end);
            }
            if (this.next == entry) {
                // This runs before remove() unlinks the entry, so its links still reach the
                // following entry. With next B and end C, removing B makes next C.
                this.next = computeNext();
            }
        }

        public abstract Entry<K, V> nextInDirection(Entry<K, V> entry);

        public abstract Entry<K, V> prevInDirection(Entry<K, V> entry);

        @Override
        public boolean hasNext() {
            return this.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Entry<K, V> next = this.next;
            this.next = computeNext();
            return next;
        }
    }

    // Walks from tail toward head: prevInDirection follows previous links and nextInDirection
    // follows next links.
    public static class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        public Entry<K, V> nextInDirection(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        public Entry<K, V> prevInDirection(Entry<K, V> entry) {
            return entry.previous;
        }
    }

    // Holds a fixed key and value, linked by next and previous pointers that only the map rewires;
    // setValue always throws.
    public static class Entry<K, V> implements Map.Entry<K, V> {

        @NonNull
        public final K key;
        public Entry<K, V> next;
        public Entry<K, V> previous;

        @NonNull
        public final V value;

        public Entry(@NonNull K k, @NonNull V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Equality needs another Entry with an equal key and value; hashCode XORs the same two
            // hashes, so equal entries hash alike.
            return this.key.equals(entry.key) && this.value.equals(entry.value);
        }

        @Override
        @NonNull
        public K getKey() {
            return this.key;
        }

        @Override
        @NonNull
        public V getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    // Cursor-based iterator that rereads head and next on each call, so entries appended during
    // iteration are visited. atStart means nothing has been returned yet, or the cursor was pushed
    // back before the head.
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public class ForwardIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public boolean atStart;
        public Entry<K, V> cursor;

        public ForwardIterator() {
            this.atStart = true;
        }

        @Override
        public boolean hasNext() {
            if (this.atStart) {
                return SafeIterableMap.this.head != null;
            }
            Entry<K, V> entry = this.cursor;
            // After the last entry this is false, but it turns true again if an entry is appended
            // later.
            return (entry == null || entry.next == null) ? false : true;
        }

        @Override
        public void onEntryRemoved(@NonNull Entry<K, V> entry) {
            Entry<K, V> cursor = this.cursor;
            if (entry == cursor) {
                // A removed cursor steps back to its predecessor, so the next call continues from
                // that entry's next link. With no predecessor, atStart makes the next call restart
                // at the current head.
                Entry<K, V> previous = cursor.previous;
                this.cursor = previous;
                this.atStart = previous == null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (this.atStart) {
                this.atStart = false;
                this.cursor = SafeIterableMap.this.head;
            } else {
                Entry<K, V> cursor = this.cursor;
                this.cursor = cursor != null ? cursor.next : null;
            }
            return this.cursor;
        }
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public static abstract class RemovalListener<K, V> {
        public abstract void onEntryRemoved(@NonNull Entry<K, V> entry);
    }

    public SafeIterableMap() {
        WeakHashMap<RemovalListener<K, V>, Boolean> weakHashMap = new WeakHashMap<>();
        this.iterators = weakHashMap;
        this.count = 0;
    }

    @NonNull
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at tail and stops at head; it is registered so that removals keep it consistent.
        DescendingIterator descendingIterator = new DescendingIterator(this.tail, this.head);
        this.iterators.put(descendingIterator, Boolean.FALSE);
        return descendingIterator;
    }

    @Nullable
    public Map.Entry<K, V> eldest() {
        return this.head;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Sizes are compared first, then entries pairwise in iteration order, so the same pairs in
        // a different order are unequal.
        if (size() != safeIterableMap.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator<Map.Entry<K, V>> otherIterator = safeIterableMap.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Map.Entry<K, V> otherEntry = otherIterator.next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        // Equal only if both iterators run out together.
        return (iterator.hasNext() || otherIterator.hasNext()) ? false : true;
    }

    @Nullable
    public Entry<K, V> find(K k) {
        Entry<K, V> entry = this.head;
        // Linear scan from head, costing O(n) per lookup; HashSafeIterableMap replaces it with a
        // hash lookup.
        while (entry != null && !entry.key.equals(k)) {
            entry = entry.next;
        }
        return entry;
    }

    @Override
    public int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // Sum of entry hashes, wrapping on int overflow; unlike equals, it does not depend on
            // order.
            i += iterator.next().hashCode();
        }
        return i;
    }

    @Override
    @NonNull
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    @Nullable
    public Map.Entry<K, V> newest() {
        return this.tail;
    }

    // An existing value is returned and left unchanged; otherwise the pair is appended at the tail
    // and null is returned.
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        Entry<K, V> entry = find(k);
        if (entry != null) {
            return entry.value;
        }
        addEntry(k, v);
        return null;
    }

    public V remove(@NonNull K k) {
        Entry<K, V> entry = find(k);
        if (entry == null) {
            return null;
        }
        // Listeners run before unlinking so that iterators can still follow the removed entry's
        // links to its neighbours.
        this.count--;
        if (!this.iterators.isEmpty()) {
            Iterator<RemovalListener<K, V>> iterator = this.iterators.keySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().onEntryRemoved(entry);
            }
        }
        Entry<K, V> previous = entry.previous;
        // A missing predecessor means the entry was head and a missing successor means it was
        // tail; removing the only entry sets both to null.
        if (previous != null) {
            previous.next = entry.next;
        } else {
            this.head = entry.next;
        }
        Entry<K, V> next = entry.next;
        if (next != null) {
            next.previous = entry.previous;
        } else {
            this.tail = entry.previous;
        }
        // Clearing the links after notification detaches the removed entry from the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    public int size() {
        return this.count;
    }

    @NonNull
    public ForwardIterator iteratorWithAdditions() {
        ForwardIterator forwardIterator = new ForwardIterator();
        this.iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public Entry<K, V> addEntry(@NonNull K k, @NonNull V v) {
        Entry<K, V> entry = new Entry<>(k, v);
        this.count++;
        Entry<K, V> tail = this.tail;
        // The first entry becomes both head and tail; each later one is linked after the old tail.
        if (tail == null) {
            this.head = entry;
            this.tail = entry;
            return entry;
        }
        tail.next = entry;
        entry.previous = tail;
        this.tail = entry;
        return entry;
    }
}
