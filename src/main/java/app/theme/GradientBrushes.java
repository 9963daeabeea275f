package app.theme;

import Ak.NotNull;

import Uf.Pair;
import Uf.TuplesKt;

import Wf.H_2;
import Wf.I_2;

import O0.Offset;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.ShaderKt;

import java.util.ArrayList;

// Sizes and offsets are packed as two floats: x (width) in the high 32 bits, y (height) in the low 32 bits.
public final class GradientBrushes {
    @NotNull
    public static final Brush vignette;
    @NotNull
    public static final ShaderBrush sheen;
    @NotNull
    public static final Brush multiColorBrush;
    @NotNull
    public static final ShaderBrush auroraA;
    @NotNull
    public static final ShaderBrush auroraB;
    @NotNull
    public static final ShaderBrush auroraC;
    @NotNull
    public static final ShaderBrush auroraD;
    @NotNull
    public static final ShaderBrush auroraE;
    @NotNull
    public static final ShaderBrush auroraF;
    @NotNull
    public static final Brush linearFade;
    @NotNull
    public static final ShaderBrush auroraG;

    static {
        // Each aurora brush maps points drawn on a fixed design box onto the actual size, scaling
        // x and y separately. For auroraC at width 291 and height 48, the start is (20.39, 0) and
        // the end is (24.85, 62.26), which lies below the box.
        auroraC = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                // The high 32 bits hold the width and the low 32 bits the height, and each int
                // cast keeps one half.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                // The long cast must come before << 32, since a Java int shift uses only the low
                // five bits of the distance and would shift by 0. The mask stops a negative y from
                // sign-extending into the x half.
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 20.39F / 291) << 32
                                | Float.floatToRawIntBits(height * 0.0F / 48) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 24.85F / 291) << 32
                                | Float.floatToRawIntBits(height * 62.26F / 48) & 0xffffffffL),
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(872415231)), Color.n(ColorKt.Color(50331647)),
                                Color.n(ColorKt.Color(50331647)), Color.n(ColorKt.Color(218103807))}),
                        H_2.Q(new Float[]{0.0F, 0.41F, 0.57F, 1.0F}),
                        0,
                        16,
                        null
                );
            }
        };
        auroraA = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                // Each brush passes one stop per color: four colors here, four stops below.
                Iterable<Color> colors = H_2.Q(new Color[]{Color.n(ColorKt.Color(1728053247)), Color.n(ColorKt.Color(50331647)),
                        Color.n(ColorKt.Color(50331647)), Color.n(ColorKt.Color(436207615))});
                // the same colors at half their alpha
                ArrayList<Color> halfAlphaColors = new ArrayList<>(I_2.d0(colors, 10));
                for (Color color : colors) {
                    long value = color.M();
                    // Only alpha is scaled here, so 0.4 becomes 0.2. This list is rebuilt on every
                    // call to c.
                    halfAlphaColors.add(Color.n(Color.w(value, Color.A(value) * 0.5F, 0.0F, 0.0F, 0.0F, 14, null)));
                }
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 13.61F / 182) << 32
                                | Float.floatToRawIntBits(height * 1.61F / 270) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 171.83F / 182) << 32
                                | Float.floatToRawIntBits(height * 247.47F / 270) & 0xffffffffL),
                        halfAlphaColors, H_2.Q(new Float[]{0.0F, 0.41F, 0.57F, 1.0F}), 0, 16, null);
            }
        };
        auroraB = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                // Start and end share x = width * 88.1 / 160, so the gradient is vertical. Its
                // start y (81.99 of 90) lies below its end y (36.09), so it runs upward.
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 88.1F / 160) << 32
                                | Float.floatToRawIntBits(height * 81.99F / 90) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 88.1F / 160) << 32
                                | Float.floatToRawIntBits(height * 36.09F / 90) & 0xffffffffL),
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(2986344448L)), Color.n(ColorKt.Color(419430400))}),
                        H_2.Q(new Float[]{0.0F, 1.0F}),
                        0,
                        16,
                        null
                );
            }
        };
        auroraE = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 57.99F / 346) << 32
                                | Float.floatToRawIntBits(height * 32.72F / 114) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 18.06F / 346) << 32
                                | Float.floatToRawIntBits(height * 227.32F / 114) & 0xffffffffL),
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(4280690214L)), Color.n(ColorKt.Color(4278190080L))}),
                        H_2.Q(new Float[]{0.0F, 1.0F}), 0, 16, null);
            }
        };
        auroraF = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 24.24F / 346) << 32
                                | Float.floatToRawIntBits(height * 0.22F / 114) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 44.73F / 346) << 32
                                | Float.floatToRawIntBits(height * 144.64F / 114) & 0xffffffffL),
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(654311423)), Color.n(ColorKt.Color(50331647)),
                                Color.n(ColorKt.Color(50331647)), Color.n(ColorKt.Color(218103807))}),
                        H_2.Q(new Float[]{0.0F, 0.41F, 0.57F, 1.0F}), 0, 16, null);
            }
        };
        auroraD = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                // The design box is square, 49 by 49, so a square size scales both axes equally.
                // The end y of 53.088 exceeds 49 and falls below the bottom edge.
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 4.004F / 49) << 32
                                | Float.floatToRawIntBits(height * 0.44F / 49) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 26.873F / 49) << 32
                                | Float.floatToRawIntBits(height * 53.088F / 49) & 0xffffffffL),
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(872415231)), Color.n(ColorKt.Color(50331647)),
                                Color.n(ColorKt.Color(50331647)), Color.n(ColorKt.Color(218103807))}),
                        H_2.Q(new Float[]{0.0F, 0.406F, 0.574F, 1.0F}), 0, 16, null);
            }
        };
        auroraG = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                return ShaderKt.d(
                        Offset.g((long) Float.floatToRawIntBits(width * 31.97F / 309) << 32
                                | Float.floatToRawIntBits(height * 12.0F / 184) & 0xffffffffL),
                        Offset.g((long) Float.floatToRawIntBits(width * 79.98F / 309) << 32
                                | Float.floatToRawIntBits(height * 208.9F / 184) & 0xffffffffL),
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(1728053247)), Color.n(ColorKt.Color(50331647)),
                                Color.n(ColorKt.Color(50331647)), Color.n(ColorKt.Color(436207615))}),
                        H_2.Q(new Float[]{0.0F, 0.41F, 0.57F, 1.0F}), 0, 16, null);
            }
        };
        Brush.Companion companion = Brush.Companion;
        // getBaseColor() is called only once, during class initialization. Its alpha fades from
        // 0.8 to 0.01.
        vignette = Brush.Companion.s(companion, H_2.Q(new Color[]{
                Color.n(Color.w(ColorTokens.getBaseColor(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)),
                Color.n(Color.w(ColorTokens.getBaseColor(), 0.01F, 0.0F, 0.0F, 0.0F, 14, null))}), 0.0F, 0.0F, 0, 14, null);
        sheen = new ShaderBrush() {
            @Override
            public Shader c(long size) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                // The center sits on the right edge near the top, and the radius is half the
                // longer side: for 200 by 100, the center is (200, 2) and the radius is 100.
                return ShaderKt.f(
                        Offset.g((long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height * 0.02F) & 0xffffffffL),
                        Math.max(height, width) / 2,
                        H_2.Q(new Color[]{Color.n(ColorKt.Color(4280364549L)), Color.n(ColorKt.Color(4278190080L))}),
                        H_2.Q(new Float[]{0.0F, 1.0F}), 0, 16, null);
            }
        };
        // Nine colors, where the second and sixth are the same value.
        multiColorBrush = Brush.Companion.g(companion, H_2.Q(new Color[]{Color.n(ColorKt.Color(4287673886L)),
                Color.n(ColorKt.Color(4291493172L)), Color.n(ColorKt.Color(4292214619L)), Color.n(ColorKt.Color(4285634054L)),
                Color.n(ColorKt.Color(4288134945L)), Color.n(ColorKt.Color(4291493172L)), Color.n(ColorKt.Color(4287344164L)),
                Color.n(ColorKt.Color(4286158623L)), Color.n(ColorKt.Color(4291820363L))}), 0L, 0L, 0, 14, null);
        // The second color is placed at 0.85 of the gradient rather than at its end.
        linearFade = Brush.Companion.l(companion, new Pair[]{TuplesKt.to(0.0F, Color.n(ColorKt.Color(4282397221L))),
                TuplesKt.to(0.85F, Color.n(ColorKt.Color(4279045389L)))}, 0L, 0.0F, 0, 14, null);
    }

    @NotNull
    public static final ShaderBrush getAuroraC() {
        return auroraC;
    }

    @NotNull
    public static final ShaderBrush getAuroraA() {
        return auroraA;
    }

    @NotNull
    public static final ShaderBrush getAuroraB() {
        return auroraB;
    }

    @NotNull
    public static final Brush getLinearFade() {
        return linearFade;
    }

    @NotNull
    public static final ShaderBrush getAuroraG() {
        return auroraG;
    }

    @NotNull
    public static final Brush getMultiColorBrush() {
        return multiColorBrush;
    }

    @NotNull
    public static final ShaderBrush getAuroraD() {
        return auroraD;
    }

    @NotNull
    public static final ShaderBrush getAuroraE() {
        return auroraE;
    }

    @NotNull
    public static final ShaderBrush getAuroraF() {
        return auroraF;
    }

    @NotNull
    public static final ShaderBrush getSheen() {
        return sheen;
    }

    @NotNull
    public static final Brush getVignette() {
        return vignette;
    }
}
