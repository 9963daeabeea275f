package nz.co.velvevex.otherui

import kotlinx.serialization.Serializable

/**
 * Navigation destinations for the "Other" flow (Profile, Settings,
 * Parental Controls, authentication) as a single @Serializable
 * sealed surface.
 */
public sealed interface Screen {
    // ---------- Auth ----------

    @Serializable
    public data object Login : Screen

    @Serializable
    public data object ForgotPassword : Screen

    @Serializable
    public data object ForgotPin : Screen

    // ---------- PIN lifecycle ----------

    @Serializable
    public data class AddPin(
        val pin: String = "",
    ) : Screen

    @Serializable
    public data object EnterCurrentPin : Screen

    @Serializable
    public data class ChangePin(
        val pin: String = "",
    ) : Screen

    @Serializable
    public data class ResetPin(
        val pin: String = "",
    ) : Screen

    /**
     * PIN flow screen; [action] selects which PIN operation runs.
     */
    @Serializable
    public data class PinFlow(
        val action: Int = ACTION_NONE,
    ) : Screen {
        /**
         * Source retention means the compiler drops this annotation, so it is never visible at
         * runtime or through reflection.
         */
        @Retention(AnnotationRetention.SOURCE)
        public annotation class ActionDef

        /**
         * The constants live in the companion so the default value of action can name ACTION_NONE
         * without qualification.
         */
        public companion object {
            /**
             * Default for PinFlow.action. The action is serialized as a plain Int, so renumbering
             * these constants changes what an already encoded PinFlow decodes to.
             */
            public const val ACTION_NONE: Int = 0
            public const val ACTION_SET: Int = 1
            public const val ACTION_CLEAR: Int = 2

            public const val PIN_RESULT_KEY: String = "pin_result"
        }
    }

    // ---------- Profile ----------

    @Serializable
    public data object ProfileSelection : Screen

    /**
     * Add/edit-profile form for the profile identified by [profileId];
     * [isAdd] marks the add case.
     */
    @Serializable
    public data class ProfileEdit(
        val profileId: String = "",
        val isAdd: Boolean = false,
    ) : Screen

    /** Dialog for entering a custom cast receiver id. */
    @Serializable
    public data object CustomCastReceiverIdDialog : Screen

    /**
     * Loading screen shown after a profile is picked, carrying the
     * [selectedProfileId] and an optional [pin].
     */
    @Serializable
    public data class ProfileSelectionLoading(
        val selectedProfileId: String = "",
        val pin: String? = null,
    ) : Screen

    // ---------- Misc ----------

    @Serializable
    public data object Logout : Screen

    // ---------- Settings ----------

    @Serializable
    public data object Settings : Screen

    /** Download settings pane. */
    @Serializable
    public data object DownloadSettings : Screen

    /** Playback settings pane. */
    @Serializable
    public data object PlaybackSettings : Screen

    @Serializable
    public data object Help : Screen

    @Serializable
    public data object Legal : Screen

    // ---------- Parental Controls ----------

    @Serializable
    public data object ParentalControls : Screen
}
