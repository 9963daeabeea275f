/*
 * Formats durations, rental periods, dates, numbers and HTML into display strings, and holds small
 * helpers for email checks, accent stripping, stream reading and reflective constant lookup.
 * Duration and rental labels pick a string resource by range and fill it using Locale.UK, so their
 * digits never follow the device locale, while the clock-style time methods use the default
 * locale. All methods are stateless; the two instance methods are reached through INSTANCE.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import com.brightcove.commonfilms.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

import zg.j_2;

public final class StringUtils {
    /**
     * These are the patterns for clock-style and wordy durations; stringForTime and
     * wordyStringForTime use the same patterns written as literals.
     */
    public static final String SHORT_TIME_FORMAT = "%02d:%02d";
    public static final String SHORTER_TIME_FORMAT = "%01d:%02d";
    public static final String LONG_TIME_FORMAT = "%d:%02d:%02d";
    public static final String ZERO_TIME_STRING = "0:00";
    public static final String SHORT_WORDY_TIME_FORMAT = "%01d mins";
    public static final String SHORTER_WORDY_TIME_FORMAT = "%01d sec.";
    public static final String LONG_WORDY_TIME_FORMAT = "%01dh %02d mins";
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    /**
     * Input above 60 is split by 60 into a first and a second value, so 135 gives 2 and 15 in
     * number_h_m. Values up to and including 60 are passed whole to number_m, so 60 shows as 60
     * rather than as 1 and 0.
     */
    public static final String getLightboxHourMinute(Context context, int minuteInSeconds) {
        String text;
        Object[] args;
        if (minuteInSeconds > 60) {
            Locale locale = Locale.UK;
            text = context.getString(R.string.number_h_m);
            args = new Object[]{minuteInSeconds / 60, minuteInSeconds % 60};
            text = String.format(locale, text, Arrays.copyOf(args, args.length));
        } else {
            Locale locale = Locale.UK;
            text = context.getString(R.string.number_m);
            args = new Object[]{minuteInSeconds};
            text = String.format(locale, text, Arrays.copyOf(args, args.length));
        }

        return text;
    }

    /**
     * Uses the same split as getLightboxHourMinute, so 135 gives 2 and 15. Values from 2 to 60
     * fill number_m_left, and 1 or less, including zero and negatives, shows the fixed one_m_left
     * text.
     */
    public static final String getLightboxHourMinuteLeft(Context context, int minuteInSeconds) {
        String text;
        Object[] args;
        if (minuteInSeconds > 60) {
            Locale locale = Locale.UK;
            text = context.getString(R.string.number_h_m_left);
            args = new Object[]{minuteInSeconds / 60, minuteInSeconds % 60};
            text = String.format(locale, text, Arrays.copyOf(args, args.length));
        } else if (minuteInSeconds > 1) {
            Locale locale = Locale.UK;
            text = context.getString(R.string.number_m_left);
            args = new Object[]{minuteInSeconds};
            text = String.format(locale, text, Arrays.copyOf(args, args.length));
        } else {
            text = context.getString(R.string.one_m_left);
        }

        return text;
    }

    /**
     * Picks the unit by range. Above 172800 seconds (two days) it shows whole days, so 200000
     * gives 2. Above 3600 it shows whole hours, and 3601 to 7199 all show one_hour. Otherwise it
     * shows whole minutes.
     */
    public static final String getLightboxRentalTime(Context context, int rentalTimeInSeconds) {
        String text;
        Object[] args;
        if (rentalTimeInSeconds > 172800) {
            Locale locale = Locale.UK;
            text = context.getString(R.string.number_days);
            args = new Object[]{rentalTimeInSeconds / (60 * 60 * 24)};
            text = String.format(locale, text, Arrays.copyOf(args, args.length));
        } else {
            Locale locale;
            int hours;
            if (rentalTimeInSeconds > 3600) {
                hours = rentalTimeInSeconds / 3600;
                if (hours == 1) {
                    text = context.getString(R.string.one_hour);
                } else {
                    locale = Locale.UK;
                    text = context.getString(R.string.number_hours);
                    args = new Object[]{hours};
                    text = String.format(locale, text, Arrays.copyOf(args, args.length));
                }
            } else {
                // Here the variable holds minutes: 150 seconds gives 2 and uses number_minutes,
                // while anything under 120 seconds, including 0 or negatives, shows one_minute.
                hours = rentalTimeInSeconds / 60;
                if (hours > 1) {
                    locale = Locale.UK;
                    text = context.getString(R.string.number_minutes);
                    args = new Object[]{hours};
                    text = String.format(locale, text, Arrays.copyOf(args, args.length));
                } else {
                    text = context.getString(R.string.one_minute);
                }
            }
        }

        return text;
    }

    public final String formatToTwoDecimalPlaces(float number) {
        // Drops trailing zeros and rounds to at most two decimals in the default locale, so 3.456
        // gives 3.46, 2.5 gives 2.5 and 2.0 gives 2.
        String formatted = (new DecimalFormat("#.##")).format((double) number);
        return formatted;
    }

    public final Spanned fromHtml(String string) {
        Spanned spanned;
        // API 24 added the overload that takes flags; older versions fall back to the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(string, 0);
        } else {
            spanned = Html.fromHtml(string);
        }

        return spanned;
    }

    /**
     * The short form abbreviates the month name and the long form spells it out; a new
     * SimpleDateFormat is built on each call and uses the default locale and time zone.
     */
    public static final String prettifyAvailableDate(Date available, boolean shortVersion) {
        String text;
        SimpleDateFormat formatter;
        if (shortVersion) {
            text = "d MMM yyyy";
            formatter = new SimpleDateFormat(text);
            text = formatter.format(available);
            return text;
        } else {
            text = "d MMMM yyyy";
            formatter = new SimpleDateFormat(text);
            text = formatter.format(available);
            return text;
        }
    }

    public static final boolean isValidEmail(String email) {
        // Null and empty input return false before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Returns the name of the first public static int field, inherited ones included, whose value
     * equals initialValue, so a field FOO = 3 with initialValue 3 gives FOO. getFields returns
     * fields in no set order, so when two fields share a value, which name is returned is not
     * fixed. No match or an access failure gives null.
     */
    public static final String getStaticFieldValueAsName(Class<?> baseClass, int initialValue) {
        Field[] fields = baseClass.getFields();
        if (fields != null && fields.length != 0) {
            int index = 0;

            for (int count = fields.length; index < count; ++index) {
                Field field = fields[index];
                Class<?> type = field.getType();
                if (type == Integer.TYPE && Modifier.isStatic(field.getModifiers())) {
                    try {
                        if (field.getInt(null) == initialValue) {
                            return field.getName();
                        }
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Null or empty input is returned unchanged. NFD decomposition splits each accented letter
     * into a base letter plus a separate combining mark before the pattern runs.
     */
    public static final String normalizeString(String input) {
        String result;
        if (!TextUtils.isEmpty(input)) {
            String normalized = Normalizer.normalize(input, Normalizer.Form.NFD);
            // strips the combining marks left by the decomposition
            j_2 expressionRegex = new j_2("[^\\p{ASCII}]");
            result = expressionRegex.d(normalized, "");
        } else {
            result = input;
        }

        return result;
    }

    public static final String commaAtThousands(int input) {
        // Groups digits by thousands in the default locale, so 1234567 gives 1,234,567 where the
        // group separator is a comma.
        String formatted = (new DecimalFormat("#,###,###")).format((long) input);
        return formatted;
    }

    /**
     * Produces clock-style time: 3725000 ms gives 1:02:05, 605000 gives 10:05, 65000 gives 1:05,
     * and zero or negative gives 0:00. Milliseconds below a whole second are dropped.
     */
    public static final String stringForTime(long timeMs) {
        if (timeMs <= 0L) {
            return ZERO_TIME_STRING;
        } else {
            long totalSeconds = timeMs / 1000L;
            long seconds = totalSeconds % 60L;
            long minutes = totalSeconds / 60L % 60L;
            long hours = totalSeconds / 3600L;
            Formatter formatter = new Formatter(Locale.getDefault());
            String text;
            if (hours > 0L) {
                text = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
                return text;
            } else if (minutes < 10L) {
                text = formatter.format("%01d:%02d", minutes, seconds).toString();
                return text;
            } else {
                text = formatter.format("%02d:%02d", minutes, seconds).toString();
                return text;
            }
        }
    }

    /**
     * Zero or negative gives an empty string. Hours are checked first, so 3900000 ms gives 1h 05
     * mins. Under two whole minutes it shows the total seconds, so 90000 gives 90 sec. Otherwise
     * it shows minutes, so 600000 gives 10 mins.
     */
    public static final String wordyStringForTime(long timeMs) {
        if (timeMs <= 0L) {
            return "";
        } else {
            long totalSeconds = timeMs / 1000L;
            long minutes = totalSeconds / 60L % 60L;
            long hours = totalSeconds / 3600L;
            Formatter formatter = new Formatter(Locale.getDefault());
            String text;
            if (hours > 0L) {
                text = formatter.format("%01dh %02d mins", hours, minutes).toString();
                return text;
            } else if (minutes < 2L) {
                text = formatter.format("%01d sec.", totalSeconds).toString();
                return text;
            } else {
                text = formatter.format("%01d mins", minutes).toString();
                return text;
            }
        }
    }

    /**
     * Reads in 1024-char chunks decoded as UTF-8 until read returns -1. The stream is left open
     * for the caller to close, and read errors propagate as IOException.
     */
    public static final String convertInputStreamToString(InputStream inputStream) throws IOException {
        int bufferSize = 1024;
        char[] buffer = new char[bufferSize];
        StringBuilder out = new StringBuilder();
        Reader inReader = new InputStreamReader(inputStream, "UTF-8");

        int rsz;
        while (true) {
            rsz = inReader.read(buffer, 0, bufferSize);
            if (rsz < 0) {
                break;
            }

            out.append(buffer, 0, rsz);
        }

        return out.toString();
    }
}
