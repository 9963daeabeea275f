/*
 * Holds the login screen's state as StateFlows and runs the sign-in request. The screen pushes
 * input through updateEmail, updatePassword and the toggles, and loginButtonEnabled recomputes
 * from email and password. When login is called, it reads the current values and calls
 * NetworkManager. Then saveLoginData replaces the stored profile, account data and token, and only
 * after that does loginSuccess turn true. Failures go to the delegated ErrorViewModelDelegate,
 * except invalid-credential messages, which stay in loginErrorText; the background image and
 * greeting come from the shared app config flow.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SegmentHelper
import app.brivenia.NetworkManager
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.di2.TokenRepository
import app.error.AppError
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.CommonUtils
import app.extensions.TimeoutConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lightbox.graphql.LoginQuery

@HiltViewModel
internal class LoginViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val networkManager: NetworkManager,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val tokenRepository: TokenRepository,
    private val segmentHelper: SegmentHelper,
    errorViewModelDelegate: ErrorViewModelDelegate,
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    private val tag: String = LoginViewModel::class.java.simpleName

    private val appConfig = appConfigRepository.getAppConfigFlow()

    /**
     * A null config maps to an empty URL, and the StateFlow holds "" until the first config value
     * arrives.
     */
    val backgroundImageUrl = appConfig
        .mapLatest { it?.loginBackgroundUrl.orEmpty() }
        .stateIn(viewModelScope, TimeoutConfig.getTimeoutDuration(), "")

    val loginGreetingText = appConfig
        .mapLatest { it?.loginGreeting.orEmpty() }
        .stateIn(viewModelScope, TimeoutConfig.getTimeoutDuration(), "")

    private val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val emailState = MutableStateFlow("")
    val email: StateFlow<String> = emailState.asStateFlow()

    private val emailInvalidState = MutableStateFlow(false)
    val emailInvalid: StateFlow<Boolean> = emailInvalidState.asStateFlow()

    private val passwordState = MutableStateFlow("")
    val password: StateFlow<String> = passwordState.asStateFlow()

    private val loginError = MutableStateFlow("")
    val loginErrorText: StateFlow<String> = loginError.asStateFlow()

    private val rememberMeState = MutableStateFlow(false)
    val rememberMe: StateFlow<Boolean> = rememberMeState.asStateFlow()

    private val passwordVisibleState = MutableStateFlow(false)
    val passwordVisible: StateFlow<Boolean> = passwordVisibleState.asStateFlow()

    private val loginSuccessState = MutableStateFlow(false)
    val loginSuccess: StateFlow<Boolean> = loginSuccessState.asStateFlow()

    val loginButtonEnabled: StateFlow<Boolean> = combine(
        email,
        password) { email, password ->
            isEmailValid(email) && checkPasswordFilled(password)
    }.stateIn(viewModelScope, TimeoutConfig.getTimeoutDuration(), false)

    private fun isEmailValid(email: String): Boolean {
        return CommonUtils.isValidEmail(email)
    }

    private fun checkPasswordFilled(password: String): Boolean {
        return password.isNotEmpty()
    }

    fun login() {
        viewModelScope.launch {
            try {
                // Clears the previous attempt's error and invalid-email flags so a retry starts
                // without stale messages.
                loadingState.value = true
                emailInvalidState.value = false
                loginError.value = ""

                val emailValue = email.value
                val passwordValue = password.value

                // Any exception, whether from this call or from saveLoginData, skips setting
                // loginSuccess and lands in the catch.
                val loginData = networkManager.login(emailValue, passwordValue)

                saveLoginData(loginData)
                loginSuccessState.value = true

            } catch (e: Exception) {
                AppLogger.INSTANCE.error(tag, e.message.orEmpty())
                handleErrorIn(e) { appError: AppError ->
                    val errorMessage = appError.getErrorMessage() ?: ""
                    val errorCode = appError.getErrorCode()

                    // Only an INVALID_CREDENTIALS code with a non-empty message is shown inline
                    // and reported as handled.
                    if (errorCode == "INVALID_CREDENTIALS" && errorMessage.isNotEmpty()) {
                        loginError.value = errorMessage
                        return@handleErrorIn true
                    }

                    // Return false to allow other errors to be handled
                    return@handleErrorIn false
                }
            } finally {
                // Runs on success, failure or cancellation, so the loading flag is cleared in each
                // case.
                loadingState.value = false
            }
        }
    }

    fun updateEmail(email: String) {
        emailState.value = email
        // Any edit hides the invalid-email message until validateEmail runs again.
        emailInvalidState.value = false
    }

    fun updatePassword(password: String) {
        passwordState.value = password
        // Typing a new password clears the credentials error from the last attempt.
        loginError.value = ""
    }

    fun setPasswordVisibility(visible: Boolean) {
        passwordVisibleState.value = visible
    }

    fun setRememberMe(remember: Boolean) {
        rememberMeState.value = remember
    }

    /**
     * Sends the sign-in event first, then clears old profile and account data before storing the
     * new token, so settings are fetched only after the token is saved.
     */
    private suspend fun saveLoginData(loginData: LoginQuery.Data) = with(loginData.login) {
        // segment
        segmentHelper.signedIn(name, cpCustomerID, selectedProfile)
        // clear old data
        profileRepository.clear()
        accountRepository.clearAccountData()

        tokenRepository.saveToken(session.token)
        accountRepository.clearAccountId(cpCustomerID.orEmpty())
        accountRepository.fetchSettings(true)
    }

    fun validateEmail() {
        val emailValue = email.value
        // An empty field is never flagged, so "" yields false, while a non-empty string that
        // CommonUtils.isValidEmail rejects yields true.
        val isInvalid = emailValue.isNotEmpty() && !isEmailValid(emailValue)
        emailInvalidState.value = isInvalid
    }
}
