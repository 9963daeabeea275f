package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Optional.Absent, so callers may pass any subset by name.
 */
data class DownloadInput(
  val deviceId: Optional<String?> = Optional.Absent,
  val profileId: Optional<String?> = Optional.Absent,
  val expired: Optional<Any?> = Optional.Absent,
  val monthsOfDownloads: Optional<Any?> = Optional.Absent,
  val pageIndex: Optional<Any?> = Optional.Absent,
  val pageSize: Optional<Any?> = Optional.Absent,
)
