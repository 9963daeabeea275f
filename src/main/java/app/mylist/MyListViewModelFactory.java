/*
 * Dagger factory that builds MyListViewModel from four providers. The constructor and create only
 * store them. Each get() pulls one instance from every provider and hands them to newInstance,
 * which calls the MyListViewModel constructor directly.
 */
package app.mylist;

import app.brivenia.NetworkManager;

import app.di2.ProfileRepository;

import app.error.ErrorViewModelDelegate;

import app.extensions.NetworkStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds MyListViewModel; the empty scope metadata means each get() constructs a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyListViewModelFactory implements Factory<MyListViewModel> {
    /**
     * The providers are public and final, set once in the constructor and read on every get().
     */
    public final Provider<NetworkStateManager> networkStateManagerProvider;

    public final Provider<NetworkManager> networkManagerProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

    /**
     * Only stores providers; nothing is resolved until get() runs.
     */
    public MyListViewModelFactory(
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<NetworkManager> networkManagerProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
    }

    @Override
    public MyListViewModel get() {
        // Dependencies are resolved on each call in constructor order; a throwing provider stops
        // creation.
        return newInstance(networkStateManagerProvider.get(), networkManagerProvider.get(), profileRepositoryProvider.get(), errorViewModelDelegateProvider.get());
    }

    /**
     * A static alternative to the constructor, with the same parameters in the same order; each
     * call returns a new factory.
     */
    public static MyListViewModelFactory create(
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<NetworkManager> networkManagerProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        return new MyListViewModelFactory(networkStateManagerProvider, networkManagerProvider, profileRepositoryProvider, errorViewModelDelegateProvider);
    }

    /**
     * Argument order must match the MyListViewModel constructor; get() relies on it.
     */
    public static MyListViewModel newInstance(NetworkStateManager networkStateManager,
                                              NetworkManager networkManager,
                                              ProfileRepository profileRepository, ErrorViewModelDelegate errorViewModelDelegate) {
        // Takes ready instances rather than providers, so it can build a view model without a
        // factory object.
        return new MyListViewModel(networkStateManager, networkManager, profileRepository, errorViewModelDelegate);
    }
}
