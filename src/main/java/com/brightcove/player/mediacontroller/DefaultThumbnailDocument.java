package com.brightcove.player.mediacontroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * Class to represent a Document with internal and verified TimedThumbnail objects ordered by the
 * start time.
 */
public final class DefaultThumbnailDocument implements ThumbnailDocument {

    /**
     * List of ordered TimedThumbnail to be iterated in order to find the one within the
     * time interval.
     */
    @NonNull
    private final List<TimedThumbnail> timedThumbnailList;

    /**
     * Global start time of the first TimedThumbnail ordered in the timedThumbnailList.
     */
    private final long globalStartTime;

    /**
     * Global end time of the last TimedThumbnail ordered in the timedThumbnailList.
     */
    private final long globalEndTime;

    /**
     * Wrapper of the provided data.
     */
    public DefaultThumbnailDocument(@NonNull List<TimedThumbnail> timedThumbnails, @NonNull TimedThumbnailFilter dataFilter) {
        Objects.requireNonNull(timedThumbnails, "TimedThumbnail list cannot be null");
        Objects.requireNonNull(dataFilter, "TimedThumbnailFilter cannot be null");
        // Copied because the filter may hand back the caller's own list. Later changes to that
        // list then do not reach this document.
        timedThumbnailList = new ArrayList<>(dataFilter.filter(timedThumbnails));
        Collections.sort(timedThumbnailList, new StartTimeComparator());
        if (timedThumbnailList.isEmpty()) {
            // With no thumbnails both bounds are -1. get() then scans an empty list and returns
            // EMPTY for any value.
            globalStartTime = -1;
            globalEndTime = -1;
        } else {
            globalStartTime = timedThumbnailList.get(0).getStartTime();
            globalEndTime = timedThumbnailList.get(timedThumbnailList.size() - 1).getEndTime();
        }
    }

    /**
     * Validates if a specific position is within two provided values.
     *
     * @param position   value to be check against both limits.
     * @param startLimit start limit which position must be above or equals to.
     * @param endLimit   end limit which position must be below or equals to.
     * @return true if the value is must be bigger than startLimit and smaller than endLimit, false
     * otherwise.
     */
    private boolean isWithinTimeBoundaries(long position, long startLimit, long endLimit) {
        // Both ends are inclusive. For [0,1000] and [1000,2000], the value 1000 matches both, and
        // get() returns the first in list order.
        return position >= startLimit && position <= endLimit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DefaultThumbnailDocument document = (DefaultThumbnailDocument) o;
        // Using globalTime values faster than iterating the full list of TimedThumbnails.
        return globalStartTime == document.globalStartTime &&
                globalEndTime == document.globalEndTime &&
                timedThumbnailList.equals(document.timedThumbnailList);
    }

    /**
     * Iterates over the List of TimedThumbnails to find the first TimedThumbnail whose time
     * interval contains the provided value.
     *
     * @param value to be use to obtain the value from this Document.
     * @return an instance of a TimedThumbnail found or EMPTY if the value does not corresponds to
     * any TimedThumbnail.
     */
    @NonNull
    @Override
    public TimedThumbnail get(long value) {
        TimedThumbnail selected = TimedThumbnail.EMPTY;

        // A cheap range check that rejects values outside the whole timeline before the linear
        // scan.
        if (isWithinTimeBoundaries(value, globalStartTime, globalEndTime)) {
            for (TimedThumbnail timedThumbnail : timedThumbnailList) {
                if (isWithinTimeBoundaries(value, timedThumbnail.getStartTime(), timedThumbnail.getEndTime())) {
                    selected = timedThumbnail;
                    break;
                }
            }
        }

        return selected;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public List<TimedThumbnail> getAll() {
        return timedThumbnailList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals(), so equal documents hash equally.
        return Objects.hash(timedThumbnailList, globalStartTime, globalEndTime);
    }

    /**
     * Comparator implementation based on the start time property of the TimedThumbnail.
     */
    public static class StartTimeComparator implements Comparator<TimedThumbnail> {
        /**
         * {@inheritDoc}
         */
        @Override
        public int compare(TimedThumbnail o1, TimedThumbnail o2) {
            int result;
            // Explicit comparisons avoid the long overflow and int narrowing that subtracting
            // start times could cause.
            if (o1.getStartTime() < o2.getStartTime()) {
                result = -1;
            } else if (o1.getStartTime() > o2.getStartTime()) {
                result = 1;
            } else {
                result = 0;
            }
            return result;
        }
    }
}
