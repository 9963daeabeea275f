/*
 * Represents a fixed UTC offset as whole seconds within -64800 to +64800 (±18:00), paired with a
 * text ID built once in the constructor. B makes instances from seconds, A validates hour, minute
 * and second parts before calling B, and z parses text before calling A. Offsets that are
 * multiples of 900 seconds are cached in two shared concurrent maps, one keyed by seconds and one
 * by ID, so repeated requests return one instance. Equality, hash and ordering use the seconds
 * value alone.
 */
package j$.time;

import j$.time.temporal.h_2;
import j$.time.temporal.k_2;
import j$.time.temporal.l_2;
import j$.time.temporal.m_2;
import j$.time.temporal.n_2;
import j$.time.temporal.p;
import j$.time.temporal.q;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

public final class ZoneOffset extends ZoneId implements k_2, Comparable, Serializable {
    /**
     * Instances keyed by Integer total seconds; only B fills it, and only for multiples of 900.
     */
    private static final ConcurrentMap b = new ConcurrentHashMap(16, 0.75f, 4);
    /**
     * Keyed by ID text, filled alongside b so z can return a cached offset without parsing; IDs of
     * uncached offsets never appear here.
     */
    private static final ConcurrentMap c = new ConcurrentHashMap(16, 0.75f, 4);
    /**
     * These must follow b and c, because static fields initialize in text order and B writes to
     * both maps. d is zero ("Z"); e and f are the -18:00 and +18:00 limits.
     */
    public static final ZoneOffset d = B(0);
    public static final ZoneOffset e = B(-64800);
    public static final ZoneOffset f = B(64800);
    private final int g;
    /**
     * Derived from g in the constructor; transient, so default serialization does not write it.
     */
    private final transient String h;

    private ZoneOffset(int totalSeconds) {
        this.g  = totalSeconds;
        int absTotal;
        StringBuilder buf;
        if (totalSeconds == 0) {
            this.h = "Z";
            return;
        }
        absTotal = Math.abs(totalSeconds);
        buf = new StringBuilder();
        // Example: -3723 gives absTotal 3723, hours 1, minutes 2 and leftover seconds 3, so the ID
        // is "-01:02:03"; 19800 gives "+05:30" with no seconds part.
        int absHours = absTotal / 3600;
        int absMinutes = (absTotal / 60) % 60;
        buf.append(totalSeconds < 0 ? "-" : "+")
           .append(absHours < 10 ? "0" : "")
           .append(absHours)
           .append(absMinutes < 10 ? ":0" : ":")
           .append(absMinutes);
        absTotal %= 60;
        if (absTotal != 0) {
            buf.append(absTotal < 10 ? ":0" : ":").append(absTotal);
        }
        this.h = buf.toString();
    }

    public static ZoneOffset A(int hours, int minutes, int seconds) {
        int totalSeconds;
        // Positive hours need non-negative minutes and seconds, negative hours need non-positive
        // ones, and with zero hours the two must not have opposite signs.
        if (hours < -18 || hours > 18) {
            throw new c_2("Zone offset hours not in valid range: value " + hours + " is not in the range -18 to 18");
        } else if (hours > 0) {
            if (minutes < 0 || seconds < 0) {
                throw new c_2("Zone offset minutes and seconds must be positive because hours is positive");
            }
        } else if (hours < 0) {
            if (minutes > 0 || seconds > 0) {
                throw new c_2("Zone offset minutes and seconds must be negative because hours is negative");
            }
        } else if ((minutes > 0 && seconds < 0) || (minutes < 0 && seconds > 0)) {
            throw new c_2("Zone offset minutes and seconds must have the same sign");
        }
        if (minutes < -59 || minutes > 59) {
            throw new c_2("Zone offset minutes not in valid range: value " + minutes + " is not in the range -59 to 59");
        } else if (seconds < -59 || seconds > 59) {
            throw new c_2("Zone offset seconds not in valid range: value " + seconds + " is not in the range -59 to 59");
        } else if (Math.abs(hours) == 18 && (minutes | seconds) != 0) {
            throw new c_2("Zone offset not in valid range: -18:00 to +18:00");
        } else {
            totalSeconds = ((hours * 3600) + (minutes * 60)) + seconds;
            return B(totalSeconds);
        }
    }

    public static ZoneOffset B(int totalSeconds) {
        if (totalSeconds < -64800 || totalSeconds > 64800) {
            throw new c_2("Zone offset not in valid range: -18:00 to +18:00");
        } else if (totalSeconds % 900 != 0) {
            return new ZoneOffset(totalSeconds);
        } else {
            Integer secs = Integer.valueOf(totalSeconds);
            ZoneOffset result = (ZoneOffset) b.get(secs);
            if (result != null) {
                return result;
            }
            // putIfAbsent and then get let concurrent callers for the same seconds all return
            // whichever instance was stored first; the ID map is keyed by that stored instance.
            b.putIfAbsent(secs, new ZoneOffset(totalSeconds));
            ZoneOffset cached = (ZoneOffset) b.get(secs);
            c.putIfAbsent(cached.h, cached);
            return cached;
        }
    }

