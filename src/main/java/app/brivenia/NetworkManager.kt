/*
 * Wraps an injected Apollo client so that each feature can fetch or change server data with one
 * suspend call that returns the operation's typed data. Most methods build the generated operation
 * from their arguments and apply the private networkOnly helper, which forces a network fetch that
 * fails at once when offline. Some also turn on Apollo's retryOnError, then execute and unwrap
 * with dataAssertNoErrors, so GraphQL errors or missing data reach the caller as thrown exceptions
 * rather than as a response. Paged search instead goes through toResponseFlow and hands back the
 * whole response inside a flow. Playback authorisation first builds a device-specific input using
 * the DRM level held by the local config source.
 */
package app.brivenia

import android.os.Build
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.data.AppConfigLocalDataSource
import app.extensions.toAccountSettingsInput
import app.extensions.wrapOptional
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lightbox.graphql.AccountMutation
import lightbox.graphql.AccountQuery
import lightbox.graphql.AddToMyListMutation
import lightbox.graphql.CuePointsQuery
import lightbox.graphql.CurrentProfileNameQuery
import lightbox.graphql.DeleteDownloadMutation
import lightbox.graphql.DeleteProfileMutation
import lightbox.graphql.DownloadAuthMutation
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.GetEpisodeIdsQuery
import lightbox.graphql.ListDownloadsQuery
import lightbox.graphql.LoginQuery
import lightbox.graphql.MenuQuery
import lightbox.graphql.MyListQuery
import lightbox.graphql.MyNeonScreenQuery
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.PlayAuthMutation
import lightbox.graphql.PlayNextQuery
import lightbox.graphql.PlaybackEventMutation
import lightbox.graphql.PlaybackInfoQuery
import lightbox.graphql.ProfileCaptionsMutation
import lightbox.graphql.ProfileMutation
import lightbox.graphql.RecommendationsQuery
import lightbox.graphql.RegisterDownloadMutation
import lightbox.graphql.RemoveContinuityMutation
import lightbox.graphql.RemoveFromMyListMutation
import lightbox.graphql.RentalPaymentViewQuery
import lightbox.graphql.RequestPasswordResetMutation
import lightbox.graphql.ScreenQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.SwitchProfileMutation
import lightbox.graphql.TemplateQuery
import lightbox.graphql.UpdateUserRatingMutation
import lightbox.graphql.UserRatingQuery
import lightbox.graphql.ValidatePasswordQuery
import lightbox.graphql.ValidatePinQuery
import lightbox.graphql.type.AccountInput
import lightbox.graphql.type.ConfigInput
import lightbox.graphql.type.DeviceInfoInput
import lightbox.graphql.type.DownloadAuthInput
import lightbox.graphql.type.DownloadInput
import lightbox.graphql.type.Os
import lightbox.graphql.type.PagedSearchInput
import lightbox.graphql.type.PlaybackEventInput
import lightbox.graphql.type.PlaybackEventType
import lightbox.graphql.type.PlaybackInput
import lightbox.graphql.type.ProfileInput
import lightbox.graphql.type.UpdateUserRatingInput
import lightbox.graphql.type.UserRatingInput
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.database.SettingsEntity

/**
 * A layer for handling GraphQL calls to the API.
 */

