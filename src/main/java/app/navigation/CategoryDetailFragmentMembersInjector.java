/*
 * Fills the segmentHelper field of a CategoryDetailFragment from a provider. injectMembers pulls
 * one SegmentHelper per call and passes it to the static injectSegmentHelper. Other code can also
 * call injectSegmentHelper directly to set the field without a provider.
 */
package app.navigation;

import analytics.SegmentHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.velvevex.main.search.CategoryDetailFragment;

@DaggerGenerated
@QualifierMetadata
public final class CategoryDetailFragmentMembersInjector implements MembersInjector<CategoryDetailFragment> {
  public final Provider<SegmentHelper> segmentHelperProvider;

  public CategoryDetailFragmentMembersInjector(Provider<SegmentHelper> segmentHelperProvider) {
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static MembersInjector<CategoryDetailFragment> create(
      Provider<SegmentHelper> segmentHelperProvider) {
    return new CategoryDetailFragmentMembersInjector(segmentHelperProvider);
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    // get() runs on every injection, so whether fragments share one SegmentHelper depends only on
    // the provider's scope.
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }

  @InjectedFieldSignature("nz.co.velvevex.main.search.CategoryDetailFragment.segmentHelper")
  public static void injectSegmentHelper(CategoryDetailFragment instance,
      SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }
}
