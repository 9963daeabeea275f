package lightbox.graphql.type;

/**
 * Represents a theme for the screen.
 */
public enum ScreenTheme {
  LIGHTBOX_DARK("LIGHTBOX_DARK"),
  LIGHTBOX_KIDS("LIGHTBOX_KIDS"),
  /**
   * Fallback for raw values that match no known theme.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ScreenTheme(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Never returns null: a null or unmatched raw value falls through to $UNKNOWN rather than
   * throwing.
   */
  public static ScreenTheme safeValueOf(String rawValue) {
    for (ScreenTheme enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
