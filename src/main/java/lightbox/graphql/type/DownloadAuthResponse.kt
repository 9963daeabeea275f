/*
 * Declares GraphQL object type DownloadAuthResponse implementing the MediaInfo interface, built
 * once when its companion loads.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * DownloadAuthResponse type
 */
class DownloadAuthResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DownloadAuthResponse")
        .interfaces(listOf(MediaInfo.type)).build()
  }
}
