/*
 * Holds the app's palette as named colour constants, one fixed CustomColors set built from them, a
 * composition local of CustomColors, and role properties and functions that screens call instead
 * of naming tokens. Every role resolves either to a token or to a field of darkColors, so changing
 * a token or a darkColors argument recolours every role that reads it. The role members read
 * darkColors directly, never darkColorsState, so a value provided for that composition local does
 * not reach them. All members are vals of one object, set once in declaration order when the
 * object is first used.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Aliases such as greyMid or blackAlt are plain copies of an earlier constant, so editing the
 * source token also changes every alias chained from it. Properties initialise in textual
 * order, so an alias must stay below its source.
 */
object ColorTokens {
    /**
     * Literals too large for an Int carry L and go to Color's Long overload, and smaller ones go
     * to the Int overload; both read the number as packed alpha, red, green and blue.
     */
    val transparent: Color = Color(0)
    val black: Color = Color(4278190080L)
    val white: Color = Color(4294967295L)
    val translucentWhite: Color = Color(452984831)
    val grey: Color = Color(4286611584L)
    val lightGrey: Color = Color(4292730333L)
    val offWhite: Color = Color(4291611852L)
    val greyMid: Color = grey
    val brightWhite: Color = white
    val greyLight: Color = Color(4291493172L)
    val greyMedium: Color = Color(4288860693L)
    val greyDark: Color = Color(4286158879L)
    val greyMediumAlt: Color = greyMedium
    val peach: Color = Color(4294913697L)
    val greyLightAlt: Color = greyLight
    val darkGreen: Color = Color(4281556493L)
    val lightRed: Color = Color(4294911569L)
    val greyLightAlt2: Color = greyLightAlt
    val peachAlt: Color = peach
    val blackAlt: Color = black
    val overlayDark: Color = Color(871559667)
    val overlayLight: Color = Color(452129267)
    /**
     * overlayDarkAlt and overlayLightAlt repeat the literals of overlayDark and overlayLight
     * instead of aliasing them, so editing one of a pair leaves the other unchanged.
     */
    val overlayDarkAlt: Color = Color(871559667)
    val greyAccent: Color = Color(4283585106L)
    val overlayLightAlt: Color = Color(452129267)
    /**
     * The chain runs greyLight to greyLightAlt to greyLightAlt2 to here, so editing greyLight also
     * changes darkColors' seventh argument through three links.
     */
    val greyLightAlt3: Color = greyLightAlt2
    val peachAlt2: Color = peachAlt
    val greenSoft: Color = Color(2163405299L)
    val greenSoftAlt: Color = Color(2149194266L)
    val darkSurface: Color = Color(4279834905L)
    val shadow: Color = Color(1714960440)
    val scrim: Color = Color(3422552064L)
    val scrimDark: Color = Color(3204448256L)
    val greenMuted: Color = Color(4282400832L)
    val greenDeep: Color = Color(4278848010L)
    val greenBright: Color = Color(4279900698L)
    val darkSurfaceAlt: Color = darkSurface
    val greyBlue: Color = Color(4284750105L)
    val greenMutedAlt: Color = greenMuted
    val greenDarkOverlay: Color = Color(3206158874L)
    val redSoft: Color = Color(4291624704L)
    val pinkOverlay: Color = Color(857348634)
    val pinkOverlayAlt: Color = Color(1306385885)
    /**
     * copy(alpha = 0.2f) replaces the literal's alpha outright instead of scaling it, so only the
     * literal's red, green and blue reach the result; tintedGrey is darkColors' last argument.
     */
    val tintedGrey: Color = Color(4284177243L).copy(alpha = 0.2f)
    val tintedLight: Color = Color(4294111731L).copy(alpha = 0.2f)
    val tintedDark: Color = Color(4279374354L).copy(alpha = 0.8f)

    /**
     * Seeded by createDarkColors(), not by darkColors. Its initial value fills every slot with the
     * same Color.Unspecified entry, not the tokens darkColors uses.
     */
    val darkColorsState: ProvidableCompositionLocal<CustomColors> = staticCompositionLocalOf { createDarkColors() }

    // Color.White fills slots one and five, and greyMid fills slots three and four.
    // The eighth slot gets an inline value not stored as a named token.
    val darkColors: CustomColors = CustomColors(Color.White, offWhite, greyMid, greyMid, Color.White, offWhite, greyLightAlt3, Color(4294967093L), greenSoftAlt, tintedGrey)

    /**
     * Builds a new instance on every call, with Color.Unspecified in all ten slots.
     */
    fun createDarkColors(): CustomColors {
        // Color.Unspecified is Compose's marker for no colour set, which readers can test with
        // isSpecified or isUnspecified.
        val colors = Color.Companion
        return CustomColors(colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified, colors.Unspecified)
    }

