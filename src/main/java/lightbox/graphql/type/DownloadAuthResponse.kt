package lightbox.graphql.type

import I6.ObjectType

/**
 * DownloadAuthResponse type
 */
class DownloadAuthResponse {
  companion object {
    /**
     * Declared as implementing the MediaInfo interface type.
     */
    val type: ObjectType = ObjectType.Builder(name = "DownloadAuthResponse")
        .interfaces(listOf(MediaInfo.type)).build()
  }
}
