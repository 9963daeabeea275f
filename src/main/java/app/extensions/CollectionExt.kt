/*
 * Extension helpers that produce androidx scatter maps, scatter sets or long sets, each building a
 * new collection pre-sized from its source rather than changing the receiver.
 */
package app.extensions

import androidx.collection.LongSet
import androidx.collection.MutableLongSet
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterMap
import androidx.collection.ScatterSet
import androidx.collection.mutableScatterMapOf

/**
 * Duplicate keys keep the last element's value: for [a1, a2] keyed by letter, the map is {a: a2}.
 */
inline fun <T, K : Any, V : Any> Collection<T>.associateToArrayMap(
    keySelector: (T) -> K,
    valueTransform: (T) -> V,
): ScatterMap<K, V> {
    val result = MutableScatterMap<K, V>(size)

    for (it in this) {
        result.set(keySelector(it), valueTransform(it))
    }

    return result
}

/**
 * Keeps the elements for which predicate is false, and repeated values collapse into one entry.
 */
inline fun Collection<Long>.filterNotToLongSet(predicate: (Long) -> Boolean): LongSet {
    val destination = MutableLongSet(size)

    for (element in this) {
        if (!predicate(element)) destination.add(element)
    }

    return destination
}

public fun LongSet.plusLong(element: Long): LongSet {
    val result = MutableLongSet(size + 1)
    result.addAll(this)
    result.add(element)

    return result
}

operator fun <K : Any, V : Any> ScatterMap<K, V>.plus(pair: Pair<K, V>): ScatterMap<K, V> {
    // When isEmpty() holds, the result is built from the pair alone, without reading the receiver.
    if (isEmpty()) return mutableScatterMapOf(pair)
    val result = MutableScatterMap<K, V>(size + 1)
    result.putAll(this)
    // Runs after putAll, so the pair's value replaces any existing value for that key.
    result.set(pair.first, pair.second)
    return result
}

public inline operator fun <T> ScatterSet<T>.plus(element: T): ScatterSet<T> {
    val result = MutableScatterSet<T>(size + 1)
    result.addAll(this)
    result.add(element)
    return result
}
