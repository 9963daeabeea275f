/*
 * Edits the blocks of a DynamicTimeline in place. It splits a block around a newly found ad pod,
 * merges a repeated pod report into an existing ad block, and stretches the timeline to the end of
 * the playable window. Two pods match only when their breaks agree pairwise on ad count, and on
 * duration and start rounded to whole seconds. Only then is the PodMerger asked for a replacement
 * pod. The editor never recomputes lengths itself; DynamicTimeline calls recalculateDurations
 * after the split and window edits.
 */
package app.timeline;

import com.brightcove.player.data.Optional;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.block.AdBlock;
import com.brightcove.ssai.timeline.block.ContentBlock;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.Collection;
import java.util.Iterator;

import androidx.annotation.NonNull;

/**
 * Timeline editor takes care of merging ad pods/ads/ad breaks and other blocks together,
 * which were previously individual.
 */
public final class TimelineEditor {
    public static final long MILLIS_PER_SECOND = 1000L;
    public PodMerger<AdPod> podMerger;

    public TimelineEditor() {
        podMerger = new SlatePodMerger();
    }

    public void splitBlockForPod(@NonNull final DynamicTimeline timeline, @NonNull final AdPod adPod) {
        // If the base timeline reports no block at the pod's start, nothing changes.
        TimelineBlock cuePoint = timeline.getTimelineBlockAt(adPod.getAbsoluteStartPosition());

        if (cuePoint != null) {
            // The old end is saved before the block is shortened. For example, a block at 0 with
            // duration 60000 and a pod at 30000..45000 give: the block shortened to 30000, an ad
            // block appended, and a content block at 45000 with duration 15000.
            long cuePointEnd = cuePoint.getAbsoluteOffset() + cuePoint.getDuration();
            cuePoint.updateDuration(adPod.getAbsoluteStartPosition() - cuePoint.getAbsoluteOffset());
            timeline.addBlock(new AdBlock(adPod, true));
            if (adPod.getAbsoluteEndPosition() < cuePointEnd) {
                ContentBlock block = ContentBlock.createDynamicBlock();
                // The trailing block takes the pod's relative start, because content time does not
                // advance across the ad.
                block.updateRelativeOffset(adPod.getRelativeStartPosition());
                block.updateAbsoluteOffset(adPod.getAbsoluteEndPosition());
                block.updateDuration(cuePointEnd - adPod.getAbsoluteEndPosition());
                timeline.addBlock(block);
            }
        }
    }

    public boolean haveSameBreaks(@NonNull AdPod pod1, @NonNull AdPod pod2) {
        Collection<AdBreak> pod1Breaks = pod1.getAdBreakList();
        Collection<AdBreak> pod2Breaks = pod2.getAdBreakList();

        // The equal-size check also guarantees that pod2It.next never runs past the end in the
        // loop below.
        if (pod1Breaks.size() != pod2Breaks.size()) {
            return false;
        }

        Iterator<AdBreak> pod1It = pod1Breaks.iterator();
        Iterator<AdBreak> pod2It = pod2Breaks.iterator();

        while (pod1It.hasNext()) {
            AdBreak break1 = pod1It.next();
            AdBreak break2 = pod2It.next();

            if (!(haveSameAdCount(break1, break2) && haveSimilarDurations(break1, break2) && haveSameStartTimes(break1, break2))) {
                return false;
            }
        }

        return true;
    }

    public final boolean haveSimilarDurations(AdBreak break1, AdBreak break2) {
        // Compares whole seconds after rounding. For example, 29600 and 30400 both round to 30 and
        // match, while 30600 rounds to 31 and does not.
        long d1 = Math.round(break1.getDuration() / (float) MILLIS_PER_SECOND);
        long d2 = Math.round(break2.getDuration() / (float) MILLIS_PER_SECOND);

        return d1 == d2;
    }

    public final boolean haveSameAdCount(AdBreak break1, AdBreak break2) {
        return break1.getAds().size() == break2.getAds().size();
    }

    public final boolean haveSameStartTimes(AdBreak break1, AdBreak break2) {
        long b1 = Math.round(break1.getAbsoluteStartPosition() / (float) MILLIS_PER_SECOND);
        long b2 = Math.round(break2.getAbsoluteStartPosition() / (float) MILLIS_PER_SECOND);
        return b1 == b2;
    }

    public void mergeIntoAdBlock(@NonNull TimelineBlock block, @NonNull AdPod newPod) {
        if (block.isAd()) {
            AdPod existingPod = block.getAdPod();

            if (haveSameBreaks(existingPod, newPod)) {
                // An empty result, meaning the merger found nothing to replace, leaves the block's
                // pod unchanged.
                Optional<AdPod> result = podMerger.merge(existingPod, newPod);
                if (result.isPresent()) {
                    block.updateAdPod(result.get());
                }
            }
        }
    }

    /**
     * If the last block is an ad, content from the ad's end to the window end is appended. For
     * example, an ad at 50000 with duration 10000 and a window end of 90000 add a block at 60000
     * with duration 40000. If the last block is content, its duration is stretched to the window
     * end.
     */
    public void applyPlayableWindow(@NonNull DynamicTimeline timeline, @NonNull TimelineBlock block, long currentPosition, long playableWindowEnd) {
        if (block.isAd()) {
            long cuePointEnd = block.getAbsoluteOffset() + block.getDuration();

            if (playableWindowEnd > cuePointEnd) {
                ContentBlock newBlock = ContentBlock.createDynamicBlock();
                newBlock.updateAbsoluteOffset(cuePointEnd);
                newBlock.updateDuration(playableWindowEnd - cuePointEnd);
                newBlock.updateRelativeOffset(block.getRelativeOffset());
                timeline.addBlock(newBlock);
            }
        } else {
            if (timeline.getTotalLength() == 0) {
                // A zero total length means this is the first content block
                block.updateAbsoluteOffset(currentPosition);
                block.updateRelativeOffset(currentPosition);
            }
            long duration = playableWindowEnd - block.getAbsoluteOffset();
            block.updateDuration(duration);
        }
    }
}
