package app.characterdetails;

import Kc.g_2;

import analytics.SegmentHelper;

import androidx.core.app.NotificationManagerCompat;

import nz.co.velvevex.main.home.HomeFragment;

import qd.e_2;
import qd.k_2;
import qd.t_2;
import qd.w_2;

@e_2
@w_2
public final class HomeFragmentMembersInjector implements g_2<HomeFragment> {
  public final t_2<NotificationManagerCompat> notificationManagerCompatProvider;

  public final t_2<SegmentHelper> segmentHelperProvider;

  public HomeFragmentMembersInjector(t_2<NotificationManagerCompat> notificationManagerCompatProvider,
      t_2<SegmentHelper> segmentHelperProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static g_2<HomeFragment> create(
      t_2<NotificationManagerCompat> notificationManagerCompatProvider,
      t_2<SegmentHelper> segmentHelperProvider) {
    return new HomeFragmentMembersInjector(notificationManagerCompatProvider, segmentHelperProvider);
  }

  @k_2("nz.co.velvevex.main.home.HomeFragment.notificationManagerCompat")
  public static void injectNotificationManagerCompat(HomeFragment instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }

  @k_2("nz.co.velvevex.main.home.HomeFragment.segmentHelper")
  public static void injectSegmentHelper(HomeFragment instance,
      SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Both providers are read on every injection; whether the same instances come back depends on
    // their bindings.
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }
}
