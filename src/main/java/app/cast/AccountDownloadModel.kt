/*
 * Pairs download counts for the current profile and for other profiles.
 */
package app.cast

data class AccountDownloadModel(
    val currentProfileDownloadCount: Int = 0,
    val otherProfileDownloadCount: Int = 0,
)
