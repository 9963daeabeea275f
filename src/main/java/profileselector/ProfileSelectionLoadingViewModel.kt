/*
 * Runs the profile switch from init, once per view model instance, in viewModelScope, using the
 * target id and PIN from the navigation route held in SavedStateHandle. The steps run in order.
 * Any exception stops the remaining steps, goes to handleError and leaves loadFinished at 0, while
 * steps already done stay done.
 */
package profileselector

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.SegmentHelper
import app.brivenia.NetworkManager
import app.di2.AccountRepository
import app.di2.ProfileRepository
import app.di2.TokenRepository
import app.error.ErrorViewModelDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nz.co.velvevex.database.ProfileEntity
import nz.co.velvevex.otherui.Screen

/**
 * Switches the session to the chosen profile (with its PIN, when one was asked), stores the new
 * token and the selected profile id, then reports loadFinished = 1.
 */
@HiltViewModel
class ProfileSelectionLoadingViewModel @Inject constructor(
    state: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val tokenRepository: TokenRepository,
    private val segmentHelper: SegmentHelper,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    /**
     * Typed route arguments restored from SavedStateHandle.
     */
    private val screen: Screen.ProfileSelectionLoading = state.toRoute()

    /**
     * Null until the first emission. The upstream stays collected for 5 s after the last
     * subscriber leaves, so a quick rotation does not restart it.
     */
    val profile: StateFlow<ProfileEntity?> = accountRepository.observeProfile(screen.selectedProfileId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val loadFinishedState = MutableStateFlow(0)
    val loadFinished: StateFlow<Int> = loadFinishedState.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                val account = networkManager.switchProfile(screen.selectedProfileId, screen.pin).account
                // The token is saved only when the response carries one.
                account?.session?.token?.let { tokenRepository.saveToken(it) }
                // Cleared first, then refilled for the server's selected profile, falling back to
                // the requested id when the response gives none.
                profileRepository.clear()
                profileRepository.updateContinueWatchingItem(account?.selectedProfile ?: screen.selectedProfileId)
                // The account is fetched afresh after the switch rather than taken from the switch
                // response.
                accountRepository.storeAccountData(networkManager.getAccount())
                val selected = profileRepository.getProfile()
                segmentHelper.identifyProfile(accountRepository.fetchAccountId(), selected?.id, selected?.name)
                // Reached only when every step above has succeeded.
                loadFinishedState.value = 1
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun dismissError(throwable: Throwable) {
        // Removes every error whose throwable is == to the one passed.
        removeErrors { it.throwable == throwable }
    }
}
