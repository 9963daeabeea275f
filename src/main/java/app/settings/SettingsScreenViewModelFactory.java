/*
 * Dagger factory that makes SettingsScreenViewModel from seven stored providers. create wraps the
 * constructor, get pulls one value from each provider, and provideViewModel passes them on by
 * position, so all four share one parameter order. Both metadata annotations are empty, meaning no
 * scope and no qualifiers, so each dependency is matched by its type alone.
 */
package app.settings;

import app.brivenia.NetworkManager;
import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.DownloadRepository;
import app.di2.ProfileRepository;
import app.error.ErrorViewModelDelegate;
import app.extensions.NetworkStateManager;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

/**
 * Each get resolves all seven providers and returns a new SettingsScreenViewModel; no instance is
 * cached here.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SettingsScreenViewModelFactory implements Factory<SettingsScreenViewModel> {
    /**
     * Providers are stored, not resolved, so dependencies are fetched only when get runs.
     */
    public final Provider<NetworkStateManager> networkStateManagerProvider;

    /**
     * The view model reads both of its settings flows from this repository and sends both saves to
     * it.
     */
    public final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public final Provider<NetworkManager> networkManagerProvider;

    /**
     * The account, profile and download repositories are fetched fresh from their providers on
     * each get, like the rest.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<DownloadRepository> downloadRepositoryProvider;

    /**
     * The view model forwards its ErrorViewModelDelegate members to this object, including the
     * exceptionHandler its setters launch with.
     */
    public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

    /**
     * Stores each provider as given without any check, so a null provider fails only when get
     * calls it.
     */
    public SettingsScreenViewModelFactory(
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<DownloadRepository> downloadRepositoryProvider,
            Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
    }

    /**
     * Static factory method, taking the same arguments in the same order as the constructor.
     */
    public static SettingsScreenViewModelFactory create(
            Provider<NetworkStateManager> networkStateManagerProvider,
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<DownloadRepository> downloadRepositoryProvider,
            Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        // Adds no logic beyond the constructor and gives a static way to build the factory with
        // the same seven arguments.
        return new SettingsScreenViewModelFactory(
                networkStateManagerProvider,
                appConfigRepositoryProvider,
                networkManagerProvider,
                accountRepositoryProvider,
                profileRepositoryProvider,
                downloadRepositoryProvider,
                errorViewModelDelegateProvider);
    }

    /**
     * Argument order must match the SettingsScreenViewModel constructor.
     */
    public static SettingsScreenViewModel provideViewModel(
            NetworkStateManager networkStateManager,
            AppConfigRepository appConfigRepository,
            NetworkManager networkManager,
            AccountRepository accountRepository,
            ProfileRepository profileRepository,
            DownloadRepository downloadRepository,
            ErrorViewModelDelegate errorViewModelDelegate) {
        // Builds a new view model on each call and keeps no reference to it. All seven parameter
        // types differ, so swapping two arguments is a compile error rather than a silent
        // miswiring.
        return new SettingsScreenViewModel(
                networkStateManager,
                appConfigRepository,
                networkManager,
                accountRepository,
                profileRepository,
                downloadRepository,
                errorViewModelDelegate);
    }

    /**
     * A provider that throws stops the call before the constructor runs, so no view model is
     * built.
     */
    @Override
    public SettingsScreenViewModel get() {
        // Providers are resolved left to right in argument order, which matters if any of them has
        // side effects.
        return provideViewModel(
                networkStateManagerProvider.get(),
                appConfigRepositoryProvider.get(),
                networkManagerProvider.get(),
                accountRepositoryProvider.get(),
                profileRepositoryProvider.get(),
                downloadRepositoryProvider.get(),
                errorViewModelDelegateProvider.get());
    }
}
