/*
 * Closes the app by finishing and removing every app task from recents, then ending the process
 * with status zero.
 */
package app.error

import android.app.ActivityManager
import javax.inject.Inject
import kotlin.system.exitProcess

class CloseAppViewModelDelegateImpl @Inject constructor(val activityManager: ActivityManager) :
    CloseAppViewModelDelegate {
    private val tag = CloseAppViewModelDelegateImpl::class.java.simpleName

    override fun closeApp() {
        activityManager.appTasks.forEach { task -> task.finishAndRemoveTask() }
        exitProcess(0)
    }
}
