/*
 * Dagger factory for MyNeonViewModel. It keeps nine providers, one for each constructor argument,
 * and on each get call pulls one value from every provider and passes them to the constructor
 * through newInstance. The component makes the factory through create. Nothing is cached, so each
 * get builds a new view model, and whether its dependencies are shared depends on how their
 * bindings are scoped.
 */
package app.mylist;

import app.brivenia.NetworkManager;

import app.characterdetails.ContinueWatchingDelegate;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.DownloadRepository;
import app.di2.PlaybackEventRepository;
import app.di2.ProfileRepository;

import app.error.ErrorViewModelDelegate;

import app.extensions.NetworkStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyNeonViewModelFactory implements Factory<MyNeonViewModel> {
    /**
     * The nine provider fields follow the order of the view model's constructor parameters, which
     * get relies on when it passes values along.
     */
    public final Provider<NetworkStateManager> networkStateManagerProvider;

    public final Provider<NetworkManager> networkManagerProvider;

    public final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<PlaybackEventRepository> playbackEventRepositoryProvider;

    public final Provider<DownloadRepository> downloadRepositoryProvider;

    public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

    public final Provider<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider;

    /**
     * Stores the providers without checking them; a null provider shows up only as a
     * NullPointerException when get runs.
     */
    public MyNeonViewModelFactory(
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
            Provider<DownloadRepository> downloadRepositoryProvider,
            Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
            Provider<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider) {
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.playbackEventRepositoryProvider = playbackEventRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
        // The fields are final, so once construction ends every get call sees all nine set.
        this.continueWatchingViewModelDelegateProvider = continueWatchingViewModelDelegateProvider;
    }

    @Override
    public MyNeonViewModel get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order;
        // if one throws, the later ones are not called and no view model is built.
        return newInstance(networkStateManagerProvider.get(), networkManagerProvider.get(), appConfigRepositoryProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), playbackEventRepositoryProvider.get(), downloadRepositoryProvider.get(), errorViewModelDelegateProvider.get(), continueWatchingViewModelDelegateProvider.get());
    }

    /**
     * Static entry point for the generated component; it does the same as calling the constructor.
     */
    public static MyNeonViewModelFactory create(
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
            Provider<DownloadRepository> downloadRepositoryProvider,
            Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
            Provider<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider) {
        return new MyNeonViewModelFactory(networkStateManagerProvider, networkManagerProvider, appConfigRepositoryProvider, accountRepositoryProvider, profileRepositoryProvider, playbackEventRepositoryProvider, downloadRepositoryProvider, errorViewModelDelegateProvider, continueWatchingViewModelDelegateProvider);
    }

    /**
     * Builds the view model from dependencies already in hand, bypassing the providers; get routes
     * through here as well.
     */
    public static MyNeonViewModel newInstance(NetworkStateManager networkStateManager,
                                              NetworkManager networkManager,
                                              AppConfigRepository appConfigRepository,
                                              AccountRepository accountRepository,
                                              ProfileRepository profileRepository,
                                              PlaybackEventRepository playbackEventRepository,
                                              DownloadRepository downloadRepository,
                                              ErrorViewModelDelegate errorViewModelDelegate, ContinueWatchingDelegate continueWatchingViewModelDelegate) {
        // The argument order must match MyNeonViewModel's constructor; changing that constructor
        // means updating this call, newInstance's parameters, the fields, the constructor above
        // and create.
        return new MyNeonViewModel(networkStateManager, networkManager, appConfigRepository, accountRepository, profileRepository, playbackEventRepository, downloadRepository, errorViewModelDelegate, continueWatchingViewModelDelegate);
    }
}
