/*
 * Exposes three account-derived PIN settings as StateFlows and lets a caller queue a change to
 * either PIN requirement, apply it later, and persist it through the account repository. Each flow
 * maps the observed account and falls back to false when the account or its settings are null. The
 * queued change is kept in SavedStateHandle, so it outlives the ViewModel instance. The expected
 * order is to queue a change and then call applyPendingAction, which dispatches to the matching
 * update and clears the entry.
 */
package nz.co.velvevex.settings

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extensions.AppLogger
import app.extensions.TimeoutConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.di2.AccountRepository

@HiltViewModel
class ParentalControlsViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    private val tag = ParentalControlsViewModel::class.java.simpleName

    private val accountFlow = accountRepository.observeAccount()

    /**
     * The initial value is false, so collectors see false until the repository emits an account.
     */
    val hasPin: StateFlow<Boolean> = accountFlow
        .mapLatest { it?.hasPin ?: false }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    val requirePinForSwitchProfile: StateFlow<Boolean> = accountFlow
        .mapLatest { it?.settings?.requirePinForSwitchProfile ?: false }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    val requirePinForManageProfile: StateFlow<Boolean> = accountFlow
        .mapLatest { it?.settings?.requirePinForManageProfile ?: false }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    /**
     * This is stored under pending_action in SavedStateHandle, which is why PendingAction is
     * Parcelable. Queuing again overwrites any earlier action.
     */
    private var pendingAction: PendingAction?
        get() = state["pending_action"]
        set(value) {
            state["pending_action"] = value
        }

    sealed class PendingAction : Parcelable {
        @Parcelize
        data class SetRequirePinForSwitchProfile(val requirePin: Boolean) : PendingAction()

        @Parcelize
        data class SetRequirePinForManageProfile(val requirePin: Boolean) : PendingAction()
    }

    fun queueRequirePinForSwitchProfile(requirePin: Boolean) {
        pendingAction = PendingAction.SetRequirePinForSwitchProfile(requirePin)
    }

    fun queueRequirePinForManageProfile(requirePin: Boolean) {
        pendingAction = PendingAction.SetRequirePinForManageProfile(requirePin)
    }

    fun applyPendingAction() {
        // With nothing queued, the method returns before the remove. Otherwise it launches the
        // matching update and removes the entry, so a second call does nothing.
        when (val action = pendingAction) {
            is PendingAction.SetRequirePinForSwitchProfile -> updateRequirePinForSwitchProfile(action.requirePin)
            is PendingAction.SetRequirePinForManageProfile -> updateRequirePinForManageProfile(action.requirePin)
            null -> return
        }
        state.remove<PendingAction>("pending_action")
    }

    /**
     * The method returns before the write finishes. An exception from setFirstFlag is logged and
     * not rethrown, so the exposed state only changes if the account flow re-emits.
     */
    fun updateRequirePinForSwitchProfile(isRequirePin: Boolean) {
        viewModelScope.launch {
            try {
                accountRepository.setFirstFlag(isRequirePin)
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, "Failed to update requirePinForSwitchProfile", e)
            }
        }
    }

    /**
     * This follows the same launch-and-log pattern as the switch-profile update, but writes
     * through setSecondFlag.
     */
    fun updateRequirePinForManageProfile(isRequirePin: Boolean) {
        viewModelScope.launch {
            try {
                accountRepository.setSecondFlag(isRequirePin)
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, "Failed to update requirePinForManageProfile", e)
            }
        }
    }
}
