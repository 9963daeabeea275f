package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppConfigRepository
import cast.CastManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The custom Cast receiver id dialog: shows the id set so far, checks the new one (a receiver
 * application id is eight hexadecimal characters; empty goes back to the app config's id), stores
 * it for CastOptionsProvider and applies it to the running Cast framework.
 */
@HiltViewModel
class CastViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val castManager: CastManager,
) : ViewModel() {

    private val text = MutableStateFlow("")
    val receiverIdText: StateFlow<String> = text.asStateFlow()

    private val supporting = MutableStateFlow<String?>(null)
    val supportingText: StateFlow<String?> = supporting.asStateFlow()

    private val valid = MutableStateFlow(false)
    val isInputValid: StateFlow<Boolean> = valid.asStateFlow()

    init {
        viewModelScope.launch {
            text.value = appConfigRepository.getCustomCastReceiverIdFlow().first().orEmpty()
        }
    }

    fun onCustomCastReceiverIdChanged(value: String) {
        text.value = value.trim().uppercase()
        supporting.value = null
    }

    fun saveCustomCastReceiverId() {
        val receiverId = text.value
        if (receiverId.isNotEmpty() && !RECEIVER_ID.matches(receiverId)) {
            supporting.value = INVALID_ID_MESSAGE
            return
        }
        viewModelScope.launch {
            appConfigRepository.saveCustomCastReceiverId(receiverId)
            val applied = receiverId.ifEmpty {
                appConfigRepository.getAppConfigFlow().first()?.googleCastReceiverId.orEmpty()
            }
            castManager.setReceiverApplicationId(applied)
            valid.value = true
        }
    }

    private companion object {
        val RECEIVER_ID = Regex("[0-9A-F]{8}")
        const val INVALID_ID_MESSAGE = "A receiver id is 8 characters, 0-9 and A-F"
    }
}
