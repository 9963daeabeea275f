package com.brightcove.ssai.seek;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.timeline.Timeline;

import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;

/**
 * Handle seek operations from and to the video player
 */
@Emits(events = {
        "seekTo",
})
@ListensFor(events = {
        "seekTo",
        "didSeekTo",
})
public class SeekManager extends AbstractComponent {

    // HashSet: adding a listener twice has no effect, and the notification order is unspecified.
    public Set<SeekListener> mSeekListeners = new HashSet<>();
    public Timeline mTimeline;

    public SeekManager(final EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, SeekManager.class);
        mTimeline = timeline;
        SeekEventListener seekEventListener = new SeekEventListener();
        // One listener instance handles both event types; processEvent dispatches on the type.
        addListener("seekTo", seekEventListener);
        addListener("didSeekTo", seekEventListener);
    }

    public class SeekEventListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            switch (event.getType()){
                case "seekTo":
                    handleSeekEvent(event);
                    break;
                case "didSeekTo":
                    dispatchSeekEnd(SeekManager.this);
                    break;
            }
        }

        /**
         * Handles a seek event. When no restore position is given the seek event is intercepted
         * and the seek position is dispatched to the seek listeners,
         * otherwise the event gets the original seek position properties
         *
         * @param event the event to process
         */
        public final void handleSeekEvent(Event event) {
            // Seek events emitted by TimelineManager.emitSeekEvent carry these keys. Returning
            // here lets the seeks that listeners trigger proceed instead of being intercepted
            // again.
            if(event.properties.containsKey("originalSeekPosition") || event.properties.containsKey("originalSeekPositionLong")){
                //skip seek events that already carry the original seek position
                return;
            }
            long seekPosition;
            // The long key takes precedence; the int key is read only when the long one is absent.
            if(event.properties.containsKey("restoreSeekPositionLong")){
                seekPosition = event.getLongProperty("restoreSeekPositionLong");
            }else{
                seekPosition = event.getIntegerProperty("restoreSeekPosition");
            }
            // A restore position of -1 marks a user seek. The player's own seek is cancelled and
            // the target goes to the seek listeners, which may emit their own seekTo.
            if (seekPosition == -1) {
                event.preventDefault();
                event.stopPropagation();
                long absoluteSeekPosition;
                if(event.properties.containsKey("seekPositionLong")){
                    absoluteSeekPosition = event.getLongProperty("seekPositionLong");
                }else{
                    absoluteSeekPosition = event.getIntegerProperty("seekPosition");
                }
                dispatchSeekTo(SeekManager.this, absoluteSeekPosition);
            } else {
                // Any other restore position lets the seek proceed, tagged with the restore
                // position in content-relative time.
                applySeekPosition(SeekManager.this, event, seekPosition);
            }
        }
    }

    /**
     * Add a listener to be notified about seek events
     *
     * @param seekListener listener to register
     * @return true if the listener got added, false otherwise
     */
    public boolean addSeekListener(@NonNull SeekListener seekListener) {
        return mSeekListeners.add(seekListener);
    }

    // Calls listeners synchronously on the emitting thread. A listener must not add or remove seek
    // listeners from its callback, since the set is being iterated.
    public final void fireSeekEnd() {
        for (SeekListener seekListener : mSeekListeners) {
            seekListener.onSeekEnd();
        }
    }

    public static void dispatchSeekEnd(SeekManager seekManager) {
        seekManager.fireSeekEnd();
    }

    public final void fireSeekTo(long seekToPosition) {
        for (SeekListener seekListener : mSeekListeners) {
            seekListener.onSeekTo(seekToPosition);
        }
    }

    public static void dispatchSeekTo(SeekManager seekManager, long seekToPosition) {
        seekManager.fireSeekTo(seekToPosition);
    }

    public static void applySeekPosition(SeekManager seekManager, Event event, long seekPosition) {
        seekManager.setOriginalSeekProperties(event, seekPosition);
    }

    /**
     * Remove all the currently attached seek listeners
     */
    public void removeAllSeekListeners(){
        mSeekListeners.clear();
    }

    /**
     * Remove a previously added listener.
     * @param seekListener the listener to be removed
     * @return true if the listener was really removed
     */
    public boolean removeSeekListener(@NonNull SeekListener seekListener) {
        return mSeekListeners.remove(seekListener);
    }

    @Override
    public void removeListeners() {
        // Detaching from the event emitter also drops every seek listener.
        super.removeListeners();
        removeAllSeekListeners();
    }

    public final void setOriginalSeekProperties(Event event, long seekPosition) {
        // Both keys get the same converted value, so if this event passes through handleSeekEvent
        // again, it returns early.
        seekPosition = mTimeline.getRelativePlayheadPosition(seekPosition);
        event.properties.put("originalSeekPosition", seekPosition);
        event.properties.put("originalSeekPositionLong", seekPosition);
    }
}
