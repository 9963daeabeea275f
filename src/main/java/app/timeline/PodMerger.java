package app.timeline;

import com.brightcove.player.data.Optional;

import androidx.annotation.NonNull;

/**
 * Defines an interface used for merging two things, e.g. AdPods
 */
public interface PodMerger<T> {

    /**
     * Performs the actual merge
     * @return merged result if the two things are compatible enough to get merged, otherwise
     *          returns empty Optional.
     */
    @NonNull
    Optional<T> merge(@NonNull T existingPod, @NonNull T newPod);
}
