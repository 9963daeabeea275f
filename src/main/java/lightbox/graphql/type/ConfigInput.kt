package lightbox.graphql.type

import I6.H0_2

/**
 * Omitting deviceInfo uses the H0_2.a_2 default; equals and copy compare it.
 */
public data class ConfigInput(
  public val deviceInfo: H0_2<DeviceInfoInput?> = H0_2.a_2,
)
