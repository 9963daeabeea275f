/*
 * Final subclass of NoopBase that declares no members of its own.
 */
package app.base;

public final class NoopContinuation extends NoopBase {
}
