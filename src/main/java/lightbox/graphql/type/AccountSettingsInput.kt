package lightbox.graphql.type

import I6.H0_2

data class AccountSettingsInput(@Deprecated("Data saver options are persisted by the client") val playbackQuality: H0_2<PlaybackQualityInput> = H0_2.a_2.b, val requirePinForSwitchProfile: H0_2<Any> = H0_2.a_2.b, val requirePinForManageProfile: H0_2<Any> = H0_2.a_2.b, val turnOffTrailerAutoplay: H0_2<Any> = H0_2.a_2.b, val tvodPurchaseRestriction: H0_2<TvodPurchaseRestriction> = H0_2.a_2.b)
