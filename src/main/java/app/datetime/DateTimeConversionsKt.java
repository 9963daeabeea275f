/*
 * Converts between instants and local dates or date-times, either through a time zone's rules or
 * through a fixed UTC offset, and reads a zone's offset at an instant; each method is one
 * stateless static call into TimeZoneKt.
 */
package app.datetime;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.TimeZoneKt;

/**
 * Facade whose methods forward their arguments unchanged, so the behaviour lives in
 * kotlinx.datetime.TimeZoneKt.
 */
public final class DateTimeConversionsKt {

    @NotNull
    public static final Instant atStartOfDayIn(@NotNull LocalDate localDate, @NotNull TimeZone timezone) {
        return TimeZoneKt.atStartOfDayIn(localDate, timezone);
    }

    /**
     * Returns the same value as offsetIn, which takes the two arguments in the other order.
     */
    @NotNull
    public static final UtcOffset offsetAt(@NotNull TimeZone timezone, @NotNull Instant instant) {
        return TimeZoneKt.offsetAt(timezone, instant);
    }

    /**
     * Forwards to TimeZoneKt.offsetIn.
     */
    @NotNull
    public static final UtcOffset offsetIn(@NotNull Instant instant, @NotNull TimeZone timezone) {
        return TimeZoneKt.offsetIn(instant, timezone);
    }

    @NotNull
    public static final Instant toInstantIn(@NotNull LocalDateTime dateTime, @NotNull TimeZone timezone) {
        return TimeZoneKt.toInstant(dateTime, timezone);
    }

    /**
     * Uses the UtcOffset overload of toInstant, so no zone rules apply: 02:00 local at offset
     * +02:00 gives 00:00 UTC.
     */
    @NotNull
    public static final Instant toInstantAt(@NotNull LocalDateTime dateTime, @NotNull UtcOffset offset) {
        return TimeZoneKt.toInstant(dateTime, offset);
    }

    @NotNull
    public static final LocalDateTime toLocalDateTimeIn(@NotNull Instant instant, @NotNull TimeZone timezone) {
        return TimeZoneKt.toLocalDateTime(instant, timezone);
    }

    /**
     * Inverse of toInstantAt at one offset: 00:00 UTC at offset +02:00 gives 02:00 local time.
     */
    @NotNull
    public static final LocalDateTime toLocalDateTimeAt(@NotNull Instant instant, @NotNull UtcOffset offset) {
        return TimeZoneKt.toLocalDateTime(instant, offset);
    }
}