    // Roles the screens name, each one of the tokens above.
    val textPrimary: Color get() = darkColors.textPrimary
    /**
     * Each role property has a getter, so it is read again on every access; because it reads only
     * vals, every read returns the same colour.
     */
    val textSecondary: Color get() = darkColors.textSecondary
    /**
     * textHint has no slot of its own: it reads textTertiary, which unfocusedLabelColor() also
     * reads, so recolouring the hint recolours that label too.
     */
    val textHint: Color get() = darkColors.textTertiary
    val highlight: Color get() = darkColors.neonGreenBrand
    val primary: Color get() = darkColors.neonGreenBrand
    val accent: Color get() = darkColors.neonYellowBrand
    /**
     * background is the black token, not a darkColors field, as are background(), buttonColor()
     * and the badge text members.
     */
    val background: Color get() = black
    val surface: Color get() = darkSurface
    val surfaceColor: Color get() = darkSurface
    val dialogBackground: Color get() = darkSurface
    val overlayBackground: Color get() = scrim
    val inputBackground: Color get() = greenMuted
    val inputText: Color get() = white
    val inputIndicator: Color get() = transparent
    val inputFocusedContainer: Color get() = greenMuted
    val inputUnfocusedContainer: Color get() = greenMuted
    val iconColor: Color get() = darkColors.iconPrimary
    val iconButtonBackground: Color get() = greenSoftAlt
    val placeholder: Color get() = greenBright
    val imagePlaceholder: Color get() = greenBright
    val imageError: Color get() = greenBright
    val badgeText: Color get() = black

    /**
     * Functions sharing a name with a property above, such as surface() beside surface, can
     * coexist because Kotlin keeps property and function names apart; each such pair returns the
     * same colour.
     */
    fun textColor(): Color = darkColors.textPrimary
    fun text(): Color = darkColors.textPrimary
    fun primaryText(): Color = darkColors.textPrimary
    fun secondaryText(): Color = darkColors.textSecondary
    fun onSurface(): Color = darkColors.textPrimary
    fun background(): Color = black
    fun surface(): Color = darkSurface
    fun surfaceColor(): Color = darkSurface
    fun dialogBackground(): Color = darkSurface
    fun cardBackground(): Color = darkSurface
    fun railBackground(): Color = greenDeep
    fun scrimColor(): Color = scrim
    /**
     * GradientBrushes.vignette builds its two shades from this value once, at its own
     * initialisation.
     */
    fun getBaseColor(): Color = black
    fun errorColor(): Color = lightRed
    fun accentColor(): Color = darkColors.neonYellowBrand
    fun highlightColor(): Color = darkColors.neonGreenBrand
    fun heroLabel(): Color = darkColors.neonGreenBrand
    /**
     * Returns a single Color, neonGreenBrand, not a Brush.
     */
    fun gradientBrush(): Color = darkColors.neonGreenBrand
    fun buttonColor(): Color = black
    fun primaryButtonColor(): Color = darkColors.neonGreenBrand
    fun customButtonColor(): Color = white
    fun alternateButtonColor(): Color = greenMuted
    fun buttonEnabled(): Color = darkColors.neonGreenBrand
    fun buttonDisabled(): Color = greyAccent
    fun focusedBorderColor(): Color = white
    fun focusedContainerColor(): Color = greenMuted
    fun unfocusedContainerColor(): Color = greenMuted
    fun unfocusedLabelColor(): Color = darkColors.textTertiary
    fun indicatorColor(): Color = transparent
    fun icon(): Color = darkColors.iconPrimary
    fun iconTint(): Color = darkColors.iconPrimary
    fun editAction(): Color = darkColors.neonGreenBrand
    fun imagePlaceholder(): Color = greenBright
    fun badgeBackground(): Color = darkColors.neonGreenBrand
    fun badgeText(): Color = black
    fun badgeTextColor(): Color = black
    fun selectedBadgeColor(): Color = darkColors.neonGreenBrand
    fun unselectedBadgeColor(): Color = greyAccent
    /**
     * grey is also the source of greyMid, so editing grey changes this rating colour and
     * darkColors' third and fourth arguments together.
     */
    fun ratingNeutralColor(): Color = grey
    fun tabRowBackground(): Color = darkSurface
    fun tabSelectedBackground(): Color = darkColors.neonGreenBrand
    fun tabSpecialBackground(): Color = darkColors.neonYellowBrand
    fun tabUnselectedBackground(): Color = transparent
    fun tabSelectedText(): Color = black
    /**
     * Reads the same field as textSecondary and secondaryText().
     */
    fun tabUnselectedText(): Color = darkColors.textSecondary
}
