package lightbox.graphql.type

import com.apollographql.apollo.api.InterfaceType

public class ContentItem {
  public companion object {
    /**
     * Built with InterfaceType.Builder rather than ObjectType.Builder, from the name alone.
     */
    public val type: InterfaceType = InterfaceType.Builder("ContentItem")
        .build()
  }
}
