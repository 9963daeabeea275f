/*
 * Starts casting one content item when the cast manager reports casting is available. Player
 * arguments come from the saved state, and the init block calls prepareCast only when availability
 * was true at construction. prepareCast gets the device and profile ids and refuses items that are
 * in the download list. It then loads the item's details and passes them to the delegated
 * startCast. Failures are logged and sent to the delegated error handler.
 */
package cast

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.annotation.Keep
import app.brivenia.NetworkManager
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.error.KnownErrorTypes
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.datamapper.toContentItemDetails
import nz.co.velvevex.player.PlayerActivityArgs
import player.PlayerCastDelegate

@Keep
class CastLoadingViewModel @Inject constructor(
    state: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val appConfigRepository: AppConfigRepository,
    private val profileRepository: ProfileRepository,
    castManager: CastManager,
    private val playerCastViewModelDelegate: PlayerCastDelegate,
    private val errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(),
    PlayerCastDelegate by playerCastViewModelDelegate,
    ErrorViewModelDelegate by errorViewModelDelegate {

    private val logTag = this::class.java.simpleName

    /**
     * Read once at construction; both contentItemId and playFromStart come from these arguments.
     */
    val playerState: PlayerActivityArgs = PlayerActivityArgs.fromSavedStateHandle(state)

    /**
     * Checked only once, so isCastAvailable never reflects later changes in availability.
     */
    private val castAvailable = castManager.isAvailable()
    val isCastAvailable get() = castAvailable

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    init {
        if (isCastAvailable) {
            prepareCast()
        }
    }

    fun prepareCast() {
        viewModelScope.launch {
            try {
                val contentItemId = playerState.contentItemId
                val deviceId = appConfigRepository.getDeviceId()
                val profileId = profileRepository.getProfileId()

                val downloadedItems = networkManager.getDownloadList(deviceId, profileId).downloads.items
                // Each downloaded entry's content item id is compared with the requested id; an
                // empty list lets casting go ahead.
                val isItemDownloaded = downloadedItems.any { it.contentItem.id == contentItemId }
                // entering a downloaded item here is invalid
                if (isItemDownloaded) throw KnownErrorTypes

                val contentItem = networkManager.getContentItem(contentItemId)
                val itemDetails = contentItem.toContentItemDetails()
                // Always starts at position 0L with the false flag; only playFromStart varies,
                // taken from the saved arguments.
                startCast(itemDetails, 0L, false, playerState.playFromStart)
                // Becomes true only after startCast returns normally; if any earlier step throws,
                // it stays false.
                mutableLoading.value = true
            } catch (ex: Exception) {
                AppLogger.INSTANCE.errorWithCause(logTag, ex.message, ex)
                // Exceptions from the network calls, the download check or startCast all end up
                // here, logged under logTag.
                handleErrorInScope(ex)
            }
        }
    }
}
