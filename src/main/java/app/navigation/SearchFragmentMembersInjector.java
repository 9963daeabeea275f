/*
 * Fills the segmentHelper field of a SearchFragment from a provider. injectMembers pulls one
 * SegmentHelper per call and passes it to the static injectSegmentHelper. Other code can call
 * injectSegmentHelper directly to set the field without a provider.
 */
package app.navigation;

import analytics.SegmentHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.velvevex.main.search.SearchFragment;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<SegmentHelper> segmentHelperProvider;

  public SearchFragmentMembersInjector(Provider<SegmentHelper> segmentHelperProvider) {
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SegmentHelper> segmentHelperProvider) {
    return new SearchFragmentMembersInjector(segmentHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() runs on every injection, so sharing of one SegmentHelper depends only on the
    // provider's scope.
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }

  @InjectedFieldSignature("nz.co.velvevex.main.search.SearchFragment.segmentHelper")
  public static void injectSegmentHelper(SearchFragment instance, SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }
}
