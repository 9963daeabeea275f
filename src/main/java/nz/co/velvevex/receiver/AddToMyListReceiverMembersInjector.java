/*
 * Fills AddToMyListReceiver's two injected fields from a pair of providers. A caller builds an
 * instance through create or the constructor, then calls injectMembers once per receiver.
 * injectMembers pulls one value from each provider on every call and hands it to the matching
 * static setter. The static setters write the package-visible fields directly, so they can also be
 * used alone with a value already in hand. The push-notification repository is always set before
 * the notification manager.
 */
package nz.co.velvevex.receiver;

import androidx.core.app.NotificationManagerCompat;

import app.di2.PushNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Generated-shape members injector for AddToMyListReceiver's two @Inject fields (written by hand:
 * no annotation processor runs).
 */
@QualifierMetadata
@DaggerGenerated
public final class AddToMyListReceiverMembersInjector implements MembersInjector<AddToMyListReceiver> {
    private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

    private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

    public AddToMyListReceiverMembersInjector(Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
        this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
        this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    }

    /**
     * create adds nothing beyond the constructor; it returns the same object typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<AddToMyListReceiver> create(Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
        return new AddToMyListReceiverMembersInjector(pushNotificationRepositoryProvider, notificationManagerCompatProvider);
    }

    @Override
    public void injectMembers(AddToMyListReceiver instance) {
        // Each call asks its provider again, so whether two receivers share an instance depends on
        // the provider, not on this class.
        injectPushNotificationRepository(instance, pushNotificationRepositoryProvider.get());
        injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    }

    /**
     * The annotation records, by fully qualified name, the field this setter writes.
     */
    @InjectedFieldSignature("nz.co.velvevex.receiver.AddToMyListReceiver.pushNotificationRepository")
    public static void injectPushNotificationRepository(AddToMyListReceiver instance, PushNotificationRepository pushNotificationRepository) {
        instance.pushNotificationRepository = pushNotificationRepository;
    }

    @InjectedFieldSignature("nz.co.velvevex.receiver.AddToMyListReceiver.notificationManagerCompat")
    public static void injectNotificationManagerCompat(AddToMyListReceiver instance, NotificationManagerCompat notificationManagerCompat) {
        instance.notificationManagerCompat = notificationManagerCompat;
    }
}
