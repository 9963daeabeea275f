package timekeeping;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;

/**
 * A mark on a time source that can be shifted by a duration.
 */
@WasExperimental(markerClass = {TimeApiMarker.class})
@SinceKotlin(version = "1.9")
public interface TimeMark {

  @NotNull
  TimeMark plus(long duration);

  @NotNull
  TimeMark minus(long duration);

  long reading();

  boolean hasPassedNow();

  boolean hasNotPassedNow();

  final class TimeMarkOps {
    public static boolean isPassedNow(@NotNull TimeMark timeMark) {
      // The result depends only on the sign of the reading.
      return Durations.isNegative(timeMark.reading());
    }

    public static boolean isNotPassedNow(@NotNull TimeMark timeMark) {
      // Exact negation of isPassedNow, so exactly one of the two holds for a given reading.
      return !Durations.isNegative(timeMark.reading());
    }

    // Delegates to plus with the given duration.
    @NotNull
    public static TimeMark plusNanos(@NotNull TimeMark timeMark, long nanoseconds) {
      return timeMark.plus(nanoseconds);
    }

    /**
     * Returns a mark that wraps the given mark with an added offset.
     */
    @NotNull
    public static TimeMark lazyPlus(@NotNull TimeMark timeMark, long duration) {
      // The given mark is wrapped rather than shifted through plus. The third argument is always
      // null here.
      return new OffsetTimeMark(timeMark, duration, null);
    }
  }
}
