package app.data;

/**
 * Compile-time constants that Java inlines into callers, so a changed value needs callers
 * recompiled.
 */
public final class NotificationWorkNames {
    @Ak.l_2
    public static final String pushNotificationWorkName = "push_notification_work";

    @Ak.l_2
    public static final String addToMyListWorkName = "add_to_my_list_work";
}
