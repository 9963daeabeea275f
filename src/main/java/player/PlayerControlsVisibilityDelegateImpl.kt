package player

import app.extensions.TimeoutConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import player.PlayerControlsVisibilityDelegate.VISIBILITY_SHOWN
import kotlin.time.Duration.Companion.seconds

/**
 * Implementation of [PlayerControlsVisibilityDelegate] that manages the visibility of player controls.
 */
class PlayerControlsVisibilityDelegateImpl @Inject constructor() : PlayerControlsVisibilityDelegate {
    /**
     * Must be set through onVisibilityChanged before any call that launches a timer or first reads
     * locked. The lazy stateIn also starts in this scope, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sliceScope: CoroutineScope
    private var controlsJob: Job? = null
    private var skipIntroJob: Job? = null
    private var ratingBannerJob: Job? = null
    private var ratingBannerShown = false
    private val tag = PlayerControlsVisibilityDelegateImpl::class.java.simpleName

    /**
     * Private mutable state flow to track whether controls are visible
     */
    private val controlsVisibleState = MutableStateFlow(false)

    /**
     * Observable state flow for controls' visibility status
     * Can be observed by UI components to update visibility accordingly
     */
    val controlsVisible: StateFlow<Boolean> = controlsVisibleState.asStateFlow()

    override fun observeControlsVisible(): StateFlow<Boolean> = controlsVisible

    private val ratingBannerVisibleState = MutableStateFlow(false)

    val ratingBannerVisible: StateFlow<Boolean> = ratingBannerVisibleState.asStateFlow()

    override fun observeTimeoutActive(): StateFlow<Boolean> = ratingBannerVisible

    /**
     * Private mutable state flow to track whether a new visibility state followed the
     * skip intro step (2).
     * Initialized with false.
     */
    private val skipIntroRequestedState = MutableStateFlow(false)

    /**
     * Private mutable state flow to track whether the skip intro button is visible.
     * Initialized with false, becomes true when a skip intro signal is registered, and
     * shall be made false after a certain brief time delay.
     */
    private val skipIntroVisibleState = MutableStateFlow(false)

    /**
     * An internal flow that determines if the UI should show the "Skip Intro" button.
     * While a skip intro request is pending it follows the visibility of the main controls,
     * otherwise the skip intro button's own visibility state.
     */
    private val suggestedShowSkipIntro by lazy { buildSuggestedShowSkipIntro() }

    /**
     * Observable state flow exposing `suggestedShowSkipIntro`.
     */
    val locked: StateFlow<Boolean> get() = suggestedShowSkipIntro

    override fun observeLocked(): StateFlow<Boolean> = locked

    /**
     * Private mutable state flow holding the last non-zero visibility state passed to
     * `suggestShowControls`.
     */
    private var visibilityStep = MutableStateFlow(0)

    /**
     * Suggests and applies a specific visibility level for the playback controls.
     * This function is the core logic for managing the UI visibility state.
     *
     * @param suggestedState The requested visibility state:
     * - 2: Show the skip intro button for a short time.
     * - 3, 4: Show the controls without a timeout.
     * - Other: Show the controls and hide them after a timeout.
     * Every non-zero value becomes the current visibility step. The rating banner is hidden afterwards.
     */
    override fun suggestShowControls(suggestedState: Int) {
        when (suggestedState) {
            2 -> {
                // Immediately show the skip intro button and start its specific timeout
                skipIntroVisibleState.value = true
                // Hides the skip intro button after SHORT_TIMEOUT unless a later non-zero step or
                // a reset cancels this job first.
                skipIntroJob = sliceScope.launch {
                    delay(SHORT_TIMEOUT)
                    skipIntroVisibleState.value = false
                    skipIntroJob = null
                }
            }

            // Cancelling the pending timeout keeps an earlier default-case timer from hiding
            // controls that should now stay up.
            3, 4 -> { // Just show the controls without a timeout.
                controlsJob?.cancel()
                controlsJob = null
                controlsVisibleState.value = true
            }

            else -> {
                // For the default case, immediately show the controls.
                controlsVisibleState.value = true
                // Cancel any previous timeout job to prevent conflicts.
                controlsJob?.cancel()
                // Schedule a new timeout to hide the controls after a long delay.
                controlsJob = sliceScope.launch {
                    // Runs only if no later call cancels this job, so each default-case call
                    // restarts the full LONG_TIMEOUT.
                    delay(LONG_TIMEOUT)
                    controlsVisibleState.value = false
                    controlsJob = null
                }
            }
        }

        // If the provided state is not 0, record it as the current visibility step.
        if (suggestedState != 0) {
            // The previous step is read and replaced in one operation. Zero is never stored, so a
            // call with 0 leaves the step, and the step-2 check below, unchanged.
            val oldState = visibilityStep.getAndUpdate { suggestedState }

            // If the state transition is from the "show skip-button" step,
            // the skip intro button follows the main controls' visibility from now on.
            if (oldState == 2) {
                // This flag switches `suggestedShowSkipIntro` to the main controls' visibility.
                skipIntroRequestedState.value = true
                // Immediately hide the skip intro button.
                skipIntroVisibleState.value = false
                // Cancel the original timer for the skip intro button.
                skipIntroJob?.cancel()
                skipIntroJob = null
            }
        }
        // Every call hides the rating banner, including calls with 0 and calls from showControls.
        toggleControls()
    }

