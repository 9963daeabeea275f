package timekeeping;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

/**
 * Singleton whose readings are offsets from startNanos, so the first reading after class load is
 * near zero.
 */
@SinceKotlin(version = "1.3")
public final class SystemTimeSource implements TimeSource.ComparableMarks {

  /**
   * This system's time source backed by `System.nanoTime`.
   */
  @NotNull
  public static final SystemTimeSource INSTANCE = new SystemTimeSource();

  // the starting mark of the system timesource.
  public static final long startNanos = System.nanoTime();

  /**
   * Returns a mark holding the current reading.
   */
  @Override
  public ComparableMark markNow() {
    // The mark wraps the current reading, so comparing marks compares readings.
    return TimeSource.Monotonic.ValueMark.box(elapsedNow());
  }

  // nanoseconds passed since the starting mark.
  private long elapsedNanos() {
    // Only differences of nanoTime are meaningful. For example, nanoTime 5_000_250 with startNanos
    // 5_000_000 gives a reading of 250.
    return System.nanoTime() - startNanos;
  }

  /**
   * Adds the duration to the given reading, in nanoseconds.
   */
  public final long markPlus(long startMark, long duration) {
    // Both arguments are in nanoseconds.
    return TimeSource.Monotonic.ValueMark.ofReading(SaturatingMath.saturatingAdd(startMark, DurationUnit.NANOSECONDS, duration));
  }

  /**
   * Returns the difference between two readings, in nanoseconds.
   */
  public final long differenceNanos(long duration1, long duration2) {
    return SaturatingMath.saturatingOriginsDiff(duration1, duration2, DurationUnit.NANOSECONDS);
  }

  /**
   * Returns the time passed since the given reading, in nanoseconds.
   */
  public final long elapsedSince(long startMark) {
    // Measured against a fresh reading, so repeated calls grow over time.
    return SaturatingMath.saturatingDiff(elapsedNanos(), startMark, DurationUnit.NANOSECONDS);
  }

  /**
   * Returns the current reading of this source.
   */
  public long elapsedNow() {
    return TimeSource.Monotonic.ValueMark.ofReading(elapsedNanos());
  }

  @NotNull
  @Override
  public String toString() {
    return "TimeSource(System.nanoTime())";
  }
}