    public static ZoneOffset z(String offsetId) {
        char sign;
        Objects.requireNonNull(offsetId, "offsetId");
        ZoneOffset offset = (ZoneOffset) c.get(offsetId);
        if (offset != null) {
            return offset;
        }
        int hours;
        int minutes;
        int seconds;
        // Accepted lengths: 2 "+h", 3 "+hh", 5 "+hhmm", 6 "+hh:mm", 7 "+hhmmss", 9 "+hh:mm:ss";
        // every other length is rejected.
        switch (offsetId.length()) {
            case 2:
                // Pads "+5" to "+05" so the two-digit read at index 1 works; the sign stays at
                // index 0.
                offsetId = offsetId.charAt(0) + "0" + offsetId.charAt(1);
                hours = C(offsetId, 1, false);
                minutes = 0;
                seconds = 0;
                break;
            case 3:
                hours = C(offsetId, 1, false);
                minutes = 0;
                seconds = 0;
                break;
            case 5:
                hours = C(offsetId, 1, false);
                minutes = C(offsetId, 3, false);
                seconds = 0;
                break;
            case 6:
                hours = C(offsetId, 1, false);
                minutes = C(offsetId, 4, true);
                seconds = 0;
                break;
            case 7:
                hours = C(offsetId, 1, false);
                minutes = C(offsetId, 3, false);
                seconds = C(offsetId, 5, false);
                break;
            case 9:
                hours = C(offsetId, 1, false);
                minutes = C(offsetId, 4, true);
                seconds = C(offsetId, 7, true);
                break;
            default:
                throw new c_2("Invalid ID for ZoneOffset, invalid format: " + offsetId);
        }
        // The sign is checked only after the digits are read; "-" negates all three parts so A
        // sees matching signs, e.g. "-05:30" calls A(-5, -30, 0).
        sign = offsetId.charAt(0);
        if (sign == '+' || sign == '-') {
            if (sign == '-') {
                return A(-hours, -minutes, -seconds);
            }
            return A(hours, minutes, seconds);
        }
        throw new c_2("Invalid ID for ZoneOffset, plus/minus not found when expected: " + offsetId);
    }

    /**
     * Reads two ASCII digits at pos and pos+1, requiring ':' at pos-1 when precededByColon is
     * true. Example: "05" gives ('0'-48)*10 + '5' - 48 = 0 + 53 - 48 = 5.
     */
    private static int C(CharSequence offsetId, int pos, boolean precededByColon) {
        if (!precededByColon || offsetId.charAt(pos - 1) == ':') {
            char ch1 = offsetId.charAt(pos);
            char ch2 = offsetId.charAt(pos + 1);
            if (ch1 < '0' || ch1 > '9' || ch2 < '0' || ch2 > '9') {
                throw new c_2("Invalid ID for ZoneOffset, non numeric characters found: " + offsetId);
            }
            return (((ch1 - 48) * 10) + ch2) - 48;
        }
        throw new c_2("Invalid ID for ZoneOffset, colon not found when expected: " + offsetId);
    }

    @Override
    public String g() {
        return this.h;
    }

    @Override
    public q j(l_2 field) {
        return a.j(this, field);
    }

    @Override
    public int h(l_2 field) {
        if (field == h_2.OFFSET_SECONDS) {
            return this.g;
        }
        if (!(field instanceof h_2)) {
            return a.j(this, field).a(l(field), field);
        }
        throw new p("Unsupported field: " + field);
    }

    @Override
    public long l(l_2 field) {
        if (field == h_2.OFFSET_SECONDS) {
            return (long) this.g;
        }
        if (field instanceof h_2) {
            throw new p("Unsupported field: " + field);
        }
        return field.l(this);
    }

    @Override
    public Object n(n_2 query) {
        // reading m_2.a makes sure m_2 is initialized
        int ignored = m_2.a;
        if (query == j$.time.temporal.c_2.a || query == j$.time.temporal.g_2.a) {
            return this;
        }
        return a.i(this, query);
    }

    public int y() {
        return this.g;
    }

    @Override
    public j$.time.zone.c_2 t() {
        return j$.time.zone.c_2.e(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only seconds are compared, so an uncached instance equals another one with the same
        // offset.
        if (obj instanceof ZoneOffset) {
            return this.g == ((ZoneOffset) obj).g;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.g;
    }

    public String toString() {
        return this.h;
    }

    @Override
    public boolean d(l_2 field) {
        boolean z = true;
        if (field instanceof h_2) {
            if (field != h_2.OFFSET_SECONDS) {
                z = false;
            }
            return z;
        } else if (field == null || !field.n(this)) {
            return false;
        } else {
            return true;
        }
    }

    public int compareTo(Object obj) {
        // Subtracts this from the other, so larger offsets sort first (+01:00 before Z); values
        // stay within ±129600, so the difference cannot overflow.
        return ((ZoneOffset) obj).g - this.g;
    }
}
