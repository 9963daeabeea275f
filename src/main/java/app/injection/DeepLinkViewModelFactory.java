/*
 * Builds the deep-link loading view model from six providers. create and the constructor only
 * store the providers. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor directly. newInstance can also be called on
 * its own with ready objects, without any providers.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.error.ErrorViewModelDelegate;

import app.mylist.NetworkPlaybackSource;

import app.brivenia.NetworkManager;

import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DeepLinkViewModelFactory implements dagger.internal.Factory<DeepLinkLoadingViewModel> {
    /**
     * Providers are kept instead of their values, so each get receives whatever instance the
     * provider decides to return, fresh or shared.
     */
    public final dagger.internal.Provider<AppConfigRepository> appConfigRepository;

    public final dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegate;

    public final dagger.internal.Provider<SavedStateHandle> handle;

    public final dagger.internal.Provider<NetworkPlaybackSource> myListViewModelDelegate;

    public final dagger.internal.Provider<NetworkManager> networkManager;

    public final dagger.internal.Provider<ProfileRepository> profileRepository;

    /**
     * The parameter order is handle, network manager, app config, profile, playback source, error
     * delegate. It matches newInstance and the view model constructor, while the fields are
     * declared in a different order, so edits must follow the parameter list, not the field list.
     * No provider is called here.
     */
    public DeepLinkViewModelFactory(dagger.internal.Provider<SavedStateHandle> handleProvider, dagger.internal.Provider<NetworkManager> networkManagerProvider, dagger.internal.Provider<AppConfigRepository> appConfigRepositoryProvider, dagger.internal.Provider<ProfileRepository> profileRepositoryProvider, dagger.internal.Provider<NetworkPlaybackSource> myListViewModelDelegateProvider, dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        this.handle = handleProvider;
        this.networkManager = networkManagerProvider;
        this.appConfigRepository = appConfigRepositoryProvider;
        this.profileRepository = profileRepositoryProvider;
        this.myListViewModelDelegate = myListViewModelDelegateProvider;
        this.errorViewModelDelegate = errorViewModelDelegateProvider;
    }

    /**
     * Static counterpart of the constructor with identical parameters; every parameter has a
     * distinct type, so a wrong argument order fails to compile instead of wiring the wrong
     * dependency.
     */
    public static DeepLinkViewModelFactory create(dagger.internal.Provider<SavedStateHandle> handleProvider, dagger.internal.Provider<NetworkManager> networkManagerProvider, dagger.internal.Provider<AppConfigRepository> appConfigRepositoryProvider, dagger.internal.Provider<ProfileRepository> profileRepositoryProvider, dagger.internal.Provider<NetworkPlaybackSource> myListViewModelDelegateProvider, dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {

        return new DeepLinkViewModelFactory(handleProvider, networkManagerProvider, appConfigRepositoryProvider, profileRepositoryProvider, myListViewModelDelegateProvider, errorViewModelDelegateProvider);
    }

    public static DeepLinkLoadingViewModel newInstance(SavedStateHandle handle, NetworkManager networkManager, AppConfigRepository appConfigRepository, ProfileRepository profileRepository, NetworkPlaybackSource myListViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {

        return new DeepLinkLoadingViewModel(handle, networkManager, appConfigRepository, profileRepository, myListViewModelDelegate, errorViewModelDelegate);
    }

    @Override
    public DeepLinkLoadingViewModel get() {
        // Java evaluates the arguments left to right, so providers are called in parameter order
        // and an exception from one leaves the later ones uncalled. Every call returns a new view
        // model.
        return newInstance(this.handle.get(), this.networkManager.get(), this.appConfigRepository.get(), this.profileRepository.get(), this.myListViewModelDelegate.get(), this.errorViewModelDelegate.get());
    }
}
