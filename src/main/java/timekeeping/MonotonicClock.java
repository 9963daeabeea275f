/*
 * Final class that declares nothing of its own; all its behavior comes from TimeSourceBase.
 */
package timekeeping;

public final class MonotonicClock extends TimeSourceBase {}
