/*
 * Static helpers that wrap each Java primitive in its matching wrapper object, one method per
 * primitive type. Boolean and Byte go through valueOf, which hands back cached instances, while
 * the other six build a new wrapper with the constructor on every call.
 */
package app.coroutines;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

public final class BoxingKt {
    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Boolean boxBoolean(boolean value) {
        // Boolean.valueOf returns one of the shared constants TRUE or FALSE, so two calls with the
        // same input give the same object.
        return Boolean.valueOf(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Byte boxByte(byte value) {
        return Byte.valueOf(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Character boxChar(char value) {
        // Unlike boxBoolean and boxByte, this creates a new object on each call, so results must
        // be compared with equals, not ==.
        return new Character(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Double boxDouble(double value) {
        return new Double(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Float boxFloat(float value) {
        return new Float(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Long boxLong(long value) {
        return new Long(value);
    }

    @NotNull
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final Short boxShort(short value) {
        return new Short(value);
    }
}
