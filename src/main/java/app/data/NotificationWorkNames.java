/*
 * Fixed string names for push-notification and add-to-my-list work.
 */
package app.data;

public final class NotificationWorkNames {
    @org.jetbrains.annotations.NotNull
    public static final String pushNotificationWorkName = "push_notification_work";

    @org.jetbrains.annotations.NotNull
    public static final String addToMyListWorkName = "add_to_my_list_work";
}
