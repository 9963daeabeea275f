/*
 * Builds a fixed timeline once, at construction, from the VMAP document. It reads content and
 * payload lengths in microseconds from the Brightcove SSAI extension and converts them to
 * milliseconds. It sorts the ad breaks by time offset, then walks them in order, appending a
 * content block for each gap and an ad block for each break. It ends with a trailing content block
 * for any remaining content. Consecutive breaks at the same content position are grouped into one
 * pod. Ad marker positions come from the relative offsets of the ad blocks.
 */
package app.timeline;

import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdBreakMapper;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.timeline.BaseTimeline;
import com.brightcove.ssai.timeline.block.AdBlock;
import com.brightcove.ssai.timeline.block.ContentBlock;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import androidx.annotation.NonNull;

public class VmapTimeline extends BaseTimeline {
    /**
     * Taken from the VMAP extension in buildTimeline, not summed from the blocks.
     */
    public long contentDuration;
    public long totalDuration;
    public Deque<TimelineBlock> blocks = new ArrayDeque<>();

    public VmapTimeline(@NonNull SSAIWrapper ssaiWrapper) throws Exception {
        super(ssaiWrapper);

        buildTimeline();
    }

    @Override
    public List<TimelineBlock> getBlocks() {
        return new ArrayList(blocks);
    }

    @NonNull
    @Override
    public List<Long> getAdMarkerPositions() {
        return collectAdMarkerPositions();
    }

    @Override
    public long getContentLength() {
        return contentDuration;
    }

    @Override
    public long getTotalLength() {
        return totalDuration;
    }

    /**
     * Adds the break to the last pod when that pod is an ad at the same relative offset. For
     * example, two back-to-back breaks at content position 60000 end up in one ad block holding
     * two breaks.
     */
    public final void addAdBreak2(AdBreak adBreak, long relativeOffset) {
        TimelineBlock block = blocks.peekLast();

        if (block != null && block.isAd() && block.getRelativeOffset() == relativeOffset) {
            AdPod adPod = block.getAdPod();
            adPod.addAdBreak(adBreak);
        } else {
            AdPod adPod = AdPod.create(relativeOffset);
            adPod.addAdBreak(adBreak);

            AdBlock adBlock = new AdBlock(adPod);
            blocks.add(adBlock);
        }
    }

    @Override
    public boolean isPlayingAd(long position) {
        return super.isPlayingAd(position);
    }

    public final void addContentBlock(long duration, long absoluteOffset, long relativeOffset) {
        ContentBlock block = ContentBlock.create(duration, absoluteOffset, relativeOffset);
        blocks.addLast(block);
    }

    /**
     * Marks mid-rolls only. An offset of 0 is the pre-roll, and offsets at or past the content
     * length are post-rolls, so both are skipped. The TreeSet removes duplicates and returns the
     * offsets ascending.
     */
    public final List<Long> collectAdMarkerPositions() {
        Set<Long> positions = new TreeSet<>();

        for (TimelineBlock block: blocks) {
            if (block.isAd()) {
                long offset = block.getRelativeOffset();

                if (offset != 0 && offset < getContentLength()) {
                    positions.add(block.getRelativeOffset());
                }
            }
        }

        return new ArrayList<>(positions);
    }

    public final void buildTimeline() throws Exception {
        VMAP vmap = getWrapper().getVMAP();
        BrightcoveSSAI brightcoveSSAI = vmap.getExtensions().getBrightcoveSSAI();
        // Integer division truncates microseconds to whole milliseconds.
        contentDuration = brightcoveSSAI.getContentLengthUs() / 1000;
        totalDuration = brightcoveSSAI.getPayloadLengthUs() / 1000;

        List<com.brightcove.iab.vmap.AdBreak> adBreakList = vmap.getAdBreakList();
        // The running totals below assume increasing offsets. Collections.sort reorders the list
        // returned by getAdBreakList in place.
        Collections.sort(adBreakList, new OffsetComparator());

        long adTotalDuration = 0;
        long contentTotalDuration = 0;

        for (com.brightcove.iab.vmap.AdBreak adBreak : adBreakList) {
            AdBreak adBreak2 = AdBreak.create(adTotalDuration, adBreak, new AdBreakMapper(contentDuration, totalDuration));

            // places content blocks around any applicable ad breaks...
            long adBlockRelativeOffset = adBreak2.getAbsoluteStartPosition() - adTotalDuration;

            // Example: a pre-roll of 15000 at absolute 0 has relative 0, so no content block is
            // added and the ad total becomes 15000. A break at absolute 75000 then has relative
            // 60000. That adds content with duration 60000 at absolute 15000 and relative 0. When
            // the gap is 0, as with adjacent breaks, no content block is added.
            if (adBlockRelativeOffset > contentTotalDuration) {
                long contentDuration3 = adBlockRelativeOffset - contentTotalDuration;
                addContentBlock(contentDuration3, contentTotalDuration + adTotalDuration, contentTotalDuration);
                contentTotalDuration += contentDuration3;
            }

            addAdBreak2(adBreak2, adBlockRelativeOffset);
            adTotalDuration += adBreak2.getDuration();
        }

        // Continuing the example with content length 120000 and only those two 15000 breaks, the
        // trailing block has duration 60000, absolute offset 90000 and relative offset 60000.
        if (contentTotalDuration < contentDuration) {
            long duration = contentDuration - contentTotalDuration;
            addContentBlock(duration, contentTotalDuration + adTotalDuration, contentTotalDuration);
        }
    }

    /**
     * Orders ascending by time offset. Explicit comparisons are used because subtracting two long
     * offsets and narrowing the result to int could give the wrong sign.
     */
    public class OffsetComparator implements Comparator<com.brightcove.iab.vmap.AdBreak> {
        public OffsetComparator() {
        }

        @Override
        public int compare(com.brightcove.iab.vmap.AdBreak adBreak, com.brightcove.iab.vmap.AdBreak adBreak2) {
            if (adBreak.getTimeOffsetUs() < adBreak2.getTimeOffsetUs()) {
                return -1;
            }

            if (adBreak.getTimeOffsetUs() > adBreak2.getTimeOffsetUs()) {
                return 1;
            }
            return 0;
        }
    }
}
