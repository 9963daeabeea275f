package player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Delegate responsible for managing the visibility state of player controls.
 */
public interface PlayerControlsVisibilityDelegate {
    /**
     * Visibility codes for suggestShowControls run from 0 to 4. Constants repeats the same values,
     * so a change here must be mirrored there.
     */
    public static final int VISIBILITY_HIDDEN = 0;
    public static final int VISIBILITY_SHOWN = 1;
    public static final int VISIBILITY_TIMEOUT = 2;
    public static final int VISIBILITY_PINNED = 3;
    public static final int VISIBILITY_LOCKED = 4;
    @NotNull
    public static final PlayerControlsVisibilityDelegate.Constants DEFAULTS = Constants.INSTANCE;

    /**
     * Calls suggestShowControls, using VISIBILITY_SHOWN when bit 0 of the mask marks the
     * visibility as defaulted.
     */
    static void suggestShowControlsDefault(PlayerControlsVisibilityDelegate delegate, int visibility, int mask, Object marker) {
        // A non-null marker signals a super call with default arguments. This target cannot
        // dispatch that, so it throws instead of picking a value.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: suggestShowControls");
        }
        // A set bit 0 in mask means visibility was omitted, and the call then uses 1
        // (VISIBILITY_SHOWN). For example, mask 1 with visibility 3 passes 1, and mask 0 with
        // visibility 3 passes 3.
        delegate.suggestShowControls((mask & 1) != 0 ? VISIBILITY_SHOWN : visibility);
    }

    /**
     * Shows the controls.
     */
    public void showControls();
    
    /**
     * Suggests a visibility state for the controls.
     *
     * @param visibility Suggested visibility state
     */
    public void suggestShowControls(int visibility);
    
    /**
     * Cancels every pending timeout and returns every visibility state to its initial value.
     */
    public void resetControlsVisibility();
    
    /**
     * Toggles the visibility of controls between shown and hidden states.
     */
    public void toggleControls();
    
    /**
     * Keeps the controls visible.
     */
    public void keepControlsVisible();
    
    /**
     * Restarts the auto-hide timeout for the controls.
     */
    public void resetTimeout();
    
    /**
     * Observes whether controls are currently visible.
     */
    @NotNull
    public StateFlow<Boolean> observeControlsVisible();
    
    /**
     * Observes whether controls are locked.
     */
    @NotNull
    public StateFlow<Boolean> observeLocked();
    
    /**
     * Observes whether the auto-hide timeout is active.
     */
    @NotNull
    public StateFlow<Boolean> observeTimeoutActive();
    
    public void onVisibilityChanged(@NotNull
    PlayerControlsVisibilityDelegate self, @NotNull
    CoroutineScope scope);
    
    /**
     * Source retention means the annotation is dropped at compile time and cannot be read through
     * reflection at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @interface SourceRetained {
    }
    
    public static final class Constants {
        public static final int VISIBILITY_HIDDEN = 0;
        public static final int VISIBILITY_SHOWN = 1;
        public static final int VISIBILITY_TIMEOUT = 2;
        public static final int VISIBILITY_PINNED = 3;
        public static final int VISIBILITY_LOCKED = 4;
        public static final Constants INSTANCE = new Constants();
    }
    
    public static final class DefaultsBridge {
        
        /**
         * Static entry point for default-argument calls. It forwards all four arguments unchanged,
         * so the marker and mask rules above apply.
         */
        public static void callSuggestShowControls(PlayerControlsVisibilityDelegate $this, int visibility, int mask, Object marker) {
            PlayerControlsVisibilityDelegate.suggestShowControlsDefault($this, visibility, mask, marker);
        }
    }
}
