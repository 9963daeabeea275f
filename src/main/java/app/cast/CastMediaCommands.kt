package app.cast

import com.google.android.gms.cast.MediaStatus

/**
 * Wrapper for the supported media commands bit mask
 */
@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class CastMediaCommands(@PublishedApi internal val supportedMediaCommands: Long) {
    companion object Defaults {
        /**
         * With no bits set, every hasCommand check on NONE returns false.
         */
        val NONE = CastMediaCommands(0L)
    }

    /**
     * Return whether the given command bit is set
     */
    inline fun hasCommand(command: Long) = (supportedMediaCommands and command) != 0L

    /**
     * A mask of 66 sets bits 2 and 64, so hasSeekCommand and hasQueueNextCommand are both true.
     */
    inline val hasSeekCommand get() = hasCommand(MediaStatus.COMMAND_SEEK)

    inline val hasQueueNextCommand get() = hasCommand(MediaStatus.COMMAND_QUEUE_NEXT)

    inline val hasQueuePreviousCommand get() = hasCommand(MediaStatus.COMMAND_QUEUE_PREVIOUS)
}
