/*
 * Writes HomeFragment's two injected fields, notificationManagerCompat and segmentHelper.
 * injectMembers fetches one value from each provider and passes it to the matching static setter.
 * Each setter does a single field assignment and can be called directly with a value already
 * built, while create() only wraps the constructor.
 */
package app.characterdetails;

import dagger.MembersInjector;

import analytics.SegmentHelper;

import androidx.core.app.NotificationManagerCompat;

import nz.co.velvevex.main.home.HomeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public final Provider<SegmentHelper> segmentHelperProvider;

  public HomeFragmentMembersInjector(Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<SegmentHelper> segmentHelperProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<SegmentHelper> segmentHelperProvider) {
    return new HomeFragmentMembersInjector(notificationManagerCompatProvider, segmentHelperProvider);
  }

  /**
   * The signature string ties this setter to the HomeFragment field it writes.
   */
  @InjectedFieldSignature("nz.co.velvevex.main.home.HomeFragment.notificationManagerCompat")
  public static void injectNotificationManagerCompat(HomeFragment instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }

  @InjectedFieldSignature("nz.co.velvevex.main.home.HomeFragment.segmentHelper")
  public static void injectSegmentHelper(HomeFragment instance,
      SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The notification manager is set before segmentHelper. Both providers are asked again on each
    // call, so injecting the same fragment twice may replace both fields, depending on how the
    // providers are scoped.
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }
}
