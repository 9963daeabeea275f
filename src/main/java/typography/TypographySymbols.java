/*
 * Holds typographic and special characters as char constants, along with a singleton instance
 * built in the static block. The empty static methods carry only Kotlin deprecation and version
 * annotations and do nothing when called. The two deprecated ones point callers to the guillemet
 * constants.
 */
package typography;

import kotlin.Deprecated;
import kotlin.DeprecatedSinceKotlin;
import kotlin.ReplaceWith;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class TypographySymbols {
  public static final char doubleLowQuote = '„';
  public static final char rightDoubleQuote = '”';
  public static final char dagger = '†';
  public static final char doubleDagger = '‡';
  public static final char bullet = '•';
  public static final char ellipsis = '…';
  public static final char prime = '′';
  public static final char doublePrime = '″';
  public static final char euro = '€';
  public static final char trademark = '™';
  public static final char almostEqual = '≈';
  public static final char notEqual = '≠';
  public static final char lessOrEqual = '≤';
  public static final char greaterOrEqual = '≥';
  /**
   * leftDoubleAngle further down holds this same character, so the two names are interchangeable.
   */
  public static final char leftGuillemet = '«';
  /** @deprecated This constant has a typo in the name. Use {@link #leftGuillemet} instead. */
  @Deprecated(
      message = "This constant has a typo in the name. Use leftGuillemet instead.",
      replaceWith = @ReplaceWith(
         expression = "Typography.leftGuillemet",
         imports = {}
      )
   )
  @DeprecatedSinceKotlin(warningSince = "1.6")
  public static void leftGuillemetTypo() {
  }

  /**
   * An empty body whose only purpose is to carry the SinceKotlin annotation.
   */
  @SinceKotlin(version = "1.6")
  public static void placeholderSince16First() {
  }

  /**
   * rightDoubleAngle further down holds this same character.
   */
  public static final char rightGuillemet = '»';
  /** @deprecated This constant has a typo in the name. Use {@link #rightGuillemet} instead. */
  @Deprecated(
      message = "This constant has a typo in the name. Use rightGuillemet instead.",
      replaceWith = @ReplaceWith(
         expression = "Typography.rightGuillemet",
         imports = {}
      )
   )
  @DeprecatedSinceKotlin(warningSince = "1.6")
  public static void rightGuillemetTypo() {
  }

  @SinceKotlin(version = "1.6")
  public static void placeholderSince16Second() {
  }

  /**
   * The escape gives the double quotation mark character itself.
   */
  public static final char quote = '\"';
  public static final char dollar = '$';
  public static final char ampersand = '&';
  public static final char lessThan = '<';
  public static final char greaterThan = '>';
  /**
   * The no-break space is written as a Unicode escape because it looks like an ordinary space in
   * source.
   */
  public static final char nbsp = '\u00a0';
  public static final char times = '×';
  public static final char cent = '¢';
  public static final char pound = '£';
  public static final char section = '§';
  public static final char copyright = '©';
  /**
   * Holds the same character as leftGuillemet.
   */
  public static final char leftDoubleAngle = '«';
  /**
   * Holds the same character as rightGuillemet.
   */
  public static final char rightDoubleAngle = '»';
  public static final char registered = '®';
  public static final char degree = '°';
  public static final char plusMinus = '±';
  public static final char paragraph = '¶';
  public static final char middleDot = '·';
  public static final char oneHalf = '½';
  public static final char enDash = '–';
  public static final char emDash = '—';
  public static final char leftSingleQuote = '‘';
  public static final char rightSingleQuote = '’';
  /**
   * The singleton, assigned in the static block; the class declares no constructor, so the
   * implicit public one still exists.
   */
  @NotNull
  public static final TypographySymbols INSTANCE;
  public static final char singleLowQuote = '‚';
  public static final char leftDoubleQuote = '“';

  static {
    // The char fields are compile-time constants that are inlined at their use sites, so reading
    // them does not trigger this static block; only touching INSTANCE or a method does.
    TypographySymbols instance = new TypographySymbols();
    INSTANCE = instance;
  }
}
