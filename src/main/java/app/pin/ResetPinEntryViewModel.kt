/*
 * Holds the state of the PIN reset screens in four state flows: the typed entry, loading, error
 * text and success. Typing only replaces the entry. Confirming compares the two PINs, and on a
 * match it starts a network update tracked in pinJob, so a newer confirmation cancels the older
 * one. A mismatch sets the error and clears the entry without a network call. Once success is
 * observed, callers are expected to call resetSuccess.
 */
package app.pin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.brivenia.NetworkManager
import app.hilt.components.AppResources

@HiltViewModel
public class ResetPinEntryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkManager: NetworkManager,
) : ViewModel() {
    private val _pinEntryFlow: MutableStateFlow<String> = MutableStateFlow("")
    public val pinEntryFlow: StateFlow<String> = _pinEntryFlow.asStateFlow()

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    public val errorFlow: StateFlow<String?> = _errorFlow.asStateFlow()

    private val _isSuccess: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val successFlow: StateFlow<Boolean> = _isSuccess.asStateFlow()

    /**
     * The most recent update coroutine, or null when none has been started since the last one
     * ended.
     */
    private var pinJob: Job? = null

    public fun clearPin() {
        _pinEntryFlow.value = ""
    }

    public fun resetSuccess() {
        _isSuccess.value = false
        clearPin()
    }

    public fun updatePin(input: String) {
        _pinEntryFlow.value = input
    }

    public fun updatePin(pinEntered: String, confirmPin: String) {
        // Any update still running is cancelled before the new comparison, so only one request is
        // current at a time.
        pinJob?.cancel()
        pinJob = null
        // For example "1234" and "1234" start the update, while "1234" and "1243" take the error
        // branch.
        if (pinEntered == confirmPin) {
            pinJob = viewModelScope.launch {
                try {
                    _isLoading.value = true
                    _errorFlow.value = null
                    networkManager.updateAccountPin(confirmPin)
                    _isSuccess.value = true
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it is not caught below and reported as a
                    // reset error.
                    throw e
                } catch (e: Exception) {
                    // Any other failure shows the generic reset error and leaves success false.
                    _errorFlow.value = context.getString(AppResources.StringRes.pinResetError)
                } finally {
                    // Loading ends for the latest request, whether the update succeeded or threw.
                    if (pinJob == null || pinJob === coroutineContext[Job]) {
                        _isLoading.value = false
                        pinJob = null
                    }
                }
            }
        } else {
            _errorFlow.value = context.getString(AppResources.StringRes.pinResetError)
            _isLoading.value = false
            // After a mismatch the entry is emptied, so the confirmation starts over from no
            // digits.
            _pinEntryFlow.value = ""
        }
    }
}
