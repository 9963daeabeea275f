/*
 * Maps positions between the full timeline, where ad and content blocks sit at absolute offsets,
 * and the content-only position that each block carries as its relative offset. Subclasses supply
 * the block list through getBlocks. Every lookup scans that list in order and takes the first
 * match, so block order decides which block wins at a shared boundary. The ad queries, pod listing
 * and Timeline playhead methods all go through findBlockAt or findContentBlockAt, and the reset,
 * window and timed-pod hooks do nothing here.
 */
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseTimeline implements Timeline {

    public final SSAIWrapper wrapper;
    public BaseTimeline(@NonNull SSAIWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Inside an ad, the content position is pinned to the ad's relative offset. Inside content, it
     * advances with the playhead: a content block at absolute 40000 with relative 10000, at
     * timeline position 45000, gives 10000 + 5000 = 15000. It returns 0 when no block matches,
     * which includes negative input.
     */
    public final long toContentPosition(long timelinePosition) {
        long contentPOsition = 0L;

        TimelineBlock block = findBlockAt(timelinePosition);
        if (block != null) {
            if (block.isAd()) {
                contentPOsition = block.getRelativeOffset();
            } else {
                final long relativeOffset = timelinePosition -
                        block.getAbsoluteOffset();
                contentPOsition = block.getRelativeOffset() + relativeOffset;
            }
        }

        return contentPOsition;
    }

    @Nullable
    public final TimelineBlock findContentBlockAt(long position) {
        TimelineBlock contentBlock = null;

        // This searches by relative (content) offsets rather than absolute ones, and any position
        // outside 0..getContentLength() returns null. Both ends are inclusive, so a position equal
        // to one block's end and the next block's start matches the earlier block in list order.
        if ((position >= 0) && (position <= getContentLength())) {
            for (TimelineBlock block : getBlocks()) {
                if (!block.isAd()) {
                    long blockStart = block.getRelativeOffset();
                    long blockEnd = blockStart + block.getDuration();

                    if ((position >= blockStart) && (position <= blockEnd)) {
                        contentBlock = block;
                        break;
                    }
                }
            }
        }

        return contentBlock;
    }

    /**
     * For an ad, this gives the elapsed time within the pod: position 32000 in an ad starting at
     * 30000 gives 2000. For content, it returns the content position, not an offset within the
     * block.
     */
    public final long toRelativePosition(long position) {
        long relativePosition = 0L;

        TimelineBlock block = findBlockAt(position);
        if (block != null) {
            if (block.isAd()) {
                relativePosition = position - block.getAbsoluteOffset();

            } else {
                relativePosition = getContentPlayheadPosition(position);
            }
        }

        return relativePosition;
    }

    @Nullable
    public final TimelineBlock findBlockAt(long position) {
        TimelineBlock block = null;

        if (position < 0) {
            return block;
        }

        for (TimelineBlock current : getBlocks()) {
            // The start is inclusive and the end exclusive, so a boundary position belongs to the
            // block that begins there.
            long start = current.getAbsoluteOffset();
            long end = start + current.getDuration();

            // A block ending at the total length also matches positions past its end.
            if (((position >= start) && (position < end))
                    || (end == getTotalLength())) {
                block = current;
                break;
            }
        }

        return block;
    }

    public final long getAdDurationAt(long position) {
        TimelineBlock block = findBlockAt(position);
        if (block != null && block.isAd()) {
            return block.getDuration();
        }
        return 0L;
    }

    public final boolean isAdAt(long position) {
        TimelineBlock block = findBlockAt(position);
        return (block != null) && (block.isAd());
    }

    public abstract List<TimelineBlock> getBlocks();

    public SSAIWrapper getWrapper() {
        return wrapper;
    }

    /**
     * @return the position in timeline.
     */
    @Override
    public long getAbsolutePlayheadPosition(long contentPlayheadPosition) {
        // The content position is clamped into 0..getContentLength() first, so out-of-range input
        // maps to the start or end of content instead of missing every block.
        if (contentPlayheadPosition >= 0L) {
            contentPlayheadPosition = Math.min(contentPlayheadPosition, getContentLength());
        } else {
            contentPlayheadPosition = 0L;
        }

        // A value of -1 means no content block covers the clamped position, for example when the
        // list holds only ads.
        long absolutePlayheadPosition = -1L;
        TimelineBlock contentBlock = findContentBlockAt(contentPlayheadPosition);
        if (contentBlock != null) {
            // This is the inverse of toContentPosition: content 15000 in a block with relative
            // 10000 and absolute 40000 gives 40000 + 5000 = 45000.
            long relativeOffset = contentPlayheadPosition - contentBlock.getRelativeOffset();
            absolutePlayheadPosition = contentBlock.getAbsoluteOffset() + relativeOffset;
        }

        return absolutePlayheadPosition;
    }

    @Override
    public AdPod getAdPodAt(long playheadPosition) {
        TimelineBlock block = findBlockAt(playheadPosition);
        AdPod adPod = null;
        if (block != null && block.isAd()) {
            adPod = block.getAdPod();
        }
        return adPod;
    }

    @Override
    public List<AdPod> getAdPods() {
        // Each call builds a new list, with one entry per ad block in block-list order.
        List<AdPod> adPods = new ArrayList<>();
        for (TimelineBlock block : getBlocks()) {
            if (block.isAd()) {
                adPods.add(block.getAdPod());
            }
        }
        return adPods;
    }

    /**
     * @return the position in underlying content.
     */
    @Override
    public long getContentPlayheadPosition(long timelinePosition) {
        return toContentPosition(timelinePosition);
    }

    @Override
    public long getRelativePlayheadPosition(long playheadPosition) {
        return toRelativePosition(playheadPosition);
    }

    @Nullable
    @Override
    public TimelineBlock getTimelineBlockAt(long position) {
        return findBlockAt(position);
    }

    @Override
    public Type getType() {
        return wrapper.getTimelineType();
    }

    @Override
    public boolean isPlayingAd(long playheadPosition) {
        return isAdAt(playheadPosition);
    }

    /**
     * This is left empty, since this base keeps no state for it to act on.
     */
    @Override
    public void reset() {

    }

    @Override
    public void updatePlayableWindow(long windowStart, long windowEnd) {

    }

    @Override
    public void notifyTimedAdPodFound(AdPod adPodFound) {

    }
}
