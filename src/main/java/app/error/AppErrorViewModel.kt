/*
 * Backs an error screen whose app closing and logout are delegated to injected implementations.
 * logout sets isLoggingOut true in finally, so the flag flips even when doLogout throws, and
 * resetLogoutState clears it again.
 */
package app.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.AppLogger
import app.settings.AppUserLogoutDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
public class AppErrorViewModel @Inject constructor(
    private val closeAppViewModelDelegate: CloseAppViewModelDelegate,
    private val logoutViewModelDelegate: AppUserLogoutDelegate
) : ViewModel(), CloseAppViewModelDelegate by closeAppViewModelDelegate,
    AppUserLogoutDelegate by logoutViewModelDelegate {
    private val tag = AppErrorViewModel::class.java.simpleName

    private val loggingOutState = MutableStateFlow(false)

    val isLoggingOut: StateFlow<Boolean> = loggingOutState.asStateFlow()

    fun logout() {
        viewModelScope.launch {
            try {
                doLogout()
            } catch (e: Exception) {
                // Failures are only logged, not rethrown.
                AppLogger.INSTANCE.errorWithCause(tag, e.message, e)
            } finally {
                loggingOutState.value = true
            }
        }
    }

    fun resetLogoutState() {
        loggingOutState.value = false
    }

}
