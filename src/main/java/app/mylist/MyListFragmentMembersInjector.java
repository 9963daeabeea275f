/*
 * Dagger members injector that fills the segmentHelper field of a MyListFragment with a value
 * taken from a SegmentHelper provider each time injectMembers runs.
 */
package app.mylist;

import analytics.SegmentHelper;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.velvevex.main.myneon.MyListFragment;

@DaggerGenerated
@QualifierMetadata
public final class MyListFragmentMembersInjector implements MembersInjector<MyListFragment> {
    public final Provider<SegmentHelper> segmentHelperProvider;

    public MyListFragmentMembersInjector(Provider<SegmentHelper> segmentHelperProvider) {
        this.segmentHelperProvider = segmentHelperProvider;
    }

    public static MembersInjector<MyListFragment> create(Provider<SegmentHelper> segmentHelperProvider) {
        return new MyListFragmentMembersInjector(segmentHelperProvider);
    }

    @Override
    public void injectMembers(MyListFragment instance) {
        // The provider is queried on each call, so each fragment gets whatever its binding yields
        // at that moment.
        injectSegmentHelper(instance, segmentHelperProvider.get());
    }

    @InjectedFieldSignature("nz.co.velvevex.main.myneon.MyListFragment.segmentHelper")
    public static void injectSegmentHelper(MyListFragment instance, SegmentHelper segmentHelper) {
        // A direct field write from another package, so segmentHelper must stay public on
        // MyListFragment.
        instance.segmentHelper = segmentHelper;
    }
}
