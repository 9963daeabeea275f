package app.characterdetails;

import Kc.g_2;

import analytics.SegmentHelper;

import nz.co.velvevex.main.home.CharacterDetailsFragment;

import qd.e_2;
import qd.k_2;
import qd.t_2;
import qd.w_2;

@e_2
@w_2
public final class CharacterDetailsFragmentMembersInjector implements g_2<CharacterDetailsFragment> {
  public final t_2<SegmentHelper> segmentHelperProvider;

  public CharacterDetailsFragmentMembersInjector(
      t_2<SegmentHelper> segmentHelperProvider) {
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static g_2<CharacterDetailsFragment> create(
      t_2<SegmentHelper> segmentHelperProvider) {
    return new CharacterDetailsFragmentMembersInjector(segmentHelperProvider);
  }

  @k_2("nz.co.velvevex.main.home.CharacterDetailsFragment.segmentHelper")
  public static void injectSegmentHelper(CharacterDetailsFragment instance,
      SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }

  @Override
  public void injectMembers(CharacterDetailsFragment instance) {
    // The provider is read on every injection; sharing depends on how it is bound.
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }
}
