/*
 * Fills the segmentHelper field of CharacterDetailsFragment. injectMembers pulls a value from the
 * provider and writes it through the static injectSegmentHelper, which can also be called on its
 * own with a value already in hand; create() is just a static route to the constructor.
 */
package app.characterdetails;

import dagger.MembersInjector;

import analytics.SegmentHelper;

import nz.co.velvevex.main.home.CharacterDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CharacterDetailsFragmentMembersInjector implements MembersInjector<CharacterDetailsFragment> {
  public final Provider<SegmentHelper> segmentHelperProvider;

  public CharacterDetailsFragmentMembersInjector(
      Provider<SegmentHelper> segmentHelperProvider) {
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static MembersInjector<CharacterDetailsFragment> create(
      Provider<SegmentHelper> segmentHelperProvider) {
    return new CharacterDetailsFragmentMembersInjector(segmentHelperProvider);
  }

  @InjectedFieldSignature("nz.co.velvevex.main.home.CharacterDetailsFragment.segmentHelper")
  public static void injectSegmentHelper(CharacterDetailsFragment instance,
      SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }

  @Override
  public void injectMembers(CharacterDetailsFragment instance) {
    // The provider is asked on every call, so whether fragments share one SegmentHelper depends on
    // how that provider is scoped.
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }
}
