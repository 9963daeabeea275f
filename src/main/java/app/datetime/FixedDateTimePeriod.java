/*
 * DateTimePeriod that stores years, months and nanoseconds exactly as passed, with no normalising,
 * so 14 months stays 14; the overrides h, b and i return years, months and nanoseconds
 * respectively.
 */
package app.datetime;

import kotlinx.datetime.DateTimePeriod;

public final class FixedDateTimePeriod extends DateTimePeriod {

    public final int years;

    public final int months;

    public final long nanoseconds;

    public FixedDateTimePeriod(int years, int months, long nanoseconds) {
        super(null);
        this.years = years;
        this.months = months;
        this.nanoseconds = nanoseconds;
    }

    @Override
    public int b() {
        return months;
    }

    @Override
    public int h() {
        return years;
    }

    @Override
    public long i() {
        return nanoseconds;
    }
}
