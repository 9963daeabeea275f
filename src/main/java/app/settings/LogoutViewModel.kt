package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel responsible for handling the logout flow.
 *
 * The actual logout business logic is delegated to [AppUserLogoutDelegate].
 *
 * Exposes a [logoutStateFlow] which emits `true` when the logout operation
 * has finished.
 */
@HiltViewModel
class LogoutViewModel @Inject constructor(
    logoutViewModelDelegate: AppUserLogoutDelegate
) : ViewModel(), AppUserLogoutDelegate by logoutViewModelDelegate {

    private val TAG = LogoutViewModel::class.java.simpleName

    private val logoutState = MutableStateFlow(false)

    /**
     * Exposes the logout completion state.
     *
     * This value starts as `false` and switches to `true` after the logout
     * coroutine finishes.
     */
    val logoutStateFlow = logoutState.asStateFlow()

    /**
     * Initiates the logout process.
     *
     * Launches a coroutine in [viewModelScope] and delegates to
     * [doLogout] for account data to be cleared. [logoutState] is set
     * to `true` once the attempt has finished, whether it failed or not.
     */
    fun logout() {
        // Clearing the ViewModel cancels this coroutine, which can stop doLogout partway through.
        viewModelScope.launch {
            try {
                doLogout()
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(TAG, "Error during logout", e)
            } finally {
                // Set in finally, so logoutStateFlow becomes true after success, a caught failure
                // or cancellation alike; it is never reset to false.
                logoutState.value = true
            }
        }
    }
}