@Singleton
class NetworkManager @Inject constructor(
    private val apolloClient: ApolloClient,
    private val appConfigLocalDataSource: AppConfigLocalDataSource
) {

    private val tag = NetworkManager::class.java.simpleName

    companion object {
        const val MOVIES_PATH = "/movies"
        const val RENTAL_PATH = "/rental"
        const val STREAMING_LIMIT_SVOD = "STREAMING_LIMIT_SVOD"
        const val BASIC_STREAMING_LIMIT_SVOD = "BASIC_STREAMING_LIMIT_SVOD"
        const val STREAMING_LIMIT_SVOD_UPGRADE = "STREAMING_LIMIT_SVOD_UPGRADE"
        const val STREAMING_LIMIT_TVOD = "STREAMING_LIMIT_TVOD"
        const val SESSION_EXPIRED = "SESSION_EXPIRED"
        const val NOT_AUTHENTICATED = "NOT_AUTHENTICATED"
        const val INVALID_CREDENTIALS = "INVALID_CREDENTIALS"
        const val DOWNLOAD_COPY_LIMIT = "DOWNLOAD_COPY_LIMIT"
        const val DOWNLOAD_EPISODE_SERIES_LIMIT = "DOWNLOAD_EPISODE_SERIES_LIMIT"
        const val DOWNLOAD_LIMIT_MOVIES = "DOWNLOAD_LIMIT_MOVIES"
        const val INVALID_PIN = "INVALID_PIN"
        const val ACCOUNT_BLOCKED = "ACCOUNT_BLOCKED"
        const val INVALID_INPUT = "INVALID_INPUT"
        const val PROFILE_NAME_DUPLICATE_ERROR = "PROFILE_NAME_DUPLICATE_ERROR"
        const val PARENTAL_RATING_RESTRICTED = "PARENTAL_RATING_RESTRICTED"
        const val DOWNLOAD_EXISTS = "DOWNLOAD_EXISTS"
        const val MISSING_RENTAL = "MISSING_RENTAL"
        /**
         * MY_NEON_PATH and SEARCH_PATH are passed below as the path argument of getMyNeonScreen
         * and getSearchLanding.
         */
        const val MY_NEON_PATH = "/my-neon"
        const val SEARCH_PATH = "/search"
        const val MY_LIST_PATH = "/my-list"
        const val TV_PATH = "/tv"
    }

    /**
     * Nests the device info inside a ConfigInput and sends it as the splash config query's input.
     * It is one of the calls that enables retryOnError, so Apollo may repeat a failed attempt
     * before dataAssertNoErrors checks the result.
     */
    suspend fun getSplashConfig(deviceInfoInput: DeviceInfoInput): SplashConfigQuery.Data {
        val configInput = ConfigInput(deviceInfoInput.wrapOptional)
        return apolloClient.query(SplashConfigQuery(configInput.wrapOptional))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Fetches the template for one screen id from the network; any GraphQL error or null data is
     * thrown by dataAssertNoErrors instead of being returned.
     */
    suspend fun getTemplate(
        screenId: String
    ): TemplateQuery.Data {
        return apolloClient
            .query(TemplateQuery(screenId))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Wraps the content item id in UserRatingInput, the argument type the rating query takes, and
     * reads the current rating without using the cache.
     */
    suspend fun getUserRating(
        contentItemId: String
    ): UserRatingQuery.Data {
        val input = UserRatingInput(contentItemId)
        return apolloClient
            .query(UserRatingQuery(input))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Credentials go as variables of a query operation, not a mutation, and the network-only
     * policy keeps any cached login result from being returned.
     */
    suspend fun login(
        username: String, password: String
    ): LoginQuery.Data {
        return apolloClient
            .query(LoginQuery(username = username, password = password))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    // Makes the call skip the cache and always go to the network.
    private fun <D : Operation.Data, T : ApolloCall<D>> MutableExecutionOptions<T>.networkOnly(): ApolloCall<D> {
        // Chains two execution options on the call builder. NetworkOnly stops reads from the
        // normalized cache, and failFastIfOffline(true) makes the call error out straight away
        // when Apollo sees no connection instead of waiting. Callers add retryOnError after this
        // where a request may be repeated.
        return this.fetchPolicy(FetchPolicy.NetworkOnly).failFastIfOffline(true)
    }


    /**
     * Turns a suspend Apollo call into a cold flow: block runs again on each collection, on
     * Dispatchers.IO because of flowOn, and its response is emitted once as Result.Success. An
     * exception thrown by block is not caught here, so it reaches the collector, while GraphQL
     * errors inside a returned response stay in that response.
     */
    fun <T : Operation.Data> toResponseFlow(
        block: suspend () -> ApolloResponse<T>
    ): Flow<Result<ApolloResponse<T>>> {
        return flow { emit(Result.Success(block())) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the other calls, this one sets no fetch policy and skips dataAssertNoErrors. The
     * caller gets the raw response with any errors included, and the client's default fetch policy
     * applies.
     */
    fun pagedSearchCall(
        pagedSearchInput: PagedSearchInput
    ): Flow<Result<ApolloResponse<PagedSearchQuery.Data>>> =
        toResponseFlow {
            apolloClient.query(PagedSearchQuery(Optional.present(pagedSearchInput))).execute()
        }

    /**
     * Registers a download for one content item with retryOnError on, so a failed attempt may be
     * sent again.
     */
    suspend fun registerDownload(
        contentItemId: String,
    ): RegisterDownloadMutation.Data {
        return apolloClient.mutation(RegisterDownloadMutation(contentItemId))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Clears continuity for a content item; unlike some mutations here it is sent without
     * retryOnError.
     */
    suspend fun removeContinuityMutation(contentItemId: String): RemoveContinuityMutation.Data =
        apolloClient
            .mutation(RemoveContinuityMutation(contentItemId))
            .networkOnly()
            .execute()
            .dataAssertNoErrors

    suspend fun removeFromMyList(
        contentId: String,
    ): RemoveFromMyListMutation.Data {
        return apolloClient
            .mutation(RemoveFromMyListMutation(contentId))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    suspend fun requestPasswordReset(
        email: String
    ): RequestPasswordResetMutation.Data {
        return apolloClient
            .mutation(RequestPasswordResetMutation(email))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Builds the event input from the arguments. Position is truncated to whole seconds, so 95.8
     * seconds is sent as 95, and a null position leaves the field absent rather than sending null.
     * Timestamp is always left absent, and os is always Android.
     */
    suspend fun sendPlaybackEvent(
        eventType: PlaybackEventType,
        contentItemId: String,
        position: Duration?,
        downloadId: String? = null
    ): PlaybackEventMutation.Data {
        val input = PlaybackEventInput(
            type = eventType,
            contentItemId = contentItemId,
            position = Optional.presentIfNotNull(position?.inWholeSeconds),
            timestamp = Optional.absent(),
            downloadId = downloadId.wrapOptional,
            os = Optional.present(Os.Android)
        )
        return apolloClient.mutation(PlaybackEventMutation(input)).networkOnly().execute().dataAssertNoErrors
    }

    /**
     * Switching is sent as an AccountInput with only selectedProfile set, plus the pin as a
     * separate argument.
     */
    suspend fun switchProfile(
        profileId: String, pin: String?
    ): SwitchProfileMutation.Data {
        val accountInput = AccountInput(
            selectedProfile = profileId.wrapOptional
        )
        // A null pin becomes a present empty string, so the pin argument is always included in the
        // request.
        return apolloClient.mutation(SwitchProfileMutation(accountInput, Optional.present(pin ?: "")))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Shared path for account changes: updateAccountFromSettings and updateAccountPin both build
     * an AccountInput and pass it here, so all three run network-only with retry enabled.
     */
    suspend fun updateAccount(
        input: AccountInput
    ): AccountMutation.Data {
        return (
                apolloClient
                    .mutation(AccountMutation(input))
                    .networkOnly()
                    .retryOnError(true)
                ).execute().dataAssertNoErrors
    }

    /**
     * Converts the stored settings entity into the API's settings input via
     * toAccountSettingsInput, then sends an AccountInput that sets only settings.
     */
    suspend fun updateAccountFromSettings(
        accountEntity: SettingsEntity
    ) =
        updateAccount(
            AccountInput(
                settings = accountEntity
                    .toAccountSettingsInput()
                    .wrapOptional
            )
        )

    /**
     * Sets one profile's closed-caption flag by sending a ProfileInput with only id and
     * closedCaption present; retry is on.
     */
    suspend fun updateCaptionSetting(
        profileId: String, enabled: Boolean
    ): ProfileCaptionsMutation.Data {
        return apolloClient
            .mutation(
                ProfileCaptionsMutation(
                    profile =
                    ProfileInput(
                        id = Optional.present(profileId),
                        closedCaption = Optional.present(enabled)
                    )
                )
            )
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Sends only the new pin: updateAccountPin("1234") becomes AccountInput(pin = present("1234"))
     * and goes through updateAccount.
     */
    suspend fun updateAccountPin(pin: String): AccountMutation.Data =
        updateAccount(
            AccountInput(
                pin = Optional.present(pin)
            )
        )

    /**
     * Pairs the item id with a value from the UserRatingScale enum and retries on error.
     */
    suspend fun updateUserRatingMutation(contentItemId: String, userRating: UserRatingScale): UpdateUserRatingMutation.Data {
        val input = UpdateUserRatingInput(contentItemId,userRating)
        return apolloClient
            .mutation(UpdateUserRatingMutation(input))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors
    }
    /**
     * Validation runs as a query that skips the cache, so each check reaches the server rather
     * than reusing an earlier answer.
     */
    suspend fun validatePassword(
        password: String
    ): ValidatePasswordQuery.Data {
        return apolloClient
            .query(ValidatePasswordQuery(password))
            .networkOnly()
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Same pattern as validatePassword, applied to the pin.
     */
    suspend fun validatePin(pin: String): ValidatePinQuery.Data {
        return apolloClient.query(ValidatePinQuery(pin)).networkOnly().execute().dataAssertNoErrors
    }

    /**
     * Sends the caller-built ProfileInput unchanged in a single ProfileMutation.
     */
    suspend fun addOrEditProfile(profileInput: ProfileInput): ProfileMutation.Data {
        return apolloClient.mutation(ProfileMutation(profileInput)).networkOnly().execute().dataAssertNoErrors
    }

    suspend fun addToMyList(contentId: String): AddToMyListMutation.Data =
        apolloClient.mutation(AddToMyListMutation(contentId)).networkOnly().execute().dataAssertNoErrors

    /**
     * Deletion by download id retries on error, unlike deleteProfile below.
     */
    suspend fun deleteDownload(downloadId: String): DeleteDownloadMutation.Data =
        apolloClient.mutation(DeleteDownloadMutation(downloadId))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors

    suspend fun deleteProfile(profileId: String): DeleteProfileMutation.Data =
        apolloClient.mutation(DeleteProfileMutation(profileId)).networkOnly().execute().dataAssertNoErrors

    suspend fun getAccount(): AccountQuery.Data =
        apolloClient.query(AccountQuery()).networkOnly().execute().dataAssertNoErrors

    suspend fun getContentItem(contentItemId: String): GetContentItemQuery.Data =
        apolloClient.query(
            GetContentItemQuery(id = contentItemId)
        ).networkOnly().execute().dataAssertNoErrors

    /**
     * Cue points here and episode ids in getEpisodeIds are read with retry enabled.
     */
    suspend fun getCuePoints(contentItemId: String): CuePointsQuery.Data =
        apolloClient.query(CuePointsQuery(contentItemId.wrapOptional))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors

    suspend fun getCurrentProfileName(): CurrentProfileNameQuery.Data =
        apolloClient.query(CurrentProfileNameQuery()).networkOnly().execute().dataAssertNoErrors

    /**
     * Sends the caller's full DownloadAuthInput unchanged, with retry on error.
     */
    suspend fun getDownloadAuth(input: DownloadAuthInput): DownloadAuthMutation.Data {
        return apolloClient
            .mutation(DownloadAuthMutation(input))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors
    }

    /**
     * Both filters are optional; passing null for either leaves that filter to wrapOptional.
     */
    suspend fun getDownloadList(deviceId: String? = null, profileId: String? = null): ListDownloadsQuery.Data {
        // Both filters go into one DownloadInput, and that input is then wrapped again for the
        // query's argument.
        val input = DownloadInput(
            deviceId = deviceId.wrapOptional,
            profileId = profileId.wrapOptional,
        ).wrapOptional
        return apolloClient.query(ListDownloadsQuery(input)).networkOnly().execute().dataAssertNoErrors
    }

    suspend fun getEpisodeIds(contentItemId: String): GetEpisodeIdsQuery.Data =
        apolloClient.query(GetEpisodeIdsQuery(contentItemId))
            .networkOnly()
            .retryOnError(true)
            .execute()
            .dataAssertNoErrors

    /**
     * Uses the same ConfigInput nesting as getSplashConfig, but without retry.
     */
    suspend fun getMenu(deviceInfo: DeviceInfoInput): MenuQuery.Data {
        val configInput = ConfigInput(deviceInfo.wrapOptional)
        return apolloClient.query(MenuQuery(configInput.wrapOptional)).networkOnly().execute().dataAssertNoErrors
    }

    suspend fun getMyList(): MyListQuery.Data =
        apolloClient.query(MyListQuery()).networkOnly().execute().dataAssertNoErrors

    /**
     * Requests the screen at MY_NEON_PATH; getSearchLanding does the same with SEARCH_PATH.
     */
    suspend fun getMyNeonScreen(): MyNeonScreenQuery.Data {
        return apolloClient.query(MyNeonScreenQuery(MY_NEON_PATH)).networkOnly().execute().dataAssertNoErrors
    }

    /**
     * Runs two steps in order: getPlaybackInput suspends to read the DRM level, then the finished
     * input is sent as the PlayAuthMutation.
     */
    suspend fun getPlayAuth(contentItemId: String): PlayAuthMutation.Data {
        return getPlaybackInput(contentItemId).let { playbackInput ->
            apolloClient.mutation(PlayAuthMutation(playbackInput)).networkOnly().execute().dataAssertNoErrors
        }
    }

    /**
     * No networkOnly here, so neither NetworkOnly nor fail-fast-offline is set. The client's
     * configured fetch policy decides whether a cached result can be returned.
     */
    suspend fun getPlayNext(contentItemId: String): PlayNextQuery.Data =
        apolloClient.query(PlayNextQuery(contentItemId)).execute().dataAssertNoErrors

    suspend fun getPlaybackInfo(contentItemId: String): PlaybackInfoQuery.Data =
        apolloClient.query(PlaybackInfoQuery(contentItemId)).networkOnly().execute().dataAssertNoErrors

    /**
     * Gathers device facts for playback: the DRM level comes from the local config source through
     * a suspend read, os is fixed to Android, and osVersion is Build.VERSION.RELEASE, the
     * user-visible version string such as "14".
     */
    suspend fun getPlaybackInput(id: String): PlaybackInput =
        PlaybackInput(
            drmLevel = appConfigLocalDataSource.getDrmLevel(),
            os = Os.Android,
            osVersion = Build.VERSION.RELEASE,
            contentItemId = id
        )

    suspend fun getRecommendations(
        contentItemId: String
    ): RecommendationsQuery.Data =
        apolloClient
            .query(RecommendationsQuery(contentItemId))
            .networkOnly()
            .execute()
            .dataAssertNoErrors

    /**
     * Both ids are passed by position, so the content item id must come first and the product id
     * second.
     */
    suspend fun getRentalPaymentView(contentItemId: String, productId: String): RentalPaymentViewQuery.Data =
        apolloClient.query(RentalPaymentViewQuery(contentItemId, productId)).networkOnly().execute().dataAssertNoErrors

    suspend fun getScreen(screenId: String): ScreenQuery.Data =
        apolloClient.query(ScreenQuery(screenId)).networkOnly().execute().dataAssertNoErrors

    /**
     * Reads the search landing screen at SEARCH_PATH without using the cache.
     */
    suspend fun getSearchLanding(): SearchLandingQuery.Data =
        apolloClient.query(SearchLandingQuery(SEARCH_PATH)).networkOnly().execute().dataAssertNoErrors

}
