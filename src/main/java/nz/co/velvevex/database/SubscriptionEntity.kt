/*
 * Stores one customer's subscription status and entitlement as a Room row keyed by customer ID,
 * with helpers that classify the plan by SKU and name. The customer ID is passed in separately
 * because it is not read from the subscription object.
 */
package nz.co.velvevex.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import lightbox.graphql.AccountQuery

@Entity(tableName = "Subscription")
data class SubscriptionEntity(
    @PrimaryKey
    val cpCustomerID: String,
    val status: String,
    val profileLimit: Int,
    val downloadAllowed: Boolean,
    val subscriptionName: String?,
    val subscriptionSku: String?,
) {
    fun isNeonPrp12() = subscriptionSku == NEON_PREMIUM_SKU

    /**
     * The name match ignores case, so "Basic" counts. A null name gives false, and a null or empty
     * SKU also gives false.
     */
    fun isBasicWithSku() = subscriptionName.equals("basic", true) && !subscriptionSku.isNullOrEmpty()

    /**
     * Returns true for three of the SKU constants below. BASIC_TV_SKU, a null SKU or any other
     * value gives false.
     */
    fun hasPremiumSku() = when (subscriptionSku) {
        PREMIUM_TV_SKU, STANDARD_TV_SKU, NEON_PREMIUM_SKU -> true
        else -> false
    }

    companion object {
        const val BASIC_TV_SKU = "LBBASICTV"

        const val PREMIUM_TV_SKU = "LBPREMTV"

        const val STANDARD_TV_SKU = "LBSTDTV"

        const val NEON_PREMIUM_SKU = "NEONPRP12"

        fun fromAccountQuery(cpCustomerId: String, subscription: AccountQuery.Subscription) = SubscriptionEntity(
            cpCustomerID = cpCustomerId,
            status = subscription.status.rawValue,
            profileLimit = subscription.entitlement.profileLimit,
            downloadAllowed = subscription.entitlement.downloadAllowed,
            subscriptionName = subscription.currentSubscription?.name,
            subscriptionSku = subscription.currentSubscription?.sku,
        )
    }
}
