package app.settings

/**
 * Logs the current user out. LogoutViewModelDelegateImpl implements it; view models take it by
 * delegation. Stands where the Java form ContentRepository.fetch(receiver, continuation) stood.
 */
interface AppUserLogoutDelegate {
    suspend fun AppUserLogoutDelegate.doLogout()
}
