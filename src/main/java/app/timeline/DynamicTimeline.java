/*
 * Keeps a timeline for a stream whose length is learned during playback. It starts as one content
 * block from ContentBlock.createDynamicBlock and grows as playable-window updates and timed ad
 * pods arrive. The TimelineEditor changes blocks in place and appends new blocks to the deque.
 * After any change to block durations, recalculateDurations rebuilds the cached content and total
 * lengths from the blocks. A pod that overlaps a known ad block is merged into that block; any
 * other pod splits the block found at the pod's start.
 */
package app.timeline;

import com.brightcove.player.data.Optional;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.timeline.BaseTimeline;
import com.brightcove.ssai.timeline.block.ContentBlock;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import androidx.annotation.NonNull;

public class DynamicTimeline extends BaseTimeline {
    /**
     * Cached sums, written only by recalculateDurations. They stay 0 until the first
     * recalculation, and TimelineEditor reads a zero total length as the first content block.
     */
    public long contentDuration;
    public long totalDuration;
    /**
     * Blocks in the order they were appended; updatePlayableWindow always edits the last one.
     */
    public Deque<TimelineBlock> blocks = new ArrayDeque<>();
    public TimelineEditor editor;

    public DynamicTimeline(@NonNull SSAIWrapper ssaiWrapper) {
        super(ssaiWrapper);
        blocks.add(ContentBlock.createDynamicBlock());
        editor = new TimelineEditor();
    }

    @Override
    public List<TimelineBlock> getBlocks() {
        // Returns a new list, so adding to or removing from it leaves the deque unchanged.
        return new ArrayList(blocks);
    }

    @NonNull
    @Override
    public List<Long> getAdMarkerPositions() {
        return new ArrayList<>();
    }

    @Override
    public long getContentLength() {
        return contentDuration;
    }

    @Override
    public long getTotalLength() {
        return totalDuration;
    }

    public void addBlock(TimelineBlock block) {
        blocks.add(block);
    }

    @NonNull
    public final Optional<TimelineBlock> findOverlappingAd(@NonNull final Deque<TimelineBlock> blocks, @NonNull AdPod adPod) {
        long timedPodStart = adPod.getAbsoluteStartPosition();
        long timedPodEnd = adPod.getAbsoluteEndPosition();
        TimelineBlock adBlock = null;

        for (TimelineBlock block: blocks) {
            if (block.isAd()) {
                long cuePointStart = block.getAbsoluteOffset();
                long cuePointEnd = block.getAbsoluteOffset() + block.getDuration();

                boolean isStartInCuePoint = timedPodStart >= cuePointStart && timedPodStart <= cuePointEnd;
                boolean isEndInCuePoint = timedPodEnd >= cuePointStart && timedPodEnd <= cuePointEnd;

                if (isStartInCuePoint || isEndInCuePoint) {
                    adBlock = block;
                    break;
                }
            }
        }
        return new Optional<>(adBlock);
    }

    /**
     * Content length counts non-ad blocks only, while total length counts every block. For
     * example, content 30000 + ad 15000 + content 20000 gives 50000 and 65000.
     */
    public final void recalculateDurations() {
        contentDuration = 0;
        totalDuration = 0;

        for (TimelineBlock block : blocks) {
            if (!block.isAd()) {
                contentDuration += block.getDuration();
            }

            totalDuration += block.getDuration();
        }
    }

    @Override
    public void notifyTimedAdPodFound(@NonNull AdPod adPod) {
        Objects.requireNonNull(adPod, "AdPod must not be null");

        // Only the split branch recalculates, because it shortens a block and appends new ones;
        // the merge branch only swaps the pod held by an existing block.
        Optional<TimelineBlock> adOptional = findOverlappingAd(blocks, adPod);

        if (adOptional.isPresent() && adOptional.get().isAd()) {
            TimelineBlock adBlock = adOptional.get();
            editor.mergeIntoAdBlock(adBlock, adPod);
        } else {
            // Found new cue point not matchable to previous cue point updates
            editor.splitBlockForPod(this, adPod);
            recalculateDurations();
        }
    }

    @Override
    public void reset() {
        // Restores the single-block state of a new instance, and the recalculation sets both
        // lengths back to 0.
        blocks.clear();
        blocks.add(ContentBlock.createDynamicBlock());
        recalculateDurations();
    }

    /**
     * For a dynamic timeline the timeline is only edited as the video plays, so we
     * have to edit the timeline to reflect something in the future.
     */
    @Override
    public void updatePlayableWindow(long currentPosition, long playableWindowEnd) {
        TimelineBlock block;

        // getLast throws if the deque is empty; the constructor and reset each leave one block in
        // it.
        block = blocks.getLast();

        editor.applyPlayableWindow(this, block, currentPosition, playableWindowEnd);

        // Must follow the edit so getTotalLength reflects the new window; it becomes nonzero here
        // once a block has a duration, which ends the first-block handling in applyPlayableWindow.
        recalculateDurations();
    }
}
