package app.extensions

import androidx.collection.C0_2
import androidx.collection.L0_2
import androidx.collection.M0_2
import androidx.collection.T_2
import androidx.collection.a0_2
import androidx.collection.b1_2
import androidx.collection.c1_2
import androidx.collection.d1_2
import androidx.collection.z0_2
import Uf.b0_2

inline fun <T, K : Any, V : Any> Collection<T>.associateToArrayMap(
    keySelector: (T) -> K,
    valueTransform: (T) -> V,
): b1_2<K, V> {
    val result = L0_2<K, V>(size)

    // Both lambdas run once per element, key first, in iteration order.
    for (it in this) {
        result.f0(keySelector(it), valueTransform(it))
    }

    return result
}

/**
 * Keeps only elements for which predicate returns false; predicate runs once per element.
 */
inline fun Collection<Long>.filterNotToLongSet(predicate: (Long) -> Boolean): T_2 {
    val destination = z0_2(size)

    for (element in this) {
        if (!predicate(element)) destination.b0(element)
    }

    return destination
}

public fun a0_2.plusLong(element: Long): a0_2 {
    val result = C0_2(o() + 1)
    result.H(this)
    result.G(element)

    return result
}

operator fun <K : Any, V : Any> b1_2<K, V>.plus(pair: b0_2<K, V>): b1_2<K, V> {
    // When x() holds, the result is built from the pair alone, without reading the receiver.
    if (x()) return c1_2.v(pair)
    val result = L0_2<K, V>(v() + 1)
    result.h0(this)
    result.f0(pair.e(), pair.f())
    return result
}

public inline operator fun <T> d1_2<T>.plus(element: T): d1_2<T> {
    val result = M0_2<T>(q() + 1)
    result.c0(this)
    result.e0(element)
    return result
}
