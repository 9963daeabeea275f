/*
 * Settings input whose fields all default to Optional.Absent, so callers send only the fields they
 * set.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The two pin flags and the trailer flag are typed Any.
 */
data class AccountSettingsInput(@Deprecated("Data saver options are persisted by the client") val playbackQuality: Optional<PlaybackQualityInput?> = Optional.Absent, val requirePinForSwitchProfile: Optional<Any?> = Optional.Absent, val requirePinForManageProfile: Optional<Any?> = Optional.Absent, val turnOffTrailerAutoplay: Optional<Any?> = Optional.Absent, val tvodPurchaseRestriction: Optional<TvodPurchaseRestriction?> = Optional.Absent)
