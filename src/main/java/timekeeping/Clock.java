/*
 * Interface for reading the current Instant. It has a nested DefaultClock whose getTimeSource
 * delegates to Instants.now(), and a DEFAULT constant that refers to ClockCompanion.INSTANCE.
 */
package timekeeping;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

/**
 * Provides the current time.
 */
@TimeApiMarker
@SinceKotlin(version = "2.1")
public interface Clock {
  /**
   * Returns the value this {@link Clock} currently reports.
   */
  @NotNull
  Instant getTimeSource();

  final class ClockCompanion {

    public static final ClockCompanion INSTANCE = new ClockCompanion();
  }

  final class DefaultClock implements Clock {
    @NotNull
    public static final DefaultClock INSTANCE = new DefaultClock();

    @Override
    @NotNull
    public Instant getTimeSource() {
      // Reads the time again on every call; no value is cached.
      return Instants.now();
    }
  }

  @NotNull
  ClockCompanion DEFAULT = ClockCompanion.INSTANCE;
}
