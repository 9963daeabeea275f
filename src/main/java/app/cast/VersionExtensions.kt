/*
 * Wraps any string as a Version, so "2.1".asVersion > "2.0".asVersion holds.
 */
package app.cast

internal val String.asVersion: Version
    get() = Version(this)
