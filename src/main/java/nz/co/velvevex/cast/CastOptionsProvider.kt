/*
 * Supplies the Cast framework with its options: the receiver application id and a media
 * notification. The class has no injected constructor, so it reaches AppConfigRepository through a
 * Hilt entry point on the singleton component. getCastOptions prefers a non-blank custom receiver
 * id and otherwise uses the id from the app config. The private builders assemble the notification
 * and its actions.
 */
package nz.co.velvevex.cast

import android.content.Context
import app.di2.AppConfigRepository
import app.extensions.AppLogger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import nz.co.velvevex.main.MainActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {

    private val TAG = CastOptionsProvider::class.java.simpleName

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CastEntryPoint {

        fun getRepository(): AppConfigRepository
    }

    private fun createCastMediaOptions(): CastMediaOptions =
        CastMediaOptions.Builder()
            .setNotificationOptions(createNotificationOptions())
            .build()

    /**
     * The action list and the compact-view index array must stay aligned, because each index
     * refers to a position in the list.
     */
    private fun createNotificationOptions(): NotificationOptions =
        NotificationOptions.Builder()
            .setActions(
                listOf(
                    MediaIntentReceiver.ACTION_REWIND,
                    MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                    MediaIntentReceiver.ACTION_FORWARD,
                    MediaIntentReceiver.ACTION_STOP_CASTING
                ),
                intArrayOf(1, 3)
            )
            .setSkipStepMs(20.seconds.inWholeMilliseconds)
            .setTargetActivityClassName(MainActivity::class.java.getName())
            .build()

    private fun getEntryPoint(context: Context): CastEntryPoint =
        EntryPointAccessors.fromApplication(context, CastEntryPoint::class.java)

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null

    override fun getCastOptions(context: Context): CastOptions {
        AppLogger.INSTANCE.javaClass

        val entryPoint = getEntryPoint(context)
        // runBlocking holds the calling thread until the flow emits its first value, and a null id
        // becomes an empty string.
        val customReceiverId = runBlocking { entryPoint.getRepository().getCustomCastReceiverIdFlow().first() } ?: ""
        // Without a configured id the receiver id is taken from the app config.
        val applicationId = if (customReceiverId.isBlank()) {
            runBlocking {
                // A null config and a null id both yield an empty receiver id.
                entryPoint.getRepository().getAppConfigFlow().first()?.googleCastReceiverId ?: ""
            }
        } else {
            customReceiverId
        }

        return CastOptions.Builder()
            .setReceiverApplicationId(applicationId)
            .setCastMediaOptions(createCastMediaOptions())
            .build()
    }
}
