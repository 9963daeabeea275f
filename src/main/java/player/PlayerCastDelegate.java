package player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import nz.co.velvevex.datamapper.ContentItemDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delegate responsible for casting from the player.
 */
public interface PlayerCastDelegate {
/**
 * Observes the cast playback progress.
 */
@NotNull StateFlow<Integer> observeProgress();

/**
 * Observes whether a cast session is currently connected.
 */
@NotNull Flow<Boolean> observeConnected();

/**
 * Observes the currently loaded cast asset.
 */
@NotNull Flow<ContentItemDetails> observeAsset();

/**
 * Starts casting the given asset from the given position and playback state.
 */
@Nullable Object startCast(@NotNull
PlayerCastDelegate self, @NotNull
ContentItemDetails asset, long startTime, boolean wasPlaying, boolean isLive, @NotNull
Continuation<? super Unit> $completion);

/**
 * Sets the asset for casting.
 * @param asset The content item to be cast
 */
void setAsset(@NotNull
PlayerCastDelegate self, @Nullable
ContentItemDetails asset);
}
