package start

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Gives the Robolectric host the H.264 (video/avc) decoder that a device has, so that the splash
 * clip (raw/splashscreen, H.264 in MP4) plays to its end: an entry in the codec list and a codec
 * that passes each sample through. Robolectric empties both lists after every test, so each test
 * that starts the splash calls [install] first.
 */
@UnstableApi
object DeviceDecoders {
    private const val AVC_DECODER = "host.video.avc"

    fun install() {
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
