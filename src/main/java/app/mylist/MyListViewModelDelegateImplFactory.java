/*
 * Dagger factory that builds a MyListViewModelDelegateImpl from a ProfileRepository, a
 * NetworkManager and a SegmentHelper, each pulled from its provider. The component obtains the
 * factory through create, and every get call builds a new delegate. newInstance offers the same
 * construction to callers that already hold the three dependencies.
 */
package app.mylist;

import analytics.SegmentHelper;

import app.brivenia.NetworkManager;

import app.di2.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyListViewModelDelegateImplFactory implements Factory<MyListViewModelDelegateImpl> {
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<NetworkManager> networkManagerProvider;

    public final Provider<SegmentHelper> segmentHelperProvider;

    public MyListViewModelDelegateImplFactory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<SegmentHelper> segmentHelperProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.segmentHelperProvider = segmentHelperProvider;
    }

    @Override
    public MyListViewModelDelegateImpl get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor
        // order; nothing is cached here.
        return newInstance(profileRepositoryProvider.get(), networkManagerProvider.get(), segmentHelperProvider.get());
    }

    public static MyListViewModelDelegateImplFactory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<SegmentHelper> segmentHelperProvider) {
        return new MyListViewModelDelegateImplFactory(profileRepositoryProvider, networkManagerProvider, segmentHelperProvider);
    }

    public static MyListViewModelDelegateImpl newInstance(ProfileRepository profileRepository,
                                                          NetworkManager networkManager, SegmentHelper segmentHelper) {
        // Shared by get and by outside callers, so the constructor is called from one place.
        return new MyListViewModelDelegateImpl(profileRepository, networkManager, segmentHelper);
    }
}
