/*
 * Holds the forgot-password form state as StateFlows and sends the reset request through
 * NetworkManager. updateEmail writes the email flow, and sendEnabled is derived from it by an
 * email check. requestPasswordReset runs in viewModelScope, sets the loading flag around the
 * network call, and sets the sent flag only when the call returns without throwing. Error state
 * comes from the delegated ErrorViewModelDelegate: errors are cleared before each attempt, and a
 * thrown exception goes to handleError.
 */
package app.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.error.ErrorViewModelDelegate
import app.extensions.CommonUtils
import app.extensions.TimeoutConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Sends RequestPasswordResetMutation for the entered email; the server mails the reset link.
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val networkManager: NetworkManager,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    /**
     * Starts empty, which fails the email check, so sendEnabled stays false until something valid
     * is typed.
     */
    private val emailState = MutableStateFlow("")
    val email: StateFlow<String> = emailState.asStateFlow()

    /** Sending needs an email of a valid form, the same check as sign-in. */
    val sendEnabled: StateFlow<Boolean> = email
        .map { CommonUtils.isValidEmail(it) }
        .stateIn(viewModelScope, TimeoutConfig.getTimeoutDuration(), false)

    private val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val sentState = MutableStateFlow(false)
    val emailSent: StateFlow<Boolean> = sentState.asStateFlow()

    fun updateEmail(email: String) {
        emailState.value = email
    }

    fun requestPasswordReset() {
        viewModelScope.launch {
            try {
                loadingState.value = true
                clearErrors()
                // Only the request uses the trimmed value. The stored email keeps any spaces the
                // user typed.
                networkManager.requestPasswordReset(email.value.trim())
                sentState.value = true
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after both success and failure, so loading never stays true once the call
                // ends.
                loadingState.value = false
            }
        }
    }
}
