/*
 * Fills the two injected fields of a PlayerActivity. injectMembers pulls one value from each
 * stored provider and hands it to a static setter that assigns the field directly. Because the
 * setters are static, a single field can also be set from a value already at hand, without
 * providers.
 */
package player;

import analytics.SegmentHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import extensions.YouboraManager;

import nz.co.velvevex.player.PlayerActivity;

@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityMembersInjector implements MembersInjector<PlayerActivity> {
  public final Provider<YouboraManager> youboraManagerProvider;

  public final Provider<SegmentHelper> segmentHelperProvider;

  public PlayerActivityMembersInjector(Provider<YouboraManager> youboraManagerProvider,
      Provider<SegmentHelper> segmentHelperProvider) {
    this.youboraManagerProvider = youboraManagerProvider;
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<YouboraManager> youboraManagerProvider,
      Provider<SegmentHelper> segmentHelperProvider) {
    return new PlayerActivityMembersInjector(youboraManagerProvider, segmentHelperProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The YouboraManager field is set before the SegmentHelper field. Each provider is asked anew
    // on every injection.
    injectYouboraManager(instance, youboraManagerProvider.get());
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }

  /**
   * The annotation records which PlayerActivity field this setter writes. If the field is renamed,
   * this string must change with it.
   */
  @InjectedFieldSignature("nz.co.velvevex.player.PlayerActivity.youboraManager")
  public static void injectYouboraManager(PlayerActivity instance, YouboraManager youboraManager) {
    instance.youboraManager = youboraManager;
  }

  @InjectedFieldSignature("nz.co.velvevex.player.PlayerActivity.segmentHelper")
  public static void injectSegmentHelper(PlayerActivity instance, SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }
}
