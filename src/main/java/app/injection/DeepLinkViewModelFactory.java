package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.error.ErrorViewModelDelegate;

import app.mylist.NetworkPlaybackSource;

import app.brivenia.NetworkManager;

import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

/**
 * Stores providers, not instances: nothing is resolved until get, and each get builds a new
 * DeepLinkLoadingViewModel.
 */
@app.time.ScopeAnnotation
@app.time.QualifierInfo
@app.time.FactoryInfo
public final class DeepLinkViewModelFactory implements app.time.Factory<DeepLinkLoadingViewModel> {
    public final app.time.Provider<AppConfigRepository> appConfigRepository;

    public final app.time.Provider<ErrorViewModelDelegate> errorViewModelDelegate;

    public final app.time.Provider<SavedStateHandle> handle;

    public final app.time.Provider<NetworkPlaybackSource> myListViewModelDelegate;

    public final app.time.Provider<NetworkManager> networkManager;

    public final app.time.Provider<ProfileRepository> profileRepository;

    /**
     * Parameter order is handle, networkManager, appConfigRepository, profileRepository,
     * myListViewModelDelegate, errorViewModelDelegate; create, newInstance and the view model
     * constructor share it.
     */
    public DeepLinkViewModelFactory(app.time.Provider<SavedStateHandle> handleProvider, app.time.Provider<NetworkManager> networkManagerProvider, app.time.Provider<AppConfigRepository> appConfigRepositoryProvider, app.time.Provider<ProfileRepository> profileRepositoryProvider, app.time.Provider<NetworkPlaybackSource> myListViewModelDelegateProvider, app.time.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        this.handle = handleProvider;
        this.networkManager = networkManagerProvider;
        this.appConfigRepository = appConfigRepositoryProvider;
        this.profileRepository = profileRepositoryProvider;
        this.myListViewModelDelegate = myListViewModelDelegateProvider;
        this.errorViewModelDelegate = errorViewModelDelegateProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static DeepLinkViewModelFactory create(app.time.Provider<SavedStateHandle> handleProvider, app.time.Provider<NetworkManager> networkManagerProvider, app.time.Provider<AppConfigRepository> appConfigRepositoryProvider, app.time.Provider<ProfileRepository> profileRepositoryProvider, app.time.Provider<NetworkPlaybackSource> myListViewModelDelegateProvider, app.time.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {

        return new DeepLinkViewModelFactory(handleProvider, networkManagerProvider, appConfigRepositoryProvider, profileRepositoryProvider, myListViewModelDelegateProvider, errorViewModelDelegateProvider);
    }

    /**
     * Builds a view model from ready instances without providers; get routes through here.
     */
    public static DeepLinkLoadingViewModel newInstance(SavedStateHandle handle, NetworkManager networkManager, AppConfigRepository appConfigRepository, ProfileRepository profileRepository, NetworkPlaybackSource myListViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {

        return new DeepLinkLoadingViewModel(handle, networkManager, appConfigRepository, profileRepository, myListViewModelDelegate, errorViewModelDelegate);
    }

    @Override
    public DeepLinkLoadingViewModel get() {
        return newInstance(this.handle.get(), this.networkManager.get(), this.appConfigRepository.get(), this.profileRepository.get(), this.myListViewModelDelegate.get(), this.errorViewModelDelegate.get());
    }
}
