package lightbox.graphql.type

import com.apollographql.apollo.api.InterfaceType

public class Talent {
  public companion object {
    /**
     * Built with InterfaceType.Builder, not the ObjectType.Builder its neighbours use.
     */
    public val type: InterfaceType = InterfaceType.Builder("Talent").build()
  }
}