    /**
     * Hides the playback control view if it is visible, otherwise shows it with the
     * standard timeout.
     */
    override fun showControls() {
        // Check if the controls are already visible.
        val options = controlsVisible.value

        // If the controls are already shown, hide them.
        if (options) {
            // Visible controls make this a hide. It also cancels and hides the skip intro button.
            resetTimeout()
            return
        }

        // Otherwise, call suggestShowControls with the default visibility state (1),
        // which shows the controls and sets a standard timeout.
        suggestShowControls(VISIBILITY_SHOWN)
    }

    /**
     * Hides the rating banner and cancels its pending timeout.
     */
    override fun toggleControls() {
        ratingBannerJob?.cancel()
        ratingBannerJob = null
        ratingBannerVisibleState.value = false
    }

    /**
     * Cancels the pending timeouts of the controls and the skip intro button
     * and hides both immediately.
     */
    override fun resetTimeout() {
        // Cancel any previous pending timeout job.
        controlsJob?.cancel()
        controlsJob = null
        skipIntroJob?.cancel()
        skipIntroJob = null

        // Hide both the main player controls and the skip intro button immediately.
        controlsVisibleState.value = false
        skipIntroVisibleState.value = false
    }

    /**
     * Shows the rating banner and hides it again after a timeout. Once the banner
     * has been shown this way, later calls only cancel any pending banner timeout.
     */
    override fun keepControlsVisible() {
        // Cancel any pending rating banner timeout.
        ratingBannerJob?.cancel()

        // The flag is set only when a banner timeout runs to completion. A banner cut short by
        // toggleControls or by another call here can therefore be shown again.
        if (ratingBannerShown) {
            ratingBannerJob = null
            return
        }
        ratingBannerVisibleState.value = true

        // A repeated call before expiry cancels the old timer above and starts a new
        // LONGEST_TIMEOUT.
        ratingBannerJob = sliceScope.launch {
            delay(LONGEST_TIMEOUT)
            ratingBannerVisibleState.value = false
            // Setting the flag here, after the full delay, means only an uninterrupted showing
            // counts as shown.
            ratingBannerShown = true
            ratingBannerJob = null
        }
    }

    /**
     * Stores the scope used for every timer and for the skip intro flow, so it must come before
     * the other calls.
     */
    override fun onVisibilityChanged(self: PlayerControlsVisibilityDelegate, scope: CoroutineScope) {
        sliceScope = scope
    }

    /**
     * Cancels all pending timeouts and returns every visibility state to its initial value.
     */
    override fun resetControlsVisibility() {
        controlsJob?.cancel()
        controlsJob = null
        skipIntroJob?.cancel()
        skipIntroJob = null
        skipIntroVisibleState.value = false
        controlsVisibleState.value = false
        skipIntroRequestedState.value = false
        // Returning the step to 0 means the next non-zero step is not treated as following step 2.
        visibilityStep.value = 0
        ratingBannerJob?.cancel()
        ratingBannerJob = null
        ratingBannerVisibleState.value = false
        // Clearing the flag lets keepControlsVisible show the banner again after a reset.
        ratingBannerShown = false
    }

    //region Skip Intro Button logic

    /**
     * Builds the flow that determines whether the "Skip Intro" button should be shown to the user.
     *
     * The logic uses a `flatMapLatest` to switch between two sources of truth: while a skip intro
     * request is pending it follows the main controls' visibility, otherwise the skip intro
     * button's own visibility state.
     *
     * @return A [StateFlow] that emits `true` if the skip intro button should be displayed.
     */
    private fun buildSuggestedShowSkipIntro(): StateFlow<Boolean> =
        skipIntroRequestedState
            .flatMapLatest { isRequestedJustNow ->
                if (isRequestedJustNow) {
                    // After a request, follow the main controls' visibility.
                    controlsVisible
                } else {
                    // Otherwise follow the skip intro button's own state.
                    skipIntroVisibleState
                }
            }.stateIn(sliceScope, TimeoutConfig.getTimeoutDuration(), false)

    //endregion Skip Intro Button logic

    // The short, medium and long timeouts of player.DurationConstants.
    private companion object {
        val SHORT_TIMEOUT = 4.seconds
        val LONG_TIMEOUT = 6.seconds
        val LONGEST_TIMEOUT = 8.seconds
    }
}
