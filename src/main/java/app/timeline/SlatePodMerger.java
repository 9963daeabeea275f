package app.timeline;

import com.brightcove.player.data.Optional;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;

import java.util.Collection;
import java.util.Iterator;

import androidx.annotation.NonNull;

/**
 * Slate pod merger tries to merge the two given ads pods together into one.
 *
 * Each slate break in the existing pod is replaced by the non-slate break at the same
 * position in the new pod; all other breaks are kept from the existing pod.
 */
public final class SlatePodMerger implements PodMerger<AdPod> {

    @NonNull
    @Override
    public Optional<AdPod> merge(@NonNull AdPod existingPod, @NonNull AdPod newPod) {
        // The result keeps the existing pod's relative start. Breaks are paired by position and
        // pairing stops at the shorter list, so extra breaks on either side are dropped. Existing
        // [slate, A] with new [B, C] gives [B, A].
        AdPod adPod = AdPod.create(existingPod.getRelativeStartPosition());
        boolean updated = false;
        Collection<AdBreak> existingBreaks = existingPod.getAdBreakList();
        Collection<AdBreak> updatedBreaks = newPod.getAdBreakList();
        Iterator<AdBreak> i1 = existingBreaks.iterator();
        Iterator<AdBreak> i2 = updatedBreaks.iterator();

        while (i1.hasNext() && i2.hasNext()) {
            AdBreak old = i1.next();
            AdBreak updated2 = i2.next();

            if (old.isSlate() && !updated2.isSlate()) {
                // Merge "updated2" ad break in here...
                adPod.addAdBreak(updated2);
                updated = true;
            } else {
                adPod.addAdBreak(old);
            }
        }

        // Empty when no slate was replaced, so the caller keeps its current pod.
        if (updated) {
            return new Optional<>(adPod);
        } else {
            return Optional.empty();
        }
    }
}
