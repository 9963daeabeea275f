package lightbox.graphql.type

/**
 * Input to obtain the authorization to download an item
 *
 * @property drmLevel Drm key system level
 * @property os Os of device in [Os]
 * @property osVersion Os version
 * @property contentItemId Content item id
 */
data class DownloadAuthInput(
  val drmLevel: DrmLevel,
  val os: Os,
  val osVersion: String,
  val contentItemId: String
)
