package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Omitting deviceInfo uses the Optional.Absent default; equals and copy compare it.
 */
public data class ConfigInput(
  public val deviceInfo: Optional<DeviceInfoInput?> = Optional.Absent,
)
