/*
 * Holds the PIN entry state as StateFlows and checks a PIN through NetworkManager. updatePin
 * stores the typed text. validatePin runs one network check at a time: success publishes
 * verifiedPin, and failure empties the PIN and sets an error message. The caller reads verifiedPin
 * and then calls clear() to reset it.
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.brivenia.NetworkManager
import app.hilt.components.AppResources

@HiltViewModel
public class PinEntryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkManager: NetworkManager,
) : ViewModel() {

    /**
     * The running validation, kept so that a newer call can cancel it.
     */
    private var job: Job? = null
    private val _pin = MutableStateFlow("")
    // PIN value exposed as StateFlow
    val pin: StateFlow<String> = _pin.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage : StateFlow<String?> = _errorMessage.asStateFlow()

    private val _verifiedPin = MutableStateFlow<String?>(null)
    val verifiedPin = _verifiedPin.asStateFlow()

    /**
     * Leaves errorMessage and isLoading unchanged.
     */
    fun clear() {
        _pin.value = ""
        _verifiedPin.value = null
    }


    fun updatePin(newPin: String) {
        _pin.value = newPin

    }

    fun validatePin(pin: String) {
        // Cancels any earlier check so only the latest PIN can set the result. Loading is set and
        // the old error is cleared before the network call.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _isLoading.value = true

                _errorMessage.value = null
                val result = networkManager.validatePin(pin)
                // Only a result equal to true counts as success.
                if (result.validatePin == true) {
                    _verifiedPin.value = pin
                } else {
                    // Emptying the PIN lets the user retype, and a new fourth character triggers
                    // validation again.
                    _pin.value = ""
                    _errorMessage.value = context.getString(AppResources.StringRes.invalidPinError)
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled check ends quietly instead of showing the failure
                // message.
                throw e
            } catch (e: Exception) {
                // Any other error keeps the typed PIN and verifiedPin as they were.
                _errorMessage.value = context.getString(AppResources.StringRes.pinValidationFailedError)
            } finally {
                // A cancelled check skips this step, so it cannot turn off loading or null out the
                // job of the newer check that replaced it.
                if (isActive) {
                    _isLoading.value = false
                    job = null
                }
            }
        }
    }
}
