package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Input provided by client
 *
 * @property uuid of device
 * @property platform of device in enum
 * @property name of device
 * @property os for os value
 * @property model model of device
 * @property osVersion os version of the device
 * @property appVersion version of the app on the client device
 * @property version specifies the version of the device
 */
data class DeviceInfoInput(
  val uuid: String,
  val platform: Platform,
  val name: String,
  val os: Optional<String?> = Optional.Absent,
  val model: Optional<String?> = Optional.Absent,
  val osVersion: Optional<String?> = Optional.Absent,
  val appVersion: Optional<String?> = Optional.Absent,
  @Deprecated(message = "Use osVersion and appVersion instead")
  val version: Optional<String?> = Optional.Absent,
  val tab: Optional<Any?> = Optional.Absent,
  val drmCapability: Optional<DrmCapability?> = Optional.Absent
)
