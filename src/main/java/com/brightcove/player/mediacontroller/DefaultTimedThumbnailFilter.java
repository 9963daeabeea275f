package com.brightcove.player.mediacontroller;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * Default filter of the ThumbnailDocument that just filter in case of having  MAX_NUMBER_OF_TIMED_THUMBNAILS, reducing
 * to that number and joining the durations of the small images.
 * <p>
 * This creates a single timeline with adjusted durations.
 */
public class DefaultTimedThumbnailFilter implements TimedThumbnailFilter {

    /**
     * Maximum number of TimedThumbnails.
     */
    public static final int MAX_NUMBER_OF_TIMED_THUMBNAILS = 50;

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public List<TimedThumbnail> filter(@NonNull List<TimedThumbnail> original) {
        Objects.requireNonNull(original, "List of TimedThumbnail cannot be null");
        List<TimedThumbnail> correctTimedThumbnails;

        // Lists under 50 are returned unchanged as the same instance. At 50 or more a new list is
        // built.
        if (original.size() >= MAX_NUMBER_OF_TIMED_THUMBNAILS) {
            // Works on the list in the order given, without sorting.
            List<List<TimedThumbnail>> sublistList = splitDiscontinuities(original);
            long totalDurationInMillis = calculateThumbnailDuration(sublistList);
            // Gaps between runs are excluded from the total. Example: runs 0–60000 and
            // 120000–150000 total 90000, giving 1800 ms per slot.
            long durationInMillis = totalDurationInMillis / MAX_NUMBER_OF_TIMED_THUMBNAILS;

            correctTimedThumbnails = new ArrayList<>();
            long virtualStartTime = 0;
            long virtualEndTime = 0;
            for (List<TimedThumbnail> timedThumbnailList : sublistList) {
                // The gap before each run is carried into the virtual start, so gaps stay on the
                // rebuilt timeline. In the example above it is 120000 − 60000 = 60000.
                long gapTimeInMillis = getMin(timedThumbnailList) - virtualEndTime;
                virtualEndTime = getMax(timedThumbnailList);
                virtualStartTime += gapTimeInMillis;
                for (TimedThumbnail timedThumbnail : timedThumbnailList) {
                    // Taking the first item.
                    long startTime = timedThumbnail.getStartTime();
                    // A thumbnail gets a slot only when its real start is past the current virtual
                    // start. The virtual start advances one slot per added thumbnail, so closely
                    // spaced thumbnails are skipped.
                    if (correctTimedThumbnails.size() == 0 || startTime > virtualStartTime) {
                        TimedThumbnail correctTimedThumbnail = new TimedThumbnail(virtualStartTime, virtualStartTime + durationInMillis, timedThumbnail.getThumbnailUri());
                        correctTimedThumbnails.add(correctTimedThumbnail);
                        virtualStartTime += durationInMillis;
                    }
                }
            }
        } else {
            correctTimedThumbnails = original;
        }
        return correctTimedThumbnails;
    }

    /**
     * Calculates the duration of a single List of TimedThumbnail.
     */
    private long calculateSingleListDuration(List<TimedThumbnail> timedThumbnailList) {
        long min = getMin(timedThumbnailList);
        long max = getMax(timedThumbnailList);
        return max - min;
    }

    /**
     * Iterates over all the continuous List of TimedThumbnail adding the length of each one of them.
     */
    private long calculateThumbnailDuration(@NonNull List<List<TimedThumbnail>> sublistList) {
        long result = 0L;
        for (List<TimedThumbnail> timedThumbnailList : sublistList) {
            result = result + calculateSingleListDuration(timedThumbnailList);
        }
        return result;
    }

    /**
     * Obtains the end time of the last TimedThumbnail of the single continuous List of TimedThumbnail.
     */
    private long getMax(List<TimedThumbnail> timedThumbnailList) {
        // Requires a non-empty list. Sublists from splitDiscontinuities are non-empty when the
        // input is.
        return timedThumbnailList.get(timedThumbnailList.size() - 1).getEndTime();
    }

    /**
     * Obtains the start time of the first TimedThumbnail of the single continuous List of TimedThumbnail.
     */
    private long getMin(List<TimedThumbnail> timedThumbnailList) {
        return timedThumbnailList.get(0).getStartTime();
    }

    /**
     * Obtains all the continuous list of TimedThumbnails where the start time of each one matches
     * the end time of the previous one.
     */
    @NonNull
    @VisibleForTesting
    public List<List<TimedThumbnail>> splitDiscontinuities(List<TimedThumbnail> timedThumbnailList) {
        List<List<TimedThumbnail>> sublistList = new ArrayList<>();
        ListIterator<TimedThumbnail> listIterator = timedThumbnailList.listIterator();
        int firstIndex = 0;
        // -1 means no thumbnail has been seen yet, so the first one never starts a new sublist.
        long currentEndTime = -1;
        while (listIterator.hasNext()) {
            int currentIndex = listIterator.nextIndex();
            TimedThumbnail timedThumbnail = listIterator.next();
            long startTime = timedThumbnail.getStartTime();
            long endTime = timedThumbnail.getEndTime();
            // A new sublist starts when a thumbnail does not begin where the previous one ended.
            if (currentEndTime != -1 && currentEndTime != startTime) {
                // subList returns views backed by the input list, so that list must not be
                // structurally changed while they are in use.
                sublistList.add(timedThumbnailList.subList(firstIndex, currentIndex));
                firstIndex = currentIndex;
            }
            currentEndTime = endTime;
        }
        sublistList.add(timedThumbnailList.subList(firstIndex, timedThumbnailList.size()));
        return sublistList;
    }
}
