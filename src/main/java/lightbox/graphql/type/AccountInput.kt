package lightbox.graphql.type

import I6.H0_2

/**
 * Every field defaults to H0_2.a_2.b, so a caller names only the fields it sets. birthYear is
 * typed Any, not a number.
 */
data class AccountInput(val email: H0_2<String> = H0_2.a_2.b, val name: H0_2<String> = H0_2.a_2.b, val surname: H0_2<String> = H0_2.a_2.b, val password: H0_2<String> = H0_2.a_2.b, val phoneNumbers: H0_2<PhoneInput> = H0_2.a_2.b, val optIns: H0_2<List<AccountOptInInput>> = H0_2.a_2.b, val selectedProfile: H0_2<String> = H0_2.a_2.b, val settings: H0_2<AccountSettingsInput> = H0_2.a_2.b, val pin: H0_2<String> = H0_2.a_2.b, val paymentMethodSubscription: H0_2<String> = H0_2.a_2.b, val paymentMethodPurchase: H0_2<String> = H0_2.a_2.b, val birthYear: H0_2<Any> = H0_2.a_2.b, val gender: H0_2<Gender> = H0_2.a_2.b)
