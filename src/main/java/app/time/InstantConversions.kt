/*
 * Converts between java.time.Instant and Timestamp by copying epoch seconds and nanoseconds,
 * widening nanos to Long.
 */
package app.time

import java.time.Instant
import timekeeping.TimeApiMarker
import timekeeping.Timestamp

@TimeApiMarker
@SinceKotlin("2.1")
public fun Instant.toTimestamp(): Timestamp = Timestamp.create(epochSecond, nano)

@TimeApiMarker
@SinceKotlin("2.1")
public fun Timestamp.toInstant(): Instant = Instant.ofEpochSecond(seconds, nanos.toLong())
