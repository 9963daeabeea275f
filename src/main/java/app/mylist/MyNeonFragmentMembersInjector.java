/*
 * Dagger members injector that sets the segmentHelper field of a MyNeonFragment from a
 * SegmentHelper provider on every injectMembers call.
 */
package app.mylist;

import analytics.SegmentHelper;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.velvevex.main.myneon.MyNeonFragment;

@DaggerGenerated
@QualifierMetadata
public final class MyNeonFragmentMembersInjector implements MembersInjector<MyNeonFragment> {
    public final Provider<SegmentHelper> segmentHelperProvider;

    public MyNeonFragmentMembersInjector(Provider<SegmentHelper> segmentHelperProvider) {
        this.segmentHelperProvider = segmentHelperProvider;
    }

    public static MembersInjector<MyNeonFragment> create(Provider<SegmentHelper> segmentHelperProvider) {
        return new MyNeonFragmentMembersInjector(segmentHelperProvider);
    }

    @Override
    public void injectMembers(MyNeonFragment instance) {
        // A fresh provider lookup per call; whether fragments share one SegmentHelper depends on
        // that binding's scope.
        injectSegmentHelper(instance, segmentHelperProvider.get());
    }

    @InjectedFieldSignature("nz.co.velvevex.main.myneon.MyNeonFragment.segmentHelper")
    public static void injectSegmentHelper(MyNeonFragment instance, SegmentHelper segmentHelper) {
        // Written directly across packages, so the field on MyNeonFragment has to remain public.
        instance.segmentHelper = segmentHelper;
    }
}
