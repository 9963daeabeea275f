package app.di2

/**
 * Pairs an account id and a profile id into a download entry owner.
 */
class DownloadEntryOwnerCoroutine {

    /**
     * Order is account, then profile. Swapping them files downloads under the wrong owner.
     */
    suspend operator fun invoke(accountId: String, profileId: String) =
        DownloadRepository.DownloadEntryOwner(accountId, profileId)
}
