/*
 * Configures process-wide services and runs config sync when the app leaves the foreground.
 * WorkManager gets the Hilt worker factory, and Coil gets an image loader that can load ImgixModel
 * values through the injected mapper. The class observes the process lifecycle. Going to the
 * background launches a job that may wait for casting to end and then schedules a sync. Returning
 * to the foreground cancels that pending job and clears the config cache, so stopJob is the state
 * shared between onStop and onStart.
 */
package nz.co.velvevex

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import app.extensions.AppLogger
import app.extensions.DiagnosticsHelper
import app.extensions.ImgixModel
import app.extensions.ImgixModelMapper
import app.extensions.MarketingCloudManager
import app.di2.AppConfigRepository
import app.hilt.components.BaseApplication
import cast.CastManager
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.size.Precision
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltAndroidApp
class MyApplication : BaseApplication(), DefaultLifecycleObserver, LifecycleOwner, Configuration.Provider, SingletonImageLoader.Factory {

    @Inject lateinit var workerFactory: HiltWorkerFactory

    @Inject lateinit var imgixModelMapper: ImgixModelMapper

    @Inject lateinit var appConfigRepository: AppConfigRepository

    /**
     * Wrapped in Lazy so the CastManager is only created when onStop actually has to wait for
     * casting to end.
     */
    @Inject lateinit var castManagerLazy: Lazy<CastManager>

    /**
     * Non-null only while a background sync job is pending, from onStop until it finishes or the
     * next onStart cancels it.
     */
    private var stopJob: Job? = null

    private val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    private val simpleName: String? = MyApplication::class.java.simpleName

    /**
     * Each read builds a new Configuration wired to the Hilt factory, so workers can receive
     * injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    // The application's lifecycle is the process-wide one.
    override val lifecycle: Lifecycle
        get() = processLifecycleOwner.lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * INEXACT precision lets Coil return an image whose size differs from the requested one, and
     * the registry lets ImgixModel data be loaded through the injected mapper.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .precision(Precision.INEXACT)
            .components(
                ComponentRegistry.Builder()
                    .add(imgixModelMapper, ImgixModel::class)
                    .build()
            )
            .build()
    }

    override fun onCreate() {
        super<BaseApplication>.onCreate()
        // Added after super.onCreate so the injected fields are set before any lifecycle callback
        // reads them; process-level onStart and onStop then fire for the whole app, not per
        // activity.
        lifecycle.addObserver(this)

        DiagnosticsHelper.apply {
            disableDebugging(this@MyApplication)
            isDebugEnabled = true
        }
        MarketingCloudManager.initialize(this@MyApplication)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        AppLogger.INSTANCE.javaClass
        // Returning to the foreground while the job is still waiting for casting drops that sync
        // entirely.
        stopJob?.cancel()
        stopJob = null

        appConfigRepository.clearCache()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)

        AppLogger.INSTANCE.javaClass
        // This scope belongs to the process lifecycle, so the job outlives any single activity.
        stopJob = lifecycleScope.launch { // This will be cancelled as soon as onStart is called.
            // For example, if the user backgrounds the app mid-cast, the sync is deferred until
            // the casting flow emits false.
            if (appConfigRepository.shouldAwaitCastEnd()) {
                // Suspends until casting reports false.
                castManagerLazy.get().observeCasting().first { !it }
            }

            appConfigRepository.scheduleSync()
            // Clearing the reference marks the sync as done, so the next onStart has nothing to
            // cancel.
            stopJob = null
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }
}
