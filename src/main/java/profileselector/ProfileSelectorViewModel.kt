/*
 * Backs the profile selector screen by exposing the stored profile list, the network and loading
 * state, and an edit-mode flag. fetchAccountData loads the account over the network and stores it
 * in the account repository, which is also where the profiles flow is observed from. Failures go
 * to the delegated error handling. Edit mode is local state that the UI sets or toggles.
 */
package profileselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.FlagHolder
import app.error.ErrorViewModelDelegate
import app.extensions.NetworkStateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lightbox.graphql.SplashConfigQuery
import app.brivenia.NetworkManager
import nz.co.velvevex.database.ProfileEntity
import app.di2.AccountRepository
import app.di2.AppConfigRepository

@HiltViewModel
class ProfileSelectorViewModel @Inject constructor(
    private val networkManager: NetworkManager,
    private val appConfigRepository: AppConfigRepository,
    val singleDataRepository: FlagHolder,
    private val accountRepository: AccountRepository,
    networkStateManager: NetworkStateManager,
    errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {
    private val tag = ProfileSelectorViewModel::class.java.simpleName

    val networkState: StateFlow<Boolean> = networkStateManager.networkState

    // Shared while collected; upstream stops 5 seconds after the last collector leaves.
    val profiles: StateFlow<List<ProfileEntity>> = accountRepository.observeProfiles()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _editEnabled = MutableStateFlow(false)
    val editEnabled: StateFlow<Boolean> = _editEnabled.asStateFlow()

    /**
     * Clears earlier errors before each attempt. Any exception from the fetch or the store goes to
     * handleErrorInScope, and the finally block resets loading whether the call succeeds or fails.
     */
    fun fetchAccountData() {
        viewModelScope.launch {
            try {
                _loading.value = true
                clearErrors()
                val accountData = networkManager.getAccount()
                accountRepository.storeAccountData(accountData)
            } catch (e: Exception) {
                handleErrorInScope(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Passes the repository flow through unchanged, so each collector gets whatever that flow
     * emits.
     */
    fun getAgeGroups(): Flow<List<SplashConfigQuery.AgeGroup?>> =
        appConfigRepository.getAgeGroupsFlow()

    fun setEditEnabled(enabled: Boolean) {
        _editEnabled.value = enabled
    }

    fun toggleEditEnabled() {
        // Uses update, which flips the value atomically, so concurrent toggles are not lost.
        _editEnabled.update { !it }
    }
}
