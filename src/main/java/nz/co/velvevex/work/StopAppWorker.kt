/*
 * Finishes every task of this app, then asks the system to kill the app's background processes and
 * reports success.
 */
package nz.co.velvevex.work

import android.app.ActivityManager
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.extensions.AppLogger

@HiltWorker
class StopAppWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val activityManager: ActivityManager,
) : BaseWorker(context, params) {
  private val className: String? = StopAppWorker::class.simpleName

  override suspend fun doWork(): Result {
    AppLogger.INSTANCE.verbose("[$className] doWork", null)
    // Each task is finished and also removed from the recent tasks list, before the process kill
    // below.
    activityManager.appTasks.onEach { it.finishAndRemoveTask() }
    // The system only kills processes that are in the background, so a process still in the
    // foreground is left running.
    activityManager.killBackgroundProcesses(applicationContext.packageName)
    return Result.success()
  }
}
