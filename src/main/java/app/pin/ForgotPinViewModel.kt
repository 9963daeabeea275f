/*
 * Holds the password typed on the forgot-PIN screen and checks it against the backend through
 * networkManager, exposing the input, loading state, error text and success as read-only state
 * flows. setPassword stores the input and clears any error. validatePassword then launches a
 * coroutine that sets either success or an error message. Success stays true until resetSuccess is
 * called. Any failure that is not a cancellation is logged and passed to the injected error
 * delegate.
 */
package app.pin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.hilt.components.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPinViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkManager: NetworkManager,
    private val errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    private val tag = ForgotPinViewModel::class.java.simpleName

    // Password input state
    private val _password = MutableStateFlow("")
    val passwordFlow = _password.asStateFlow()

    // loading state flow
    private val _loading = MutableStateFlow(false)
    val isLoading = _loading.asStateFlow()

    private val _error = MutableStateFlow("")
    val errorFlow = _error.asStateFlow()

    private val _success = MutableStateFlow(false)
    val successFlow = _success.asStateFlow()

    private var validateJob : Job? = null

    fun resetSuccess() {
        _success.value = false
    }

    fun setPassword(password: String) {
        _password.value = password
        _error.value = "" // Clear error when user types
    }

    fun validatePassword() {
        // Cancelling the pending check first means only the newest request can write results; the
        // cancelled one ends by rethrowing CancellationException.
        validateJob?.cancel()
        validateJob = viewModelScope.launch {
            try {
                _loading.value = true
                _error.value = ""

                val password = passwordFlow.value

                // Call backend for all validation
                val checkPin = networkManager.validatePassword(password)

                // Anything other than true, including false, takes the else branch and shows the
                // incorrect-password string.
                when (checkPin.validatePassword) {
                    true -> {
                        // Correct Password
                        _success.value = true
                    }
                    else -> {
                        // Incorrect Password
                        _error.value = context.getString(AppResources.StringRes.incorrect_password)
                    }
                }

            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation from being logged or reported as a failure.
                throw e
            } catch (e : Exception) {
                AppLogger.INSTANCE.error(tag, "$e")
                // The lambda returns true only after it puts a non-empty message from the error
                // into the error flow, and returns false otherwise.
                reportError(e) {
                    val errorMessage = it.getErrorMessage() ?: ""
                    if (errorMessage.isNotEmpty()) {
                        _error.value = errorMessage
                        return@reportError true
                    }
                    return@reportError false
                }
            } finally {
                // Runs on success, failure and cancellation; a job that a newer request replaced
                // leaves loading and the job reference to that newer one.
                if (validateJob === coroutineContext[Job] || validateJob?.isActive != true) {
                    validateJob = null
                    _loading.value = false
                }
            }
        }
    }
}
