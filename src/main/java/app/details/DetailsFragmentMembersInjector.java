/*
 * Fills DetailsFragment's segmentHelper field from a SegmentHelper provider. injectMembers fetches
 * one instance per call and hands it to the static injectSegmentHelper, which does the plain field
 * write.
 */
package app.details;

import analytics.SegmentHelper;

import dagger.MembersInjector;

import nz.co.velvevex.details.DetailsFragment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
public final class DetailsFragmentMembersInjector implements MembersInjector<DetailsFragment> {
  public final Provider<SegmentHelper> segmentHelperProvider;

  public DetailsFragmentMembersInjector(Provider<SegmentHelper> segmentHelperProvider) {
    this.segmentHelperProvider = segmentHelperProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<SegmentHelper> segmentHelperProvider) {
    return new DetailsFragmentMembersInjector(segmentHelperProvider);
  }

  /**
   * The signature string names the exact field that this method assigns.
   */
  @InjectedFieldSignature("nz.co.velvevex.details.DetailsFragment.segmentHelper")
  public static void injectSegmentHelper(DetailsFragment instance, SegmentHelper segmentHelper) {
    instance.segmentHelper = segmentHelper;
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // The provider is called on every injection, so injecting the same fragment twice may assign
    // two different instances if the binding is unscoped.
    injectSegmentHelper(instance, segmentHelperProvider.get());
  }
}
