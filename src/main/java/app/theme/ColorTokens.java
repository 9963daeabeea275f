package app.theme;

import app.annotations.NotNull;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.E0_2;
import androidx.compose.ui.graphics.G0_2;

/**
 * Aliases such as greyMid or blackAlt are plain copies of an earlier constant, so editing the
 * source token also changes every alias chained from it. Static fields initialise in textual
 * order, so an alias must stay below its source.
 */
public final class ColorTokens {
    public static final long transparent = G0_2.b(0);
    public static final long black = G0_2.d(4278190080L);
    public static final long white = G0_2.d(4294967295L);
    public static final long translucentWhite = G0_2.b(452984831);
    public static final long grey = G0_2.d(4286611584L);
    public static final long lightGrey = G0_2.d(4292730333L);
    public static final long offWhite = G0_2.d(4291611852L);
    /**
     * Equal to grey. The two getters return identical values.
     */
    public static final long greyMid = grey;
    public static final long brightWhite = white;
    public static final long greyLight = G0_2.d(4291493172L);
    public static final long greyMedium = G0_2.d(4288860693L);
    public static final long greyDark = G0_2.d(4286158879L);
    public static final long greyMediumAlt = greyMedium;
    public static final long peach = G0_2.d(4294913697L);
    public static final long greyLightAlt = greyLight;
    public static final long darkGreen = G0_2.d(4281556493L);
    public static final long lightRed = G0_2.d(4294911569L);
    /**
     * Chain greyLight, greyLightAlt, greyLightAlt2, greyLightAlt3. All four end up equal.
     */
    public static final long greyLightAlt2 = greyLightAlt;
    public static final long peachAlt = peach;
    public static final long blackAlt = black;
    public static final long overlayDark = G0_2.b(871559667);
    public static final long overlayLight = G0_2.b(452129267);
    /**
     * Built from the same argument as overlayDark rather than aliased to it. Changing one does not
     * change the other. overlayLightAlt relates to overlayLight the same way.
     */
    public static final long overlayDarkAlt = G0_2.b(871559667);
    public static final long greyAccent = G0_2.d(4283585106L);
    public static final long overlayLightAlt = G0_2.b(452129267);
    public static final long greyLightAlt3 = greyLightAlt2;
    public static final long peachAlt2 = peachAlt;
    public static final long greenSoft = G0_2.d(2163405299L);
    public static final long greenSoftAlt = G0_2.d(2149194266L);
    public static final long darkSurface = G0_2.d(4279834905L);
    public static final long shadow = G0_2.b(1714960440);
    public static final long scrim = G0_2.d(3422552064L);
    public static final long scrimDark = G0_2.d(3204448256L);
    public static final long greenMuted = G0_2.d(4282400832L);
    public static final long greenDeep = G0_2.d(4278848010L);
    public static final long greenBright = G0_2.d(4279900698L);
    public static final long darkSurfaceAlt = darkSurface;
    public static final long greyBlue = G0_2.d(4284750105L);
    public static final long greenMutedAlt = greenMuted;
    public static final long greenDarkOverlay = G0_2.d(3206158874L);
    public static final long redSoft = G0_2.d(4291624704L);
    public static final long pinkOverlay = G0_2.b(857348634);
    public static final long pinkOverlayAlt = G0_2.b(1306385885);
    /**
     * The three tinted values share one call shape. They differ only in base value and the first
     * float argument (0.2f, 0.2f, 0.8f).
     */
    public static final long tintedGrey = E0_2.w(G0_2.d(4284177243L), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
    public static final long tintedLight = E0_2.w(G0_2.d(4294111731L), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
    public static final long tintedDark = E0_2.w(G0_2.d(4279374354L), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);

    /**
     * Seeded by createDarkColors(), not by darkColors. Its initial value fills every slot with the
     * same colors.u() entry, not the tokens darkColors uses.
     */
    @NotNull
    public static final v1_2<CustomColors> darkColorsState = N_2.g(() -> createDarkColors());

    @NotNull
    public static final CustomColors darkColors;

    static {
        E0_2.a_2 colors = E0_2.b;
        // The colors.w() entry fills slots one and five, and greyMid fills slots three and four.
        // The eighth slot gets an inline value not stored as a named token.
        darkColors = new CustomColors(colors.w(), offWhite, greyMid, greyMid, colors.w(), offWhite, greyLightAlt3, G0_2.d(4294967093L), greenSoftAlt, tintedGrey, null);
    }

    /**
     * The getters return their field unchanged, so aliases compare equal, e.g. getBlackAlt() ==
     * getBlack().
     */
    public static final long getBlack() {
        return black;
    }

    public static final long getBlackAlt() {
        return blackAlt;
    }

    public static final long getBrightWhite() {
        return brightWhite;
    }

    @NotNull
    public static final CustomColors getDarkColors() {
        return darkColors;
    }

    @NotNull
    public static final v1_2<CustomColors> getDarkColorsState() {
        return darkColorsState;
    }

    public static final long getDarkGreen() {
        return darkGreen;
    }

    public static final long getDarkSurface() {
        return darkSurface;
    }

    public static final long getDarkSurfaceAlt() {
        return darkSurfaceAlt;
    }

    public static final long getGreenBright() {
        return greenBright;
    }

    public static final long getGreenDarkOverlay() {
        return greenDarkOverlay;
    }

    public static final long getGreenDeep() {
        return greenDeep;
    }

    public static final long getGreenMuted() {
        return greenMuted;
    }

    public static final long getGreenMutedAlt() {
        return greenMutedAlt;
    }

    public static final long getGreenSoft() {
        return greenSoft;
    }

    public static final long getGreenSoftAlt() {
        return greenSoftAlt;
    }

    public static final long getGrey() {
        return grey;
    }

    public static final long getGreyAccent() {
        return greyAccent;
    }

    public static final long getGreyBlue() {
        return greyBlue;
    }

    public static final long getGreyDark() {
        return greyDark;
    }

    public static final long getGreyLight() {
        return greyLight;
    }

    public static final long getGreyLightAlt() {
        return greyLightAlt;
    }

    public static final long getGreyLightAlt2() {
        return greyLightAlt2;
    }

    public static final long getGreyLightAlt3() {
        return greyLightAlt3;
    }

    public static final long getGreyMedium() {
        return greyMedium;
    }

    public static final long getGreyMediumAlt() {
        return greyMediumAlt;
    }

    public static final long getGreyMid() {
        return greyMid;
    }

    public static final long getLightGrey() {
        return lightGrey;
    }

    public static final long getLightRed() {
        return lightRed;
    }

    public static final long getOffWhite() {
        return offWhite;
    }

    public static final long getOverlayDark() {
        return overlayDark;
    }

    public static final long getOverlayDarkAlt() {
        return overlayDarkAlt;
    }

    public static final long getOverlayLight() {
        return overlayLight;
    }

    public static final long getOverlayLightAlt() {
        return overlayLightAlt;
    }

    public static final long getPeach() {
        return peach;
    }

    public static final long getPeachAlt() {
        return peachAlt;
    }

    public static final long getPeachAlt2() {
        return peachAlt2;
    }

    public static final long getPinkOverlay() {
        return pinkOverlay;
    }

    public static final long getPinkOverlayAlt() {
        return pinkOverlayAlt;
    }

    public static final long getRedSoft() {
        return redSoft;
    }

    public static final long getScrim() {
        return scrim;
    }

    public static final long getScrimDark() {
        return scrimDark;
    }

    public static final long getShadow() {
        return shadow;
    }

    public static final long getTintedDark() {
        return tintedDark;
    }

    public static final long getTintedGrey() {
        return tintedGrey;
    }

    public static final long getTintedLight() {
        return tintedLight;
    }

    public static final long getTransparent() {
        return transparent;
    }

    public static final long getTranslucentWhite() {
        return translucentWhite;
    }

    public static final long getWhite() {
        return white;
    }

    /**
     * Builds a new instance on every call, with the same colors.u() entry in all ten slots and
     * null last, as in darkColors.
     */
    public static final CustomColors createDarkColors() {
        E0_2.a_2 colors = E0_2.b;
        return new CustomColors(colors.u(), colors.u(), colors.u(), colors.u(), colors.u(), colors.u(), colors.u(), colors.u(), colors.u(), colors.u(), null);
    }
}
