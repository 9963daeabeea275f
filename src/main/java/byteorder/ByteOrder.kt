/*
 * Extension helpers that reverse the byte order of unsigned integers through the Java reverseBytes
 * methods and split signed integers into upper and lower halves.
 */
package byteorder

fun ULong.reverseLongBytes(): ULong = java.lang.Long.reverseBytes(this.toLong()).toULong()

fun UInt.reverseIntBytes(): UInt = java.lang.Integer.reverseBytes(this.toInt()).toUInt()

fun UShort.reverseShortBytes(): UShort = java.lang.Short.reverseBytes(this.toShort()).toUShort()

/**
 * ushr shifts in zeros, so 0x12345678 yields 0x1234.
 */
inline val Int.highShort: Short get() = (this ushr 16).toShort()

inline val Int.lowShort: Short get() = (this and 0xFFFF).toShort()

inline val Long.highInt: Int get() = (this ushr 32).toInt()

inline val Long.lowInt: Int get() = (this and 0xFFFFFFFF).toInt()

inline val Short.highByte: Byte get() = (this.toInt() ushr 8).toByte()

inline val Short.lowByte: Byte get() = (this.toInt() and 0xFF).toByte()
