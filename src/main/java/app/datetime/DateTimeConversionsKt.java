package app.datetime;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.UtcOffset;

/**
 * Facade whose methods forward their arguments unchanged, so the behaviour lives in
 * ZoneConversionsKt and OffsetConversionsKt.
 */
public final class DateTimeConversionsKt {

    @NotNull
    public static final Instant atStartOfDayIn(@NotNull LocalDate localDate, @NotNull TimeZone timezone) {
        return ZoneConversionsKt.atStartOfDayIn(localDate, timezone);
    }

    @NotNull
    public static final UtcOffset offsetAt(@NotNull TimeZone timezone, @NotNull Instant instant) {
        return ZoneConversionsKt.offsetAt(timezone, instant);
    }

    /**
     * This is the only method routed through OffsetConversionsKt rather than ZoneConversionsKt.
     */
    @NotNull
    public static final UtcOffset offsetIn(@NotNull Instant instant, @NotNull TimeZone timezone) {
        return OffsetConversionsKt.offsetIn(instant, timezone);
    }

    @NotNull
    public static final Instant toInstantIn(@NotNull LocalDateTime dateTime, @NotNull TimeZone timezone) {
        return ZoneConversionsKt.toInstantIn(dateTime, timezone);
    }

    /**
     * The In variants take a TimeZone and the At variants a fixed UtcOffset, so pick the one
     * matching what the caller holds.
     */
    @NotNull
    public static final Instant toInstantAt(@NotNull LocalDateTime dateTime, @NotNull UtcOffset offset) {
        return ZoneConversionsKt.toInstantAt(dateTime, offset);
    }

    @NotNull
    public static final LocalDateTime toLocalDateTimeIn(@NotNull Instant instant, @NotNull TimeZone timezone) {
        return ZoneConversionsKt.toLocalDateTimeIn(instant, timezone);
    }

    @NotNull
    public static final LocalDateTime toLocalDateTimeAt(@NotNull Instant instant, @NotNull UtcOffset offset) {
        return ZoneConversionsKt.toLocalDateTimeAt(instant, offset);
    }
}
