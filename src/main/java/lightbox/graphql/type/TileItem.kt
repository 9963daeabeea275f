package lightbox.graphql.type

import I6.S0_2

public class TileItem {
  public companion object {
    /**
     * Reads Series.type and Title.type, so both companions initialize first.
     */
    public val type: S0_2 = S0_2(
        "TileItem",
        Series.type,
        Title.type
      )
  }
}
