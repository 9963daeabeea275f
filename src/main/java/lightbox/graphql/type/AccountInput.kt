package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller names only the fields it sets. birthYear is
 * typed Any, not a number.
 */
data class AccountInput(val email: Optional<String?> = Optional.Absent, val name: Optional<String?> = Optional.Absent, val surname: Optional<String?> = Optional.Absent, val password: Optional<String?> = Optional.Absent, val phoneNumbers: Optional<PhoneInput?> = Optional.Absent, val optIns: Optional<List<AccountOptInInput>?> = Optional.Absent, val selectedProfile: Optional<String?> = Optional.Absent, val settings: Optional<AccountSettingsInput?> = Optional.Absent, val pin: Optional<String?> = Optional.Absent, val paymentMethodSubscription: Optional<String?> = Optional.Absent, val paymentMethodPurchase: Optional<String?> = Optional.Absent, val birthYear: Optional<Any?> = Optional.Absent, val gender: Optional<Gender?> = Optional.Absent)
