package lightbox.graphql.type

import I6.E0_2

public class ConfigKeyValue {
  public companion object {
    /**
     * Built once, when the companion first loads, from the name alone.
     */
    public val type: E0_2 = E0_2.a_2("ConfigKeyValue")
        .a()
  }
}
