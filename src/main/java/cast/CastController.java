package cast;

import Ak.l_2;
import Ak.m_2;

import Uf.T0_2;

import com.google.android.gms.cast.AdBreakInfo;

import fg.f_2;

import java.util.List;

import app.cast.CastMediaMetadata;

import ni.a0_2;

/**
 * Cast session contract. State is exposed through a0_2-typed getters, and commands are plain
 * methods returning nothing.
 */
public interface CastController {

    // region State

    @l_2 a0_2<String> observeContentId();

    @l_2 a0_2<Boolean> observeIsBuffering();

    @l_2 a0_2<Boolean> observeIsReady();

    @l_2 a0_2<CastMediaMetadata> observePlayerState();

    @l_2 a0_2<Long> observePosition();

    @l_2 a0_2<Long> observeLivePosition();

    @l_2 a0_2<Long> observeBufferedPosition();

    @l_2 a0_2<Long> observeDuration();

    @l_2 a0_2<List<AdBreakInfo>> observeAdBreaks();

    @l_2 a0_2<Boolean> isPlayingAd();

    @l_2 a0_2<Boolean> isPlaying();

    @l_2 a0_2<Boolean> isLoading();

    @l_2 a0_2<Boolean> observeMuted();

    @l_2 a0_2<Double> getDeviceVolume();

    @l_2 a0_2<String> observeTitle();

    // endregion

    // region Commands

    @m_2 Object loadRemoteMedia(
            @l_2 CastController castController,
            @l_2 String url,
            long startPosition,
            @l_2 List<String> contentTags,
            boolean autoPlay,
            boolean asEmbedNext,
            boolean live,
            @l_2 String title,
            @l_2 List<String> activeTestIds,
            @l_2 f_2<? super T0_2> continuation
    );

    void setMuted(boolean value);

    void setPositionMs(long positionMs);

    void setDeviceVolume(double value);

    /**
     * Takes a relative offset, whereas seekTo takes an absolute position in milliseconds.
     */
    void seekBy(long offset);

    void play();

    void pause();

    void stop();

    void seekTo(long positionMs);

    void disconnect();

    // endregion

    // Fills in the default arguments selected by the mask bits.
    static Object loadRemoteMedia$default(
            CastController castController,
            CastController cc,
            String url,
            long startPosition,
            List contentTags,
            boolean autoPlay,
            boolean asEmbedNext,
            boolean live,
            String title,
            List activeTestIds,
            f_2 continuation,
            int mask,
            Object defaults
    ) {

        // Only a null defaults object is accepted. Anything else throws before loadRemoteMedia is
        // reached.
        if (defaults != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRemoteMedia");
        }
        // Mask bit 2 turns startPosition into 0, bit 4 and bit 0x80 replace contentTags and
        // activeTestIds with Wf.H_2.J(), and bit 0x40 turns title into "". For example, mask 0x42
        // yields position 0 and an empty title, with all else passed through. autoPlay,
        // asEmbedNext and live are never defaulted.
        return castController.loadRemoteMedia(
                cc,
                url,
                (mask & 2) == 0 ? startPosition : 0L,
                (mask & 4) == 0 ? contentTags : Wf.H_2.J(),
                autoPlay,
                asEmbedNext,
                live,
                (mask & 0x40) == 0 ? title : "",
                (mask & 0x80) == 0 ? activeTestIds : Wf.H_2.J(),
                continuation
        );

    }

    /**
     * Forwards every argument unchanged to the interface's static helper.
     */
    final class DefaultImpls {

        public static Object loadRemoteMedia$default(
                CastController castController,
                CastController cc,
                String url,
                long startPosition,
                List contentTags,
                boolean autoPlay,
                boolean asEmbedNext,
                boolean live,
                String title,
                List activeTestIds,
                f_2 continuation,
                int mask,
                Object defaults
        ) {
            return CastController.loadRemoteMedia$default(castController, cc, url, startPosition, contentTags,
                    autoPlay, asEmbedNext, live, title, activeTestIds, continuation, mask, defaults);
        }
    }
}
