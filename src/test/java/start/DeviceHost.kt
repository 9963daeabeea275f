package start

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.test.core.app.ApplicationProvider
import app.data.AccountDataSource
import app.di2.TokenRepository
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Gives the Robolectric host what a device has and the app relies on, before the app starts:
 * - an H.264 (video/avc) decoder, so that the splash clip (raw/splashscreen, H.264 in MP4) plays
 *   to its end: an entry in the codec list and a codec that passes each sample through;
 * - a default network (Wi-Fi) with internet, which NetworkStateManager reads; Robolectric's
 *   default network has no capabilities, so the app would think itself offline.
 * Robolectric resets all of it after every test, so each test that starts the app calls [install].
 * The application builds its clients from app.backend.url when it is created: a test class that sets it
 * (the stand-in's address) in a field runs with @LazyApplication(LazyApplication.LazyLoad.ON).
 */
@UnstableApi
object DeviceHost {
    private const val AVC_DECODER = "host.video.avc"

    fun install() {
        forgetDataStores()
        installDecoder()
        freshInstall()
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /**
     * Runs the main looper (its clock 100 ms a step) until the app starts another activity, as a device
     * would go on; returns that activity's intent, or null after [seconds] of real time. Under a
     * compose rule its clock drives recomposition, so pass the rule there.
     */
    fun nextActivity(compose: ComposeTestRule? = null, seconds: Int = 60): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val started = {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            app.peekNextStartedActivity() != null
        }
        if (compose != null) {
            try { compose.waitUntil(seconds * 1000L, started) } catch (e: ComposeTimeoutException) { }
        } else {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end && !started()) Unit
        }
        return app.nextStartedActivity
    }

    /**
     * A preferencesDataStore delegate keeps the store of the first test's application for the whole
     * JVM, so a later test's My List ids would go to a store that its screens no longer see: each
     * test's application starts its own stores.
     */
    fun forgetDataStores() = listOf("app.di2.TokenRepositoryKt", "app.extensions.InAppReviewManagerKt",
        "app.data.AccountDataSourceKt", "app.data.DownloadManagerKt", "app.data.AppConfigLocalDataSourceKt").forEach { name ->
        runCatching { Class.forName(name) }.getOrNull()?.declaredFields?.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) }?.forEach { field ->
            val delegate = field.apply { isAccessible = true }.get(null) ?: return@forEach
            if (delegate.javaClass.name.endsWith("DataStoreSingletonDelegate")) {
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
                // Opened at once for this application, so that no work left from the last test opens it on its files.
                @Suppress("UNCHECKED_CAST")
                (delegate as ReadOnlyProperty<Context, Any>).getValue(ApplicationProvider.getApplicationContext(), DeviceHost::AVC_DECODER)
            }
        }
    }

    /**
     * Under native graphics: the graphics library looks up its java.nio classes once, on first use. Done by the
     * image loader, that is on a decoding thread that a cancelled load may interrupt, and the lookup then fails and
     * aborts the JVM ("Class not found: java/nio/..."): a test drawing the app's images has the main thread do it first.
     */
    fun prepareNativeGraphics() = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))

    /**
     * Robolectric gives each test a new app, but the app's DataStores are process-wide singletons that keep
     * an earlier test's sign-in (and its token, unknown to this test's stand-in): empty them, as on a new install.
     */
    private fun freshInstall() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AccountDataSource(context).clear()
        TokenRepository(context).refreshToken()
    }

    private fun installDecoder() {
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)
        val profileLevels = listOf(CodecProfileLevel.AVCProfileConstrainedBaseline, CodecProfileLevel.AVCProfileBaseline,
            CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCProfileHigh).map {
            CodecProfileLevel().apply { profile = it; level = CodecProfileLevel.AVCLevel52 }
        }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(format)
            .setProfileLevels(profileLevels.toTypedArray())
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(AVC_DECODER).setCapabilities(capabilities).build())
        ShadowMediaCodec.addDecoder(AVC_DECODER, ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output -> output.put(input) })
        // Media3 keeps the decoders it found in a static cache; an earlier test may have found none.
        MediaCodecUtil.clearDecoderInfoCache()
    }
}
