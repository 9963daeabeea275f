package app.mylist;

import analytics.SegmentHelper;

import java.util.Set;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Methods taking a Continuation are Kotlin suspend functions; their Object result may be the
 * suspension marker.
 */
public interface NetworkPlaybackSource {
    // Calls applyConfig, using true for the flag when bit 2 of the mask is set.
    static void applyConfigWithDefaults(NetworkPlaybackSource source, NetworkPlaybackSource networkPlaybackSource, CoroutineScope coroutineScope, boolean flag, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
        // Example: mask 2 passes true whatever flag is; mask 0 passes flag unchanged.
        source.applyConfig(networkPlaybackSource, coroutineScope, (mask & 2) != 0 ? true : flag);
    }

    @NotNull StateFlow<Set<String>> observeTags();

    @NotNull StateFlow<Set<String>> observeKeys();

    void applyConfig(@NotNull NetworkPlaybackSource networkPlaybackSource, @NotNull CoroutineScope coroutineScope, boolean flag);

    @Nullable Object addToMyList(@NotNull NetworkPlaybackSource networkPlaybackSource, @NotNull String id, @Nullable SegmentHelper.AddToMyListParams addToMyListParams, @NotNull Continuation<? super Unit> continuation);

    @Nullable Object removeFromMyList(@NotNull NetworkPlaybackSource networkPlaybackSource, @NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable Object refreshProfile(@NotNull NetworkPlaybackSource networkPlaybackSource, @NotNull Continuation<? super Unit> continuation);

    /**
     * Lets Java callers reach the default-argument helper through a nested class; it only
     * forwards.
     */
    final class DefaultImpls {
        public static void applyConfigWithDefaults(NetworkPlaybackSource source, NetworkPlaybackSource networkPlaybackSource, CoroutineScope coroutineScope, boolean flag, int mask, Object marker) {
            NetworkPlaybackSource.applyConfigWithDefaults(source, networkPlaybackSource, coroutineScope, flag, mask, marker);
        }
    }
}
