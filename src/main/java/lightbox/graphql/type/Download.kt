package lightbox.graphql.type

import I6.ObjectType

class Download {
  companion object {
    /**
     * Built with no interfaces, unlike Director and DownloadAuthResponse.
     */
    val type: ObjectType = ObjectType.Builder(name = "Download").build()
  }
}
