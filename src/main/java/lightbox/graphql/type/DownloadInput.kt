package lightbox.graphql.type

import I6.H0_2

/**
 * Each field defaults to H0_2.a_2, so callers may pass any subset by name.
 */
data class DownloadInput(
  val deviceId: H0_2<String?> = H0_2.a_2,
  val profileId: H0_2<String?> = H0_2.a_2,
  val expired: H0_2<Any?> = H0_2.a_2,
  val monthsOfDownloads: H0_2<Any?> = H0_2.a_2,
  val pageIndex: H0_2<Any?> = H0_2.a_2,
  val pageSize: H0_2<Any?> = H0_2.a_2,
)
