/*
 * Holds connection settings whose timing values are in seconds; the MS properties convert them to
 * milliseconds.
 */
package com.npaw.shared.core.nqs

open class Config(
    open val host : String = "",
    open val token : String? = null,
    open val pingTime : Int = 5,
    open val beatTime : Int = 30,
    open val sessionTime : Int = 120
) {
    val beatTimeMS: Long get() = beatTime * 1000L
    val pingTimeMS: Long get() = pingTime * 1000L
}
