package com.brightcove.commonfilms.offline.service

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle

import com.brightcove.commonfilms.utils.BundleUtils

import yi.a_2

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class RepeaterServiceImpl : JobService() {
    /**
     * Runs the runnable stored in the job's extras and schedules it again if it asks for that.
     * @param params Parameters specifying info about this job, including the optional extras configured with JobInfo.Builder.
     *
     *
     * @return False if no runnable could be restored from the extras, true otherwise.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        a_2.a.d("RepeaterServiceImpl onStartJob + $params")
        val extras = params.extras
        val bundle = BundleUtils.persistableBundleToBundle(extras)
        val runnable: BundleableRunnable? = BundleableRunnable.createFromBundle(bundle)
        if (runnable == null) {
            return false
        }
        val runAgain = runnable.run(this)
        // This job ends without a scheduler retry; repeating is done by scheduling a new job
        // below.
        jobFinished(params, false)
        if (runAgain) {
            val b = Bundle()
            runnable.saveParamsToBundle(b)
            BundleUtils.bundleToPersistableBundle(b)
            RepeaterService.startService(this, runnable)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Returning true asks the scheduler to reschedule the job if it is stopped early.
        return true
    }

    companion object {
        /**
         * Start the service and schedule an update.
         * @param bundle
         */
        @JvmStatic
        fun startService(context: Context, bundle: PersistableBundle?) {
            val jobComponent = ComponentName(context, RepeaterServiceImpl::class.java)
            // The bundle's identity hash varies the id, so separate bundles usually get separate
            // jobs. A null bundle hashes to 0, leaving the constant alone. Scheduling an id that
            // is already pending replaces that job.
            val theJobId = 0x3e4ed8f6 xor System.identityHashCode(bundle)
            val builder = JobInfo.Builder(theJobId, jobComponent)
            if (bundle != null) {
                builder.setExtras(bundle)
            }
            // One-shot delay, not a periodic job; it repeats only through another startService
            // call.
            builder.setMinimumLatency(RepeaterService.JOB_REPEAT_PERIOD_MS) // wait at least this long before running
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val result = jobScheduler.schedule(builder.build())
            a_2.a.d("RepeaterServiceImpl scheduleJobPeriodic result = $result")
        }
    }
}
