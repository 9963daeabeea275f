/*
 * Holds the state of a PIN-entry screen: the typed text, a loading flag, an error message and a
 * completion flag, each exposed read-only as a StateFlow. addPin compares the two entries. On a
 * mismatch it shows an error and clears the input; otherwise it launches a coroutine that sends
 * the PIN over the network, then stores a flag and marks completion. Failures go to the delegated
 * reportError.
 */
package app.pin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.di2.AccountRepository
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.hilt.components.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddPinViewModel @Inject constructor(
	@ApplicationContext private val context: Context,
	private val networkManager: NetworkManager,
	private val accountRepository: AccountRepository,
	private val errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {
	private val tag = this::class.java.simpleName
	/**
	 * Current submission; addPin replaces it, and the finally block clears it only while that job
	 * still owns it.
	 */
	private var pinJob: Job? = null

	private val pinInput = MutableStateFlow("")
	val pinInputState = pinInput.asStateFlow()

	private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
	val isLoading = mutableLoading.asStateFlow()

	private val mutableError: MutableStateFlow<String?> = MutableStateFlow(null)
	val errorState = mutableError.asStateFlow()

	private val mutableCompleted = MutableStateFlow(false)
	val completed: StateFlow<Boolean> = mutableCompleted.asStateFlow()

	fun addPin(
		pinEntered: String,
		confirmPin: String
	) {
		// Cancelling before either branch means a mismatched retry also stops a pending request.
		pinJob?.cancel()
		pinJob = null
		if (pinEntered != confirmPin) {
			mutableError.value = context.getString(AppResources.StringRes.pinMismatchError)
			mutableLoading.value = false
			pinInput.value = ""
		} else {
			pinJob = viewModelScope.launch {
				try {
					mutableLoading.value = true
					mutableError.value = null
					networkManager.updateAccountPin(
						pin = confirmPin
					)
					// Reached only if updateAccountPin returns without throwing, so the flag is
					// never stored for a failed update.
					accountRepository.storeFlag(true)
					mutableCompleted.value = true
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					AppLogger.INSTANCE.error(tag, "updateAccountPin: $e")
					reportError(e)
				} finally {
					// Runs on success, failure or cancellation; a job that a newer submission
					// replaced leaves loading and the job reference to that newer one.
					if (pinJob == null || pinJob === coroutineContext[Job]) {
						mutableLoading.value = false
						pinJob = null
					}
				}
			}
		}
	}

	fun clearPinInput() {
		pinInput.value = ""
	}

	/**
	 * Resets both completion and input, so a later submission starts from an empty field.
	 */
	fun resetCompleted () {
		mutableCompleted.value = false
		clearPinInput()
	}

	fun setPinInput(input: String) {
		pinInput.value = input
	}

}
