/*
 * Groups an operating system, its DRM level and an OS version string.
 */
package lightbox.graphql.type

data class DrmCapability(
  val os: Os,
  val drmLevel: DrmLevel,
  val osVersion: String,
)
