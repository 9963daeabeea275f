/*
 * Sign helpers: copySign returns this or its negation so its sign bit matches signLike's.
 */
package app.extensions

// 1 for negative values, 0 otherwise.
fun Int.signBit() = if (countLeadingZeroBits() > 0) 0 else 1

fun Long.signBitLong() = if (countLeadingZeroBits() > 0) 0 else 1

/**
 * For example, 5.copySign(-3) returns -5.
 */
fun Int.copySign(signLike: Int) = if (signLike.signBit() == signBit()) this else -this

fun Long.copySignLong(signLike: Int) = if (signLike.signBit() == signBitLong()) this else -this
