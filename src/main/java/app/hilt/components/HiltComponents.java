package app.hilt.components;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import analytics.SegmentHelper;

import app.characterdetails.CharacterDetailsViewModel;
import app.characterdetails.CharacterViewModelHolder;
import app.characterdetails.DetailsViewModelModule;
import app.characterdetails.DetailsViewModelProvider;
import app.characterdetails.DetailsViewModelRegistry;
import app.characterdetails.HomeViewModel;
import app.characterdetails.HomeViewModelHolder;
import app.characterdetails.HomeViewModelModule;
import app.details.DetailsComponentHolder;
import app.details.DetailsFragmentHolder;
import app.details.DetailsHiltModule;
import app.error.AppErrorViewModel;
import app.error.AppErrorViewModel_HiltModules;
import app.error.AppErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.error.AppErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword.ForgotPasswordViewModel_HiltModules;
import app.forgotpassword.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.injection.DeepLinkClassHolder;
import app.injection.DeepLinkModule;
import app.injection.DeepLinkTypeHolder;
import app.injection.MainViewModel;
import app.injection.MainViewModelHolder;
import app.injection.MainViewModelModule;
import app.injection.MainViewModelRegistry;
import app.login.LoginViewModel;
import app.login.LoginViewModel_HiltModules;
import app.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.mylist.MyListViewModel;
import app.mylist.MyNeonViewModel;
import app.mylist.TReferenceA;
import app.mylist.TReferenceC;
import app.mylist.TViewModelModule;
import app.mylist.X0ReferenceA;
import app.mylist.X0ReferenceC;
import app.mylist.X0ViewModelModule;
import app.navigation.CategoryDetailViewModelHolder;
import app.navigation.CategoryDetailViewModelModule;
import app.navigation.CategoryDetailViewModelRef;
import app.navigation.CategoryDetailsViewModel;
import app.navigation.SearchViewModel;
import app.navigation.SearchViewModelHolder;
import app.navigation.SearchViewModelModule;
import app.navigation.SearchViewModelRef;
import app.pin.AccountSessionHolder;
import app.pin.AccountSessionModule;
import app.pin.AccountSessionRegistry;
import app.pin.AddPinViewModel;
import app.pin.ForgotPinViewModel;
import app.pin.NetworkedRepositoryHolder;
import app.pin.NetworkedRepositoryModule;
import app.pin.NetworkedRepositoryRegistry;
import app.pin.PinEntryViewModel;
import app.pin.ResetPinEntryViewModel;
import app.pin.SessionRepositoryHolder;
import app.pin.SessionRepositoryModule;
import app.pin.SessionRepositoryRegistry;
import app.pin.SyncManagerHolder;
import app.pin.SyncManagerModule;
import app.pin.SyncManagerRegistry;
import app.settings.AccountViewModelMembers;
import app.settings.AccountViewModelMembersB;
import app.settings.AccountViewModelModule;
import app.settings.CastViewModel;
import app.settings.CastViewModelHiltModule;
import app.settings.CastViewModelHolder;
import app.settings.CastViewModelRegistry;
import app.settings.LogoutViewModel;
import app.settings.LogoutViewModelHiltModule;
import app.settings.LogoutViewModelHolder;
import app.settings.LogoutViewModelRegistry;
import app.settings.ParentalControlsModule;
import app.settings.ParentalControlsViewModelMembers;
import app.settings.ParentalControlsViewModelMembersB;
import app.settings.PlaybackSettingsViewModel;
import app.settings.PlaybackSettingsViewModelMembers;
import app.settings.PlaybackSettingsViewModelMembersB;
import app.settings.PlaybackSettingsViewModelModule;
import app.settings.SettingsScreenViewModel;
import app.settings.SettingsViewModel;
import app.settings.SettingsViewModelMembers;
import app.settings.SettingsViewModelMembersB;
import app.settings.SettingsViewModelModule;
import cast.CastControllerViewModelHiltModule;
import cast.CastLoadingViewModel;
import cast.CastMiniControllerViewModel;
import cast.PlayerViewModelHiltModule;
import cast.PlayerViewModelRefHolder;
import cast.PlayerViewModelRefHolderCopy;
import cast.ViewModelRefHolder;
import cast.ViewModelRefHolderCopy;
import download.MyDownloadsViewModel;
import download.SavedStateViewModelModule;
import download.ViewModelModule;
import download.ViewModelStateModule;
import player.PlayerViewModelHolder;
import player.PlayerViewModelModule;
import profileselector.ProfileEditViewModel;
import profileselector.ProfileEditViewModel_HiltModules;
import profileselector.ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import profileselector.ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import profileselector.ProfileSelectionLoadingViewModel;
import profileselector.ProfileSelectionLoadingViewModel_HiltModules;
import profileselector.ProfileSelectionLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import profileselector.ProfileSelectionLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import profileselector.ProfileSelectorViewModel;
import profileselector.ProfileSelectorViewModel_HiltModules;
import profileselector.ProfileSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import profileselector.ProfileSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import splash.SplashViewModel;
import splash.SplashViewModel_HiltModules;
import splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;


import cast.CastManagerDelegate;
import cast.CastManager;


import okhttp3.OkHttpClient;

import app.data.AccountDataSource;
import app.data.AppConfigLocalDataSource;
import app.data.FlagHolder;
import app.data.OfflineTasksDataSource;
import app.data.DownloadManager;
import app.data.PushNotificationTasksDataSource;

import app.details.DetailsFragmentMembersInjector;
import app.details.ExtrasBottomSheetViewModel;
import app.details.InAppRatingsViewModelDelegateImpl;

import app.time.ProvideAccountDaoFactory;
import app.di.SystemServiceModule_ProvideActivityManagerFactory;
import app.time.ProvideApiClientFactory;
import app.time.ProvideAppDatabaseFactory;
import app.time.ProvideApplicationScopeFactory;
import app.di.SystemServiceModule_ProvideAudioManagerFactory;
import app.time.ProvideConfigSourceFactory;
import app.di.SystemServiceModule_ProvideConnectivityManagerFactory;
import app.time.ProvideDataStoreFactory;
import app.time.ProvideDefaultDispatcherFactory;
import app.time.ProvideDownloadDaoFactory;
import app.time.ProvideHttpClientFactory;
import app.time.ProvideIoDispatcherFactory;
import app.time.ProvideMainDispatcherFactory;
import app.time.ProvideMainImmediateDispatcherFactory;
import app.time.ProvideNetworkMonitorFactory;
import app.di.SystemServiceModule_ProvideNotificationManagerCompatFactory;
import app.time.ProvideSortDividerFactory;

import download.ContentDownloadDelegateImpl;

import app.error.CloseAppViewModelDelegateImpl;
import app.error.ErrorViewModelDelegateImpl;

import app.extensions.FileManager;
import app.extensions.ImgixModelMapper;
import app.extensions.InAppReviewManager;
import app.extensions.NetworkStateManager;
import app.extensions.OfflineVideoManager;
import extensions.YouboraManager;

import app.characterdetails.CharacterDetailsFragmentMembersInjector;
import app.characterdetails.ContinueWatchingDelegateImpl;
import app.characterdetails.HomeFragmentMembersInjector;


import app.injection.MainActivityMembersInjector;

import app.mylist.MyListViewModelDelegateImpl;
import app.mylist.MyListFragmentMembersInjector;
import app.mylist.MyNeonFragmentMembersInjector;

import app.brivenia.AuthorizationInterceptor;
import app.brivenia.MarketingCloudService;
import app.brivenia.NetworkManager;
import app.brivenia.RetryOnErrorInterceptor;

import downloads.DownloadDao;

import player.PlayerControlsVisibilityDelegateImpl;
import player.RecommendationCarouselViewModel;
import player.PlayerActivityMembersInjector;
import player.CastViewModelDelegate;


import nz.co.velvevex.receiver.AddToMyListReceiverMembersInjector;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.TokenRepository;
import app.di2.DownloadRepository;
import app.di2.PlaybackEventRepository;
import app.di2.ProfileRepository;
import app.di2.PushNotificationRepository;

import app.navigation.CategoryDetailFragmentMembersInjector;
import app.navigation.SearchFragmentMembersInjector;

import app.cast.AppConfigSerializer;
import app.cast.AvatarListSerializer;
import app.cast.PlaybackQualityOptionsSerializer;

import app.settings.LogoutViewModelDelegateImpl;

import splash.SplashActivityMembersInjector;

import app.work.CleanupDownloadedImagesWorkerFactory;
import app.work.DeleteExpiredContentWorkerFactory;
import app.work.DownloadDeletionWorkerFactory;
import app.work.DownloadExpirationCheckWorkerFactory;
import app.work.NotificationAddToMyListWorkerFactory;
import app.work.SendOfflinePlaybackEventWorkerFactory;
import app.work.StopAppWorkerFactory;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.View;

import com.brightcove.player.mediacontroller.NeonThumbnailComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import nz.co.velvevex.MyApplication;
import nz.co.velvevex.details.DetailsViewModel;
import nz.co.velvevex.main.DeepLinkLoadingViewModel;
import nz.co.velvevex.player.PlayerViewModel;
import nz.co.velvevex.settings.ParentalControlsViewModel;
import nz.co.velvevex.cast.CastLoadingActivity;
import nz.co.velvevex.database.AccountDao;
import nz.co.velvevex.database.AppDatabase;
import nz.co.velvevex.details.DetailsFragment;
import nz.co.velvevex.login.LoginActivity;
import nz.co.velvevex.main.DeepLinkLoadingActivity;
import nz.co.velvevex.main.MainActivity;
import nz.co.velvevex.main.home.CharacterDetailsFragment;
import nz.co.velvevex.main.home.HomeFragment;
import nz.co.velvevex.main.myneon.MyListFragment;
import nz.co.velvevex.main.myneon.MyNeonFragment;
import nz.co.velvevex.main.search.CategoryDetailFragment;
import nz.co.velvevex.main.search.SearchFragment;
import nz.co.velvevex.mydownload.MyDownloadsFragment;
import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegateImpl;
import nz.co.velvevex.player.PlayerActivity;
import nz.co.velvevex.player.PlayerActionViewModelDelegateImpl;
import nz.co.velvevex.player.VolumeSliderViewModelDelegateImpl;
import nz.co.velvevex.profileselector.ProfileSelectorActivity;
import nz.co.velvevex.receiver.AddToMyListReceiver;
import nz.co.velvevex.settings.SettingsFragment;
import nz.co.velvevex.splash.SplashActivity;
import nz.co.velvevex.work.CleanupDownloadedImagesWorker;
import nz.co.velvevex.work.DeleteExpiredContentWorker;
import nz.co.velvevex.work.DownloadDeletionWorker;
import nz.co.velvevex.work.DownloadExpirationCheckWorker;
import nz.co.velvevex.work.NotificationAddToMyListWorker;
import nz.co.velvevex.work.SendOfflinePlaybackEventWorker;
import nz.co.velvevex.work.StopAppWorker;

import java.util.Map;
import java.util.Set;

/**
 * Dagger component of the application together with its nested activity, fragment, view,
 * view model and service components.
 */
@DaggerGenerated
public final class HiltComponents {

    /**
     * Entry point for the root graph; the returned builder must be given an
     * ApplicationContextModule before build(), or build() throws instead of returning a component.
     */
    public static SingletonBuilder builder() {
        return new SingletonBuilder();
    }

    /**
     * Holds the one module the root component needs. Each build() call makes a separate
     * SingletonCImpl, so building twice from one builder gives two independent sets of root
     * instances that share only the module object.
     */
    public static final class SingletonBuilder {

        /**
         * Stays null until setApplicationContextModule runs; build() checks it then rather than
         * here.
         */
        public ApplicationContextModule applicationContextModule;

        public SingletonBuilder() {
        }

        /**
         * checkNotNull throws NullPointerException on a null argument, so a missing module fails
         * at this call instead of later inside some provider's get(). A second call replaces the
         * earlier value, and the builder returns itself so calls can be chained.
         */
        public SingletonBuilder setApplicationContextModule(
                ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * With the module still unset, checkBuilderRequirement throws IllegalStateException and no
         * providers are created. Every Context handed to the bindings below is read from the
         * module accepted here.
         */
        public AppModules.ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Root component. Its provider fields are assigned once, in the constructor, by initialize and
     * initialize2, and nothing is built until some provider's get() runs. DoubleCheck-wrapped
     * bindings give one instance per SingletonCImpl; the SingleCheck worker-factory providers also
     * cache their value but without locking, and the plain methods below return a new object on
     * every call.
     */
    public static final class SingletonCImpl extends AppModules.ApplicationComponent {
        /**
         * Supplies the OkHttpClient that switch case 3 hands to the ApolloClient factory; built by
         * case 4 from the factory alone.
         */
        public Provider<OkHttpClient> configSourceProvider;

        /**
         * Shared TokenRepository from case 5, built from the application Context only; read by the
         * authorization interceptor, AppConfigRepository, CastManager, the sign-out handler and
         * several view models.
         */
        public Provider<TokenRepository> appPreferencesProvider;

        /**
         * Apollo LoggingInterceptor from case 6. Case 3 passes this Provider object itself, not
         * its value, to the API client factory, so whether and when the interceptor gets created
         * is left to that factory.
         */
        public Provider<com.apollographql.apollo.network.http.LoggingInterceptor> dataStoreProvider;

        /**
         * Apollo NetworkMonitor built from the application Context by case 7; each
         * RetryOnErrorInterceptor wraps this one shared monitor.
         */
        public Provider<com.apollographql.apollo.network.NetworkMonitor> networkMonitorProvider;

        /**
         * Single ApolloClient from case 3. Building it pulls the cached OkHttpClient and network
         * monitor and creates a new authorization interceptor and a new retry interceptor for this
         * one client.
         */
        public Provider<com.apollographql.apollo.ApolloClient> apiClientProvider;

        /**
         * Local config store from case 8, built with three new serializers, the IO dispatcher and
         * a WorkManager obtained through sortDivider().
         */
        public Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider;

        /**
         * NetworkManager from case 2, the most widely shared dependency here. Its first get() runs
         * case 3, which needs cases 4, 5 and 7, and then case 8.
         */
        public Provider<NetworkManager> networkManagerProvider;

        /**
         * Application-wide CoroutineScope from case 10, built on the default dispatcher and shared
         * by every repository and manager that takes a scope.
         */
        public Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider;

        /**
         * NetworkStateManager from case 9, combining the system ConnectivityManager with the
         * shared application scope.
         */
        public Provider<NetworkStateManager> networkStateManagerProvider;

        /**
         * AppConfigRepository from case 12; also handed out directly by getRepository().
         */
        public Provider<AppConfigRepository> appConfigRepositoryProvider;

        /**
         * DownloadManager built from the Context by case 13 and passed to ProfileRepository as its
         * second argument.
         */
        public Provider<DownloadManager> profileLocalDataSourceProvider;

        /**
         * AppDatabase from case 14. accountDao() and downloadDao() ask this database for a DAO on
         * each call, but the database itself is built once per root component.
         */
        public Provider<AppDatabase> appDatabaseProvider;

        /**
         * ProfileRepository from case 11, needing the config repository, the DownloadManager, an
         * AccountDao, the network manager and the application scope.
         */
        public Provider<ProfileRepository> profileRepositoryProvider;

        /**
         * AccountDataSource over the Context from case 16; within this component only
         * AccountRepository uses it.
         */
        public Provider<AccountDataSource> accountLocalDataSourceProvider;

        /**
         * AccountRepository from case 15, built from the account data source, an AccountDao and
         * the network manager.
         */
        public Provider<AccountRepository> accountRepositoryProvider;

        /**
         * Main CoroutineDispatcher from case 18, cached here, while the IO, default and
         * main-immediate dispatchers are fetched from their factories at each use.
         */
        public Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherProvider;

        /**
         * OfflineVideoManager from case 17, which runs with the cached main dispatcher.
         */
        public Provider<OfflineVideoManager> offlineVideoManagerProvider;

        /**
         * OfflineTasksDataSource from case 19, built over a WorkManager.
         */
        public Provider<OfflineTasksDataSource> offlineTasksDataSourceProvider;

        /**
         * FileManager from case 20; the same instance is returned by getApplication().
         */
        public Provider<FileManager> fileManagerProvider;

        /**
         * SegmentHelper from case 21, injected into several activities and fragments and passed to
         * many view models.
         */
        public Provider<SegmentHelper> segmentHelperProvider;

        /**
         * DownloadRepository from case 1 takes thirteen constructor arguments, so its first get()
         * builds root cases 2 through 21, all but case 6, if they do not exist yet.
         */
        public Provider<DownloadRepository> downloadRepositoryProvider;

        /**
         * Worker factories (cases 0, 22, 23 and 24) are cached by SingleCheck. Each factory reads
         * singletonCImpl's repository provider every time create() runs, so a second copy made in
         * a race would still hand out the same repository.
         */
        public Provider<CleanupDownloadedImagesWorkerFactory> cleanupDownloadedImagesWorkerFactoryProvider;

        public Provider<DeleteExpiredContentWorkerFactory> deleteExpiredContentWorkerFactoryProvider;

        public Provider<DownloadDeletionWorkerFactory> downloadDeletionWorkerFactoryProvider;

        /**
         * Like the other worker-factory providers, this one is reached only through the
         * worker-name map built above.
         */
        public Provider<DownloadExpirationCheckWorkerFactory> downloadExpirationCheckWorkerFactoryProvider;

        /**
         * PushNotificationTasksDataSource from case 27, built over a WorkManager like the offline
         * tasks store.
         */
        public Provider<PushNotificationTasksDataSource> pushNotificationTasksDataSourceProvider;

        /**
         * Ktor HttpClient from case 29; within this component it is used only to build
         * MarketingCloudService.
         */
        public Provider<io.ktor.client.HttpClient> httpClientProvider;

        /**
         * MarketingCloudService from case 28, wrapping the shared HTTP client.
         */
        public Provider<MarketingCloudService> marketingCloudServiceProvider;

        /**
         * PushNotificationRepository from case 26, depending on the config store, the push tasks
         * store, the account repository, the marketing service and the scope; it is also injected
         * into AddToMyListReceiver.
         */
        public Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

        /**
         * Case 25; each worker it creates gets the push, profile and network singletons plus a
         * main-immediate dispatcher fetched at that moment.
         */
        public Provider<NotificationAddToMyListWorkerFactory> notificationAddToMyListWorkerFactoryProvider;

        /**
         * PlaybackEventRepository from case 31 depends on DownloadRepository, so its first get()
         * also builds that whole chain.
         */
        public Provider<PlaybackEventRepository> playbackEventRepositoryProvider;

        /**
         * Case 30; its workers need both the download and the playback-event repositories.
         */
        public Provider<SendOfflinePlaybackEventWorkerFactory> sendOfflinePlaybackEventWorkerFactoryProvider;

        /**
         * Case 32; each StopAppWorker gets an ActivityManager looked up at creation.
         */
        public Provider<StopAppWorkerFactory> stopAppWorkerFactoryProvider;

        /**
         * ImgixModelMapper from case 33, constructed with no arguments.
         */
        public Provider<ImgixModelMapper> imgixModelMapperProvider;

        /**
         * CastManager from case 34; MyApplication receives it only through a Lazy, while view
         * models and delegates get it directly.
         */
        public Provider<CastManager> castManagerProvider;

        /**
         * InAppReviewManager from case 35, shared by MainActivity and the Main and Player view
         * models.
         */
        public Provider<InAppReviewManager> inAppReviewManagerProvider;

        /**
         * FlagHolder from case 36, no arguments, shared by the sign-out handler and the profile
         * edit and selector view models.
         */
        public Provider<FlagHolder> avatarDataSourceProvider;

        /**
         * Set by a field initializer, which runs before the constructor body, so initialize() can
         * already pass it to every SwitchingProvider it creates.
         */
        public final SingletonCImpl singletonCImpl = this;

        /**
         * Source of the application Context for every root binding; providers read it only when
         * their get() runs.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * Stores the module first, then assigns all provider fields; no service object is created
         * here, because each SwitchingProvider defers all work to get().
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
            // Both batches must run before any get(): providers set in initialize2 read fields
            // from the first batch, for example case 26 reads accountRepositoryProvider and
            // appConfigLocalDataSourceProvider.
            initialize2(applicationContextModuleParam);
        }

        // Worker class names mapped to the factories that create them.
        public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // The keys are the fully qualified worker class names, and the worker is matched by
            // that name. Renaming or moving a worker class without updating its key here leaves
            // that worker without a factory in this map. The raw (javax.inject.Provider) casts widen each
            // factory-specific provider to the common value type without checking it. The expected
            // size, 7, equals the number of entries.
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(7)
                    .put("nz.co.velvevex.work.CleanupDownloadedImagesWorker", (javax.inject.Provider) cleanupDownloadedImagesWorkerFactoryProvider)
                    .put("nz.co.velvevex.work.DeleteExpiredContentWorker", (javax.inject.Provider) deleteExpiredContentWorkerFactoryProvider)
                    .put("nz.co.velvevex.work.DownloadDeletionWorker", (javax.inject.Provider) downloadDeletionWorkerFactoryProvider)
                    .put("nz.co.velvevex.work.DownloadExpirationCheckWorker", (javax.inject.Provider) downloadExpirationCheckWorkerFactoryProvider)
                    .put("nz.co.velvevex.work.NotificationAddToMyListWorker", (javax.inject.Provider) notificationAddToMyListWorkerFactoryProvider)
                    .put("nz.co.velvevex.work.SendOfflinePlaybackEventWorker", (javax.inject.Provider) sendOfflinePlaybackEventWorkerFactoryProvider)
                    .put("nz.co.velvevex.work.StopAppWorker", (javax.inject.Provider) stopAppWorkerFactoryProvider).build();
        }

        /**
         * Unscoped: each call builds a new delegate, so the CharacterDetails, DeepLinkLoading,
         * Details and Home view models each hold their own over the shared profile, network and
         * SegmentHelper instances.
         */
        public MyListViewModelDelegateImpl myListDelegate() {
            return new MyListViewModelDelegateImpl(profileRepositoryProvider.get(), networkManagerProvider.get(), segmentHelperProvider.get());
        }

        /**
         * Looks up NotificationManagerCompat from the application Context on every call; nothing
         * caches the result.
         */
        public NotificationManagerCompat notificationManagerCompat() {
            return SystemServiceModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * New CastViewModelDelegate per call around the one shared CastManager;
         * CastLoadingViewModel and PlayerViewModel each receive their own.
         */
        public CastViewModelDelegate playerCastDelegate() {
            return new CastViewModelDelegate(castManagerProvider.get());
        }

        /**
         * Built per call, but only case 3 calls it, and case 3 runs once because apiClientProvider
         * is DoubleCheck-wrapped, so one retry interceptor ends up in the client.
         */
        public RetryOnErrorInterceptor retryOnErrorInterceptor() {
            return new RetryOnErrorInterceptor(networkMonitorProvider.get());
        }

        /**
         * Each PlayerViewModel gets its own volume delegate over an AudioManager obtained for that
         * construction.
         */
        public VolumeSliderViewModelDelegateImpl volumeController() {
            return new VolumeSliderViewModelDelegateImpl(audioManager());
        }

        /**
         * Returns a WorkManager for the application Context, obtained anew on each call; cases 8,
         * 19 and 27 each call it once when they run.
         */
        public androidx.work.WorkManager sortDivider() {
            return ProvideSortDividerFactory.provideSortDivider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * A fresh builder per request; it still needs a Service before its build() succeeds.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Entry point for the broadcast receiver; its two members are set by
         * injectAddToMyListReceiver below.
         */
        @Override
        public void inject(AddToMyListReceiver addToMyListReceiver) {
            injectAddToMyListReceiver(addToMyListReceiver);
        }

        /**
         * Hands out the root AppConfigRepository; the first call builds cases 12, 8, 5, 2 and 9
         * along with their own dependencies.
         */
        @Override
        public AppConfigRepository getRepository() {
            return appConfigRepositoryProvider.get();
        }

        /**
         * Delegates to injectMyApplication, where the CastManager is handed over lazily so it is
         * not built during application injection.
         */
        @Override
        public void inject(MyApplication myApplication) {
            injectMyApplication(myApplication);
        }

        /**
         * Contributes no values: the returned set is always empty.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Returns the shared FileManager from case 20.
         */
        @Override
        public FileManager getApplication() {
            return fileManagerProvider.get();
        }

        /**
         * Each call starts a new retained component with its own lifecycle, so the caller must
         * keep the returned object for retained bindings to persist.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Each call asks the cached database for an AccountDao; cases 11 and 15 call it once
         * apiece.
         */
        public AccountDao accountDao() {
            return ProvideAccountDaoFactory.provideAccountDao(appDatabaseProvider.get());
        }

        /**
         * ActivityManager looked up from the Context on every call; used by appCloser() and by
         * each StopAppWorker.
         */
        public ActivityManager activityManager() {
            return SystemServiceModule_ProvideActivityManagerFactory.provideActivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * System AudioManager fetched per call; within this component only volumeController() asks
         * for it.
         */
        public AudioManager audioManager() {
            return SystemServiceModule_ProvideAudioManagerFactory.provideAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * This is built fresh for each API client over the shared TokenRepository.
         */
        public AuthorizationInterceptor authorizationInterceptor() {
            return new AuthorizationInterceptor(appPreferencesProvider.get());
        }

        /**
         * CastManagerDelegate is a different type from CastViewModelDelegate; each call wraps the
         * shared CastManager anew for a CastMiniControllerViewModel.
         */
        public CastManagerDelegate castControlDelegate() {
            return new CastManagerDelegate(castManagerProvider.get());
        }

        /**
         * New per call with an ActivityManager looked up for it; AppErrorViewModel and
         * SplashViewModel each receive one.
         */
        public CloseAppViewModelDelegateImpl appCloser() {
            return new CloseAppViewModelDelegateImpl(activityManager());
        }

        /**
         * Only NetworkStateManager in case 9 calls this, and that case is cached, so the lookup
         * happens once per root component.
         */
        public ConnectivityManager connectivityManager() {
            return SystemServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * New per call, combining the download and account repositories; DetailsViewModel and
         * MyDownloadsViewModel each get their own.
         */
        public ContentDownloadDelegateImpl downloadDelegate() {
            return new ContentDownloadDelegateImpl(downloadRepositoryProvider.get(), accountRepositoryProvider.get());
        }

        /**
         * New per call over the shared ProfileRepository; HomeViewModel and MyNeonViewModel each
         * get their own.
         */
        public ContinueWatchingDelegateImpl continueWatchingDelegate() {
            return new ContinueWatchingDelegateImpl(profileRepositoryProvider.get());
        }

        /**
         * Only DownloadRepository in case 1 calls this, passing the DAO from the cached database.
         */
        public DownloadDao downloadDao() {
            return ProvideDownloadDaoFactory.provideDownloadDao(appDatabaseProvider.get());
        }

        /**
         * The most widely used unscoped method: almost every view model receives its own
         * ErrorViewModelDelegateImpl, so no two view models hold the same delegate instance, while
         * all of them share one SegmentHelper.
         */
        public ErrorViewModelDelegateImpl errorHandler() {
            return new ErrorViewModelDelegateImpl(segmentHelperProvider.get());
        }

        /**
         * Builds the worker map afresh and wraps it in a HiltWorkerFactory. The map stores the
         * providers themselves, so no worker factory is created at this point, and a worker whose
         * class name is absent from the map has no factory here.
         */
        public HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        /**
         * New per call over the network manager and ProfileRepository; used by DetailsViewModel
         * and PlayerViewModel.
         */
        public InAppRatingsViewModelDelegateImpl episodeLoader() {
            return new InAppRatingsViewModelDelegateImpl(networkManagerProvider.get(), profileRepositoryProvider.get());
        }

        /**
         * Assigns the first 25 provider fields. Only SwitchingProvider objects are made; each
         * DoubleCheck or SingleCheck wrapper caches whatever its get() first returns.
         */
        public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // Ids do not follow field order. Each id must name the switch case that builds this
            // field's type; otherwise get() returns an object of another class, which surfaces as
            // a ClassCastException only where the caller uses it.
            this.configSourceProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
            this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<TokenRepository>(singletonCImpl, 5));
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<com.apollographql.apollo.network.http.LoggingInterceptor>(singletonCImpl, 6));
            this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<com.apollographql.apollo.network.NetworkMonitor>(singletonCImpl, 7));
            this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<com.apollographql.apollo.ApolloClient>(singletonCImpl, 3));
            this.appConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigLocalDataSource>(singletonCImpl, 8));
            this.networkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManager>(singletonCImpl, 2));
            this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(singletonCImpl, 10));
            this.networkStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStateManager>(singletonCImpl, 9));
            this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 12));
            this.profileLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 13));
            this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 14));
            this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 11));
            this.accountLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataSource>(singletonCImpl, 16));
            this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 15));
            this.mainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 18));
            this.offlineVideoManagerProvider = DoubleCheck.provider(new SwitchingProvider<OfflineVideoManager>(singletonCImpl, 17));
            this.offlineTasksDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OfflineTasksDataSource>(singletonCImpl, 19));
            this.fileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(singletonCImpl, 20));
            this.segmentHelperProvider = DoubleCheck.provider(new SwitchingProvider<SegmentHelper>(singletonCImpl, 21));
            this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 1));
            // SingleCheck rather than DoubleCheck: the factory is cached after first use, but
            // concurrent first calls may each create one.
            this.cleanupDownloadedImagesWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<CleanupDownloadedImagesWorkerFactory>(singletonCImpl, 0));
            this.deleteExpiredContentWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteExpiredContentWorkerFactory>(singletonCImpl, 22));
            this.downloadDeletionWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadDeletionWorkerFactory>(singletonCImpl, 23));
            this.downloadExpirationCheckWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadExpirationCheckWorkerFactory>(singletonCImpl, 24));
        }

        /**
         * Second batch of provider fields; like initialize, it creates only the SwitchingProvider
         * wrappers.
         */
        public final void initialize2(final ApplicationContextModule applicationContextModuleParam) {
            this.pushNotificationTasksDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationTasksDataSource>(singletonCImpl, 27));
            this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<io.ktor.client.HttpClient>(singletonCImpl, 29));
            this.marketingCloudServiceProvider = DoubleCheck.provider(new SwitchingProvider<MarketingCloudService>(singletonCImpl, 28));
            // Id 26 builds the repository itself; ids 27, 28 and 29 supply its tasks store, its
            // marketing service and that service's HTTP client.
            this.pushNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationRepository>(singletonCImpl, 26));
            this.notificationAddToMyListWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<NotificationAddToMyListWorkerFactory>(singletonCImpl, 25));
            this.playbackEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackEventRepository>(singletonCImpl, 31));
            this.sendOfflinePlaybackEventWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendOfflinePlaybackEventWorkerFactory>(singletonCImpl, 30));
            this.stopAppWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<StopAppWorkerFactory>(singletonCImpl, 32));
            this.imgixModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<ImgixModelMapper>(singletonCImpl, 33));
            this.castManagerProvider = DoubleCheck.provider(new SwitchingProvider<CastManager>(singletonCImpl, 34));
            this.inAppReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewManager>(singletonCImpl, 35));
            this.avatarDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FlagHolder>(singletonCImpl, 36));
        }

        /**
         * Sets the receiver's two members and returns the same instance, so callers may ignore the
         * result.
         */
        @CanIgnoreReturnValue
        public final AddToMyListReceiver injectAddToMyListReceiver(AddToMyListReceiver instance) {
            // NotificationManagerCompat is looked up fresh for each receiver, while the push
            // repository is the shared root instance.
            AddToMyListReceiverMembersInjector.injectNotificationManagerCompat(instance, notificationManagerCompat());
            AddToMyListReceiverMembersInjector.injectPushNotificationRepository(instance, pushNotificationRepositoryProvider.get());
            return instance;
        }

        /**
         * Fills MyApplication's members in this order: worker factory, mapper, config repository,
         * then a lazy CastManager.
         */
        @CanIgnoreReturnValue
        public final MyApplication injectMyApplication(MyApplication instance) {
            // The worker map holds the seven worker-factory providers as they are, so the
            // factories themselves are made only when a worker is first created.
            MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            MyApplication_MembersInjector.injectImgixModelMapper(instance, imgixModelMapperProvider.get());
            // Forces AppConfigRepository and its chain (config store, tokens, network manager and
            // API client, network state) to be built during application injection.
            MyApplication_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
            // DoubleCheck.lazy over an already cached provider: the CastManager is built on the
            // first Lazy.get() and is the same instance every other CastManager user receives.
            MyApplication_MembersInjector.injectCastManagerLazy(instance, DoubleCheck.lazy(castManagerProvider));
            return instance;
        }

        /**
         * Builds a sign-out handler over nine collaborators on every call; AppErrorViewModel,
         * LogoutViewModel and SplashViewModel each get their own. A call forces creation of
         * CastManager, the push repository and DownloadRepository if they do not exist yet.
         */
        public LogoutViewModelDelegateImpl signOutHandler() {
            return new LogoutViewModelDelegateImpl(segmentHelperProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), downloadRepositoryProvider.get(), pushNotificationRepositoryProvider.get(), avatarDataSourceProvider.get(), appPreferencesProvider.get(), castManagerProvider.get(), ProvideMainImmediateDispatcherFactory.provideMainImmediateDispatcher());
        }

        /**
         * Root-scope factory: one class serves every root binding by switching on id. get() builds
         * a new object on each call; reuse comes only from the DoubleCheck or SingleCheck wrapper
         * around it.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            /**
             * Picks the switch case; the cases handled are 0 through 36.
             */
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Each case reads its dependencies from singletonCImpl's provider fields, so one
                // get() can trigger others recursively; for example, case 12 pulls cases 8, 5, 2
                // and 9.
                switch (id) {
                    case 0:
                        // A factory is returned instead of a worker. HiltWorkerFactory finds it by
                        // worker class name and calls create(), which builds a new worker and
                        // re-reads downloadRepositoryProvider each time, always getting the shared
                        // repository.
                        return (T) new CleanupDownloadedImagesWorkerFactory() {
                            @Override
                            public CleanupDownloadedImagesWorker create(Context context, WorkerParameters params) {
                                return new CleanupDownloadedImagesWorker(context, params, singletonCImpl.downloadRepositoryProvider.get());
                            }
                        };

                    case 1:
                        // The application Context is the last argument; the IO dispatcher comes
                        // straight from its factory instead of a cached provider.
                        return (T) new DownloadRepository(singletonCImpl.networkManagerProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.downloadDao(), singletonCImpl.offlineVideoManagerProvider.get(), ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.applicationScopeProvider.get(), singletonCImpl.offlineTasksDataSourceProvider.get(), singletonCImpl.fileManagerProvider.get(), singletonCImpl.segmentHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 2:
                        return (T) new NetworkManager(singletonCImpl.apiClientProvider.get(), singletonCImpl.appConfigLocalDataSourceProvider.get());

                    case 3:
                        // Passes the LoggingInterceptor Provider rather than an instance. The two
                        // interceptors come from unscoped methods but are built once, because this
                        // case is cached by DoubleCheck.
                        return (T) ProvideApiClientFactory.provideApiClient(singletonCImpl.configSourceProvider.get(), singletonCImpl.authorizationInterceptor(), singletonCImpl.dataStoreProvider, singletonCImpl.retryOnErrorInterceptor());

                    case 4:
                        // Takes no inputs: the OkHttpClient is built entirely by its factory.
                        return (T) ProvideConfigSourceFactory.provideConfigSource();

                    case 5:
                        // Only the Context is needed, so tokens can be read without any network
                        // dependency being built.
                        return (T) new TokenRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 6:
                        return (T) ProvideDataStoreFactory.provideDataStore();

                    case 7:
                        return (T) ProvideNetworkMonitorFactory.provideNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 8:
                        // Three new serializer instances per construction; since this case is
                        // cached, the config store owns exactly one of each.
                        return (T) new AppConfigLocalDataSource(new AppConfigSerializer(), new PlaybackQualityOptionsSerializer(), new AvatarListSerializer(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.sortDivider());

                    case 9:
                        // Needs case 10's scope and a ConnectivityManager fetched for this
                        // construction.
                        return (T) new NetworkStateManager(singletonCImpl.connectivityManager(), singletonCImpl.applicationScopeProvider.get());

                    case 10:
                        // The scope is built on the default dispatcher, and because this case is
                        // cached every caller shares this one scope.
                        return (T) ProvideApplicationScopeFactory.provideApplicationScope(ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

                    case 11:
                        // Needs AppConfigRepository (12), DownloadManager (13), an AccountDao from
                        // the database (14), the network manager (2) and the scope (10).
                        return (T) new ProfileRepository(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.profileLocalDataSourceProvider.get(), singletonCImpl.accountDao(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.applicationScopeProvider.get());

                    case 12:
                        // Needs the config store, tokens, network manager and network state, so a
                        // first call triggers cases 8, 5, 2 and 9, with case 2 itself pulling case
                        // 3.
                        return (T) new AppConfigRepository(singletonCImpl.appConfigLocalDataSourceProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.networkStateManagerProvider.get());

                    case 13:
                        return (T) new DownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 14:
                        return (T) ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 15:
                        // Needs the account data source (16), an AccountDao from the database (14)
                        // and the network manager (2).
                        return (T) new AccountRepository(singletonCImpl.accountLocalDataSourceProvider.get(), singletonCImpl.accountDao(), singletonCImpl.networkManagerProvider.get());

                    case 16:
                        return (T) new AccountDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 17:
                        // Runs on the cached main dispatcher from case 18.
                        return (T) new OfflineVideoManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mainDispatcherProvider.get());

                    case 18:
                        return (T) ProvideMainDispatcherFactory.provideMainDispatcher();

                    case 19:
                        // Gets its own WorkManager reference through sortDivider().
                        return (T) new OfflineTasksDataSource(singletonCImpl.sortDivider());

                    case 20:
                        return (T) new FileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ProvideIoDispatcherFactory.provideIoDispatcher());

                    case 21:
                        // Depends on AppConfigRepository and ProfileRepository, so injecting
                        // SegmentHelper anywhere builds both of those chains as well.
                        return (T) new SegmentHelper(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.applicationScopeProvider.get());

                    case 22:
                        // Same pattern as case 0: each create() builds a new worker over the
                        // shared DownloadRepository.
                        return (T) new DeleteExpiredContentWorkerFactory() {
                            @Override
                            public DeleteExpiredContentWorker create(Context context, WorkerParameters params) {
                                return new DeleteExpiredContentWorker(context, params, singletonCImpl.downloadRepositoryProvider.get());
                            }
                        };

                    case 23:
                        // Same pattern as case 0, for deletion workers.
                        return (T) new DownloadDeletionWorkerFactory() {
                            @Override
                            public DownloadDeletionWorker create(Context context, WorkerParameters params) {
                                return new DownloadDeletionWorker(context, params, singletonCImpl.downloadRepositoryProvider.get());
                            }
                        };

                    case 24:
                        // Same pattern as case 0, for expiration-check workers.
                        return (T) new DownloadExpirationCheckWorkerFactory() {
                            @Override
                            public DownloadExpirationCheckWorker create(Context context, WorkerParameters params) {
                                return new DownloadExpirationCheckWorker(context, params, singletonCImpl.downloadRepositoryProvider.get());
                            }
                        };

                    case 25:
                        return (T) new NotificationAddToMyListWorkerFactory() {
                            @Override
                            public NotificationAddToMyListWorker create(Context context, WorkerParameters params) {
                                // Each worker gets the push, profile and network singletons plus a
                                // main-immediate dispatcher obtained on this call.
                                return new NotificationAddToMyListWorker(context, params, singletonCImpl.pushNotificationRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.networkManagerProvider.get(), ProvideMainImmediateDispatcherFactory.provideMainImmediateDispatcher());
                            }
                        };

                    case 26:
                        // Needs the config store (8), push tasks store (27), AccountRepository
                        // (15), marketing service (28) and scope (10).
                        return (T) new PushNotificationRepository(singletonCImpl.appConfigLocalDataSourceProvider.get(), singletonCImpl.pushNotificationTasksDataSourceProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.marketingCloudServiceProvider.get(), singletonCImpl.applicationScopeProvider.get());

                    case 27:
                        return (T) new PushNotificationTasksDataSource(singletonCImpl.sortDivider());

                    case 28:
                        // Wraps the cached HTTP client from case 29.
                        return (T) new MarketingCloudService(singletonCImpl.httpClientProvider.get());

                    case 29:
                        // Takes no inputs: the Ktor client is built entirely by its factory.
                        return (T) ProvideHttpClientFactory.provideHttpClient();

                    case 30:
                        return (T) new SendOfflinePlaybackEventWorkerFactory() {
                            @Override
                            public SendOfflinePlaybackEventWorker create(Context context, WorkerParameters params) {
                                // Needs both DownloadRepository and PlaybackEventRepository, and
                                // the latter holds the same DownloadRepository instance.
                                return new SendOfflinePlaybackEventWorker(context, params, singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.playbackEventRepositoryProvider.get());
                            }
                        };

                    case 31:
                        // Needs the network manager, the scope and DownloadRepository, so the
                        // first call builds case 1's whole chain too.
                        return (T) new PlaybackEventRepository(singletonCImpl.networkManagerProvider.get(), singletonCImpl.applicationScopeProvider.get(), singletonCImpl.downloadRepositoryProvider.get());

                    case 32:
                        return (T) new StopAppWorkerFactory() {
                            @Override
                            public StopAppWorker create(Context context, WorkerParameters params) {
                                // The only worker factory whose worker receives no cached
                                // dependency: each StopAppWorker gets an ActivityManager looked up
                                // on that call.
                                return new StopAppWorker(context, params, singletonCImpl.activityManager());
                            }
                        };

                    case 33:
                        return (T) new ImgixModelMapper();

                    case 34:
                        // Eight arguments: the Context, four shared repositories (config, account,
                        // profile, tokens), SegmentHelper, a main-immediate dispatcher fetched
                        // here, and the application scope.
                        return (T) new CastManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.segmentHelperProvider.get(), ProvideMainImmediateDispatcherFactory.provideMainImmediateDispatcher(), singletonCImpl.applicationScopeProvider.get());

                    case 35:
                        return (T) new InAppReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 36:
                        // No-argument construction; caching in DoubleCheck makes this one
                        // FlagHolder shared by all its users.
                        return (T) new FlagHolder();

                    default:
                        // Reached only for an id no case handles; the AssertionError carries that
                        // id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component: keeps only the root link, so code built here reaches root instances
     * through it; the Service passed in is checked by the builder but not stored.
     */
    public static final class ServiceCImpl extends AppModules.ViewComponent {
        public final ServiceCImpl serviceCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Retained component: holds one ActivityRetainedLifecycle per instance, and every
     * ActivityCImpl and ViewModelCImpl built from it keeps a reference back to it.
     */
    public static final class ActivityRetainedCImpl extends AppModules.ReceiverComponent {
        /**
         * DoubleCheck-wrapped, so getActivityRetainedLifecycle() returns the same lifecycle for
         * the whole life of this component.
         */
        public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            initialize(savedStateHandleHolderParam);
        }

        /**
         * A new builder per call, tied to this retained component so all activities built from it
         * share its lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * The only binding this component adds is the lifecycle.
         */
        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Serves only id 0; it carries both parent links to match the other switching providers'
         * constructors.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Any other id fails fast with the id in the error.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The lifecycle comes from a factory that takes no inputs.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * View-model component: one is built per view-model request and holds that request's
     * SavedStateHandle. Its providers are not wrapped in DoubleCheck, so each get() constructs a
     * new view model.
     */
    public static final class ViewModelCImpl extends AppModules.FragmentComponent {
        /**
         * The provider fields correspond one-to-one to switch ids 0 through 29 in declaration
         * order.
         */
        public Provider<LoginViewModel> loginViewModelProvider;

        public Provider<AppErrorViewModel> appErrorViewModelProvider;

        public Provider<CastLoadingViewModel> castLoadingViewModelProvider;

        public Provider<CastMiniControllerViewModel> castMiniControllerViewModelProvider;

        public Provider<CategoryDetailsViewModel> categoryDetailsViewModelProvider;

        public Provider<CharacterDetailsViewModel> characterDetailsViewModelProvider;

        public Provider<CastViewModel> castViewModelProvider;

        public Provider<DeepLinkLoadingViewModel> deepLinkLoadingViewModelProvider;

        public Provider<DetailsViewModel> detailsViewModelProvider;

        public Provider<SettingsScreenViewModel> settingsScreenViewModelProvider;

        public Provider<ForgotPinViewModel> forgotPinViewModelProvider;

        public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<AddPinViewModel> addPinViewModelProvider;

        public Provider<LogoutViewModel> logoutViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<MyDownloadsViewModel> myDownloadsViewModelProvider;

        public Provider<MyListViewModel> myListViewModelProvider;

        public Provider<MyNeonViewModel> myNeonViewModelProvider;

        public Provider<ParentalControlsViewModel> parentalControlsViewModelProvider;

        public Provider<PinEntryViewModel> pinEntryViewModelProvider;

        public Provider<PlaybackSettingsViewModel> playbackSettingsViewModelProvider;

        public Provider<PlayerViewModel> playerViewModelProvider;

        public Provider<ProfileEditViewModel> profileEditViewModelProvider;

        public Provider<ProfileSelectionLoadingViewModel> profileSelectionLoadingViewModelProvider;

        public Provider<ProfileSelectorViewModel> profileSelectorViewModelProvider;

        public Provider<ResetPinEntryViewModel> resetPinEntryViewModelProvider;

        public Provider<SearchViewModel> searchViewModelProvider;

        public Provider<SettingsViewModel> settingsViewModelProvider;

        public Provider<SplashViewModel> splashViewModelProvider;

        public final ViewModelCImpl viewModelCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The handle given by the builder; passed to each view model whose constructor takes one,
         * which are cases 2, 4, 5, 7, 8, 12, 15, 19, 22, 23, 24 and 29.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Both initialize calls run inside the constructor, so every provider field is set before
         * getHiltViewModelMap can hand any of them out.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * Builds a class-name-keyed map on every call; LazyClassKeyMap matches a requested Class
         * by its name, so each key must be the exact fully qualified name of the class its
         * provider builds. The expected size, 30, equals the number of entries, and a key paired
         * with the wrong provider would return the wrong view model.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(30)
                    .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) loginViewModelProvider)
                    .put(AppErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appErrorViewModelProvider)
                    .put(PlayerViewModelRefHolder.viewModelClassName, (javax.inject.Provider) castLoadingViewModelProvider)
                    .put(ViewModelRefHolder.viewModelClassName, (javax.inject.Provider) castMiniControllerViewModelProvider)
                    .put(CategoryDetailViewModelHolder.viewModelClassName, (javax.inject.Provider) categoryDetailsViewModelProvider)
                    .put(DetailsViewModelRegistry.className, (javax.inject.Provider) characterDetailsViewModelProvider)
                    .put(CastViewModelHolder.viewModelClassName, (javax.inject.Provider) castViewModelProvider)
                    .put(DeepLinkClassHolder.className, (javax.inject.Provider) deepLinkLoadingViewModelProvider)
                    .put(DetailsFragmentHolder.fragmentClassName, (javax.inject.Provider) detailsViewModelProvider)
                    .put(SettingsViewModelMembers.viewModelClassName, (javax.inject.Provider) settingsScreenViewModelProvider)
                    .put(NetworkedRepositoryHolder.qualifiedName, (javax.inject.Provider) forgotPinViewModelProvider)
                    .put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) forgotPasswordViewModelProvider)
                    .put(HomeViewModelHolder.className, (javax.inject.Provider) homeViewModelProvider)
                    .put(SyncManagerHolder.qualifiedName, (javax.inject.Provider) addPinViewModelProvider)
                    .put(LogoutViewModelHolder.viewModelClassName, (javax.inject.Provider) logoutViewModelProvider)
                    .put(MainViewModelHolder.className, (javax.inject.Provider) mainViewModelProvider)
                    .put(SavedStateViewModelModule.className, (javax.inject.Provider) myDownloadsViewModelProvider)
                    .put(TReferenceA.tClassName, (javax.inject.Provider) myListViewModelProvider)
                    .put(X0ReferenceA.x0ClassName, (javax.inject.Provider) myNeonViewModelProvider)
                    .put(ParentalControlsViewModelMembers.viewModelClassName, (javax.inject.Provider) parentalControlsViewModelProvider)
                    .put(AccountSessionHolder.qualifiedName, (javax.inject.Provider) pinEntryViewModelProvider)
                    .put(PlaybackSettingsViewModelMembers.viewModelClassName, (javax.inject.Provider) playbackSettingsViewModelProvider)
                    .put(PlayerViewModelHolder.playerViewModelClassName, (javax.inject.Provider) playerViewModelProvider)
                    .put(ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) profileEditViewModelProvider)
                    .put(ProfileSelectionLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) profileSelectionLoadingViewModelProvider)
                    .put(ProfileSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) profileSelectorViewModelProvider)
                    .put(SessionRepositoryHolder.qualifiedName, (javax.inject.Provider) resetPinEntryViewModelProvider)
                    .put(SearchViewModelHolder.viewModelClassName, (javax.inject.Provider) searchViewModelProvider)
                    .put(AccountViewModelMembers.viewModelClassName, (javax.inject.Provider) settingsViewModelProvider)
                    .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) splashViewModelProvider).build());
        }

        /**
         * No assisted-injection view models are registered: the map is always empty.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Assigns ids 0 through 24; nothing is constructed until a provider's get() runs.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.appErrorViewModelProvider = new SwitchingProvider<AppErrorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.castLoadingViewModelProvider = new SwitchingProvider<CastLoadingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.castMiniControllerViewModelProvider = new SwitchingProvider<CastMiniControllerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.categoryDetailsViewModelProvider = new SwitchingProvider<CategoryDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.characterDetailsViewModelProvider = new SwitchingProvider<CharacterDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.castViewModelProvider = new SwitchingProvider<CastViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.deepLinkLoadingViewModelProvider = new SwitchingProvider<DeepLinkLoadingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.detailsViewModelProvider = new SwitchingProvider<DetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.settingsScreenViewModelProvider = new SwitchingProvider<SettingsScreenViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.forgotPinViewModelProvider = new SwitchingProvider<ForgotPinViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.forgotPasswordViewModelProvider = new SwitchingProvider<ForgotPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.addPinViewModelProvider = new SwitchingProvider<AddPinViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.logoutViewModelProvider = new SwitchingProvider<LogoutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.myDownloadsViewModelProvider = new SwitchingProvider<MyDownloadsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.myListViewModelProvider = new SwitchingProvider<MyListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.myNeonViewModelProvider = new SwitchingProvider<MyNeonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.parentalControlsViewModelProvider = new SwitchingProvider<ParentalControlsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.pinEntryViewModelProvider = new SwitchingProvider<PinEntryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.playbackSettingsViewModelProvider = new SwitchingProvider<PlaybackSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.playerViewModelProvider = new SwitchingProvider<PlayerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.profileEditViewModelProvider = new SwitchingProvider<ProfileEditViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.profileSelectionLoadingViewModelProvider = new SwitchingProvider<ProfileSelectionLoadingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
        }

        /**
         * Ids 25 through 29; with initialize this covers all 30 providers the map above reads.
         */
        public final void initialize2(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.profileSelectorViewModelProvider = new SwitchingProvider<ProfileSelectorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.resetPinEntryViewModelProvider = new SwitchingProvider<ResetPinEntryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
        }

        /**
         * New per call, from the application Context and the IO dispatcher; only PlayerViewModel
         * in case 22 uses it.
         */
        public NeonThumbnailComponent neonThumbnailComponent() {
            return new NeonThumbnailComponent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * View-model factory: each get() builds a new view model from root singletons, delegates
         * made fresh for it, and this component's savedStateHandle.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            /**
             * Ranges over 0 to 29, matching the field order in ViewModelCImpl.
             */
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Shared repositories come from singletonCImpl's cached providers, while helpers
                // such as errorHandler() are created anew for each view model.
                switch (id) {
                    case 0:
                        // Seven arguments: six shared root instances (config, network, account,
                        // profile, tokens, SegmentHelper) and a new error handler.
                        return (T) new LoginViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.segmentHelperProvider.get(), singletonCImpl.errorHandler());

                    case 1:
                        // Receives a new app closer and a new sign-out handler, so constructing it
                        // builds CastManager and DownloadRepository if they do not exist yet.
                        return (T) new AppErrorViewModel(singletonCImpl.appCloser(), singletonCImpl.signOutHandler());

                    case 2:
                        // Gets the saved-state handle, four shared instances including
                        // CastManager, and new cast and error delegates.
                        return (T) new CastLoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.castManagerProvider.get(), singletonCImpl.playerCastDelegate(), singletonCImpl.errorHandler());

                    case 3:
                        // The episode-list delegate is created here with new, so it is not shared
                        // with any other view model, including PlayerViewModel's own.
                        return (T) new CastMiniControllerViewModel(singletonCImpl.castControlDelegate(), new PlayerEpisodeListViewModelDelegateImpl(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.errorHandler());

                    case 4:
                        return (T) new CategoryDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.errorHandler());

                    case 5:
                        return (T) new CharacterDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.myListDelegate(), singletonCImpl.errorHandler());

                    case 6:
                        // Needs only AppConfigRepository and CastManager; no error handler.
                        return (T) new CastViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.castManagerProvider.get());

                    case 7:
                        return (T) new DeepLinkLoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.myListDelegate(), singletonCImpl.errorHandler());

                    case 8:
                        // Eleven arguments: the handle, five shared root instances (network,
                        // CastManager, profile, playback events, network state), a new
                        // ExtrasBottomSheetViewModel, and four fresh delegates (my-list, error,
                        // download, ratings).
                        return (T) new DetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.castManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.playbackEventRepositoryProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.myListDelegate(), new ExtrasBottomSheetViewModel(), singletonCImpl.errorHandler(), singletonCImpl.downloadDelegate(), singletonCImpl.episodeLoader());

                    case 9:
                        return (T) new SettingsScreenViewModel(singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.errorHandler());

                    case 10:
                        // Gets the application Context directly rather than through any
                        // repository.
                        return (T) new ForgotPinViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkManagerProvider.get(), singletonCImpl.errorHandler());

                    case 11:
                        return (T) new ForgotPasswordViewModel(singletonCImpl.networkManagerProvider.get(), singletonCImpl.errorHandler());

                    case 12:
                        // Takes the default dispatcher fetched at construction, six shared
                        // repositories, and fresh continue-watching, my-list and error delegates.
                        return (T) new HomeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.playbackEventRepositoryProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.pushNotificationRepositoryProvider.get(), ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), singletonCImpl.continueWatchingDelegate(), singletonCImpl.myListDelegate(), singletonCImpl.errorHandler());

                    case 13:
                        return (T) new AddPinViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.errorHandler());

                    case 14:
                        // Wraps only a new sign-out handler.
                        return (T) new LogoutViewModel(singletonCImpl.signOutHandler());

                    case 15:
                        // Receives a NotificationManagerCompat looked up at construction along
                        // with shared cast, profile, account, review and push instances.
                        return (T) new MainViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.castManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.inAppReviewManagerProvider.get(), singletonCImpl.notificationManagerCompat(), singletonCImpl.pushNotificationRepositoryProvider.get(), singletonCImpl.errorHandler());

                    case 16:
                        // The download delegate and the repository it wraps share the same
                        // DownloadRepository instance passed here.
                        return (T) new MyDownloadsViewModel(singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.downloadDelegate());

                    case 17:
                        return (T) new MyListViewModel(singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.errorHandler());

                    case 18:
                        return (T) new MyNeonViewModel(singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.playbackEventRepositoryProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.continueWatchingDelegate());

                    case 19:
                        // Takes only the handle and the account repository; no error handler.
                        return (T) new ParentalControlsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get());

                    case 20:
                        // Takes the Context and network manager only; no error handler.
                        return (T) new PinEntryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkManagerProvider.get());

                    case 21:
                        return (T) new PlaybackSettingsViewModel(singletonCImpl.appConfigRepositoryProvider.get());

                    case 22:
                        // Eighteen arguments: the handle, four objects created here with new, four
                        // from unscoped root methods (cast, volume, ratings, error),
                        // neonThumbnailComponent(), and eight shared root instances.
                        return (T) new PlayerViewModel(viewModelCImpl.savedStateHandle, new PlayerActionViewModelDelegateImpl(), new PlayerEpisodeListViewModelDelegateImpl(), new RecommendationCarouselViewModel(), new PlayerControlsVisibilityDelegateImpl(), singletonCImpl.playerCastDelegate(), singletonCImpl.volumeController(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.playbackEventRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.segmentHelperProvider.get(), singletonCImpl.inAppReviewManagerProvider.get(), viewModelCImpl.neonThumbnailComponent(), singletonCImpl.episodeLoader(), singletonCImpl.errorHandler());

                    case 23:
                        // Shares the root FlagHolder and TokenRepository with the sign-out handler
                        // and ProfileSelectorViewModel.
                        return (T) new ProfileEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.avatarDataSourceProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.segmentHelperProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.errorHandler());

                    case 24:
                        return (T) new ProfileSelectionLoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.segmentHelperProvider.get(), singletonCImpl.errorHandler());

                    case 25:
                        return (T) new ProfileSelectorViewModel(singletonCImpl.networkManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.avatarDataSourceProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.errorHandler());

                    case 26:
                        // Same dependencies as PinEntryViewModel: the Context and network manager.
                        return (T) new ResetPinEntryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkManagerProvider.get());

                    case 27:
                        return (T) new SearchViewModel(singletonCImpl.networkManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.segmentHelperProvider.get(), singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.errorHandler());

                    case 28:
                        // Needs only three shared repositories and no error handler.
                        return (T) new SettingsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get());

                    case 29:
                        // Thirteen arguments touching most root bindings; constructing it builds
                        // DownloadRepository, the push repository and, through signOutHandler(),
                        // CastManager if they do not exist yet.
                        return (T) new SplashViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.networkStateManagerProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.segmentHelperProvider.get(), singletonCImpl.pushNotificationRepositoryProvider.get(), singletonCImpl.appCloser(), singletonCImpl.errorHandler(), singletonCImpl.signOutHandler());

                    default:
                        // Reached only for an id outside 0 to 29.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity component: one per Activity, holding that Activity for its activity-scoped manager
     * and handing out builders for fragments, views and view models.
     */
    public static final class ActivityCImpl extends AppModules.SingletonComponent {
        /**
         * Cached per ActivityCImpl, so each activity component gets its own manager bound to its
         * Activity.
         */
        public Provider<YouboraManager> youboraManagerProvider;

        public final ActivityCImpl activityCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final Activity activity;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;
            initialize(activityParam);
        }

        /**
         * Combines this activity's key map with a new ViewModelCBuilder on the same retained
         * component; both are rebuilt on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Injects nothing: this activity receives no members from this component.
         */
        @Override
        public void inject(CastLoadingActivity castLoadingActivity) {
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Each view component built from this builder shares this activity's parent links.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Injects nothing for this activity.
         */
        @Override
        public void inject(ProfileSelectorActivity profileSelectorActivity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Marks which view-model classes the factory may create, keyed by class name, each value
         * coming from its module's method. These names come from holder classes separate from
         * those used in getHiltViewModelMap, so both sets of strings must name the same 30 classes
         * for a view model to be found and built.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(30)
                    .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide())
                    .put(AppErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppErrorViewModel_HiltModules.KeyModule.provide())
                    .put(PlayerViewModelRefHolderCopy.viewModelClassName, PlayerViewModelHiltModule.PlayerViewModelEnabledModule.provideEnabled())
                    .put(ViewModelRefHolderCopy.viewModelClassName, CastControllerViewModelHiltModule.CastViewModelEnabledModule.provideEnabled())
                    .put(CategoryDetailViewModelRef.viewModelClassName, CategoryDetailViewModelModule.CategoryDetailViewModelKeysModule.provide())
                    .put(DetailsViewModelProvider.className, DetailsViewModelModule.DetailsViewModelKeyModule.providesKeySetEnabled())
                    .put(CastViewModelRegistry.viewModelClassName, CastViewModelHiltModule.CastViewModelKeyModule.isEnabled())
                    .put(DeepLinkTypeHolder.className, DeepLinkModule.DeepLinkProvidesModule.provideEnabled())
                    .put(DetailsComponentHolder.fragmentClassName, DetailsHiltModule.FlagModule.isEnabled())
                    .put(SettingsViewModelMembersB.viewModelClassName, SettingsViewModelModule.SettingsEnabledBinding.isEnabled())
                    .put(NetworkedRepositoryRegistry.qualifiedName, NetworkedRepositoryModule.NetworkedRepositoryKeys.provideEnabled())
                    .put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide())
                    .put(CharacterViewModelHolder.className, HomeViewModelModule.ViewModelKeyModule.providesKeySetEnabled())
                    .put(SyncManagerRegistry.qualifiedName, SyncManagerModule.SyncManagerKeys.provideEnabled())
                    .put(LogoutViewModelRegistry.viewModelClassName, LogoutViewModelHiltModule.LogoutViewModelKeyModule.isEnabled())
                    .put(MainViewModelRegistry.className, MainViewModelModule.MainViewModelProvidesModule.provideEnabled())
                    .put(ViewModelStateModule.className, ViewModelModule.ViewModelEnabledModule.isEnabled())
                    .put(TReferenceC.tClassName, TViewModelModule.FlagModule.provideFlag())
                    .put(X0ReferenceC.x0ClassName, X0ViewModelModule.FlagModule.provideFlag())
                    .put(ParentalControlsViewModelMembersB.viewModelClassName, ParentalControlsModule.ParentalControlsEnabledBinding.isEnabled())
                    .put(AccountSessionRegistry.qualifiedName, AccountSessionModule.AccountSessionKeys.provideEnabled())
                    .put(PlaybackSettingsViewModelMembersB.viewModelClassName, PlaybackSettingsViewModelModule.PlaybackSettingsEnabledBinding.isEnabled())
                    .put(PlayerViewModelHolder.playerViewModelClassName, PlayerViewModelModule.KeySetModule.provideEnabled())
                    .put(ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileEditViewModel_HiltModules.KeyModule.provide())
                    .put(ProfileSelectionLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSelectionLoadingViewModel_HiltModules.KeyModule.provide())
                    .put(ProfileSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSelectorViewModel_HiltModules.KeyModule.provide())
                    .put(SessionRepositoryRegistry.qualifiedName, SessionRepositoryModule.SessionRepositoryKeys.provideEnabled())
                    .put(SearchViewModelRef.viewModelClassName, SearchViewModelModule.SearchViewModelKeysModule.provide())
                    .put(AccountViewModelMembersB.viewModelClassName, AccountViewModelModule.AccountEnabledBinding.isEnabled())
                    .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).build());
        }

        @Override
        public void inject(DeepLinkLoadingActivity deepLinkLoadingActivity) {
        }

        @Override
        public void inject(LoginActivity loginActivity) {
        }

        /**
         * Sets the activity-scoped manager and SegmentHelper through injectPlayerActivity.
         */
        @Override
        public void injectInto(PlayerActivity playerActivity) {
            injectPlayerActivity(playerActivity);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Returns the bare builder; the caller must still supply a SavedStateHandle and
         * ViewModelLifecycle before build().
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * The only binding this component caches; nothing is built until the first get().
         */
        public final void initialize(final Activity activityParam) {
            this.youboraManagerProvider = DoubleCheck.provider(new SwitchingProvider<YouboraManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
        }

        @CanIgnoreReturnValue
        public final MainActivity injectMainActivity(MainActivity instance) {
            // The review manager is the shared root instance, not an activity-scoped one.
            MainActivityMembersInjector.injectInAppReviewManager(instance, singletonCImpl.inAppReviewManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final PlayerActivity injectPlayerActivity(PlayerActivity instance) {
            // The first get() builds the manager for this component's Activity; later calls within
            // the same component reuse it.
            PlayerActivityMembersInjector.injectYouboraManager(instance, youboraManagerProvider.get());
            PlayerActivityMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SplashActivity injectSplashActivity(SplashActivity instance) {
            // NotificationManagerCompat is looked up fresh for each injection.
            SplashActivityMembersInjector.injectNotificationManagerCompat(instance, singletonCImpl.notificationManagerCompat());
            return instance;
        }

        /**
         * Serves only id 0, building the activity-scoped manager.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ActivityCImpl activityCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Builds the manager from this component's Activity and four shared root
                // instances.
                return (T) new YouboraManager(activityCImpl.activity, singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.networkStateManagerProvider.get());
            }
        }
    }

    /**
     * View component: holds parent links only; the View is checked by the builder but not stored,
     * and no bindings are added.
     */
    public static final class ViewCImpl extends AppModules.ServiceComponent {
        public final ViewCImpl viewCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Fragment component: one per Fragment; it caches no bindings, and every injection reads root
     * instances.
     */
    public static final class FragmentCImpl extends AppModules.ViewModelComponent {
        public final FragmentCImpl fragmentCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Fragments reuse their activity's factory, so a fragment's view models come from the same
         * key map and retained component as the activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Injects nothing for this fragment.
         */
        @Override
        public void injectDownloads(MyDownloadsFragment myDownloadsFragment) {
        }

        @Override
        public void injectCharacterDetails(CharacterDetailsFragment characterDetailsFragment) {
            injectCharacterDetailsFragment(characterDetailsFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Each view-in-fragment component keeps links to this fragment component and all its
            // parents.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        /**
         * Injects nothing for this fragment.
         */
        @Override
        public void inject(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectMyListFragment(MyListFragment myListFragment) {
            injectMyListFragment2(myListFragment);
        }

        @Override
        public void injectMyNeonFragment(MyNeonFragment myNeonFragment) {
            injectMyNeonFragment2(myNeonFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            injectHomeFragment2(homeFragment);
        }

        @Override
        public void inject(CategoryDetailFragment categoryDetailFragment) {
            injectCategoryDetailFragment(categoryDetailFragment);
        }

        @Override
        public void injectFragment(DetailsFragment detailsFragment) {
            injectDetailsFragment(detailsFragment);
        }

        /**
         * Each fragment injector below sets only SegmentHelper, except HomeFragment, which also
         * receives a NotificationManagerCompat.
         */
        @CanIgnoreReturnValue
        public final CategoryDetailFragment injectCategoryDetailFragment(
                CategoryDetailFragment instance) {
            CategoryDetailFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final CharacterDetailsFragment injectCharacterDetailsFragment(
                CharacterDetailsFragment instance) {
            CharacterDetailsFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DetailsFragment injectDetailsFragment(DetailsFragment instance) {
            DetailsFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final HomeFragment injectHomeFragment2(HomeFragment instance) {
            // The notification manager is looked up per injection, while SegmentHelper is the
            // shared root instance.
            HomeFragmentMembersInjector.injectNotificationManagerCompat(instance, singletonCImpl.notificationManagerCompat());
            HomeFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MyListFragment injectMyListFragment2(MyListFragment instance) {
            MyListFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MyNeonFragment injectMyNeonFragment2(MyNeonFragment instance) {
            MyNeonFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SearchFragment injectSearchFragment(SearchFragment instance) {
            SearchFragmentMembersInjector.injectSegmentHelper(instance, singletonCImpl.segmentHelperProvider.get());
            return instance;
        }
    }

    /**
     * View-inside-fragment component: parent links only; the View is checked by the builder and
     * then dropped.
     */
    public static final class ViewWithFragmentCImpl extends AppModules.ActivityComponent {
        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builder for ServiceCImpl; a non-null Service must be set before build().
     */
    public static final class ServiceCBuilder implements AppModules.ViewComponent.Builder {
        public Service service;

        public final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppModules.ViewComponent build() {
            // Throws IllegalStateException when service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builder for ViewModelCImpl; both the SavedStateHandle and the ViewModelLifecycle must be set
     * before build().
     */
    public static final class ViewModelCBuilder implements AppModules.FragmentComponent.Builder {
        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public AppModules.FragmentComponent build() {
            // Either seed missing makes build() throw before any view-model provider exists.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle is rejected here with NullPointerException; a later call replaces the
            // earlier handle.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Builder for ViewCImpl; a non-null View must be set before build().
     */
    public static final class ViewCBuilder implements AppModules.ServiceComponent.Builder {
        public View view;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AppModules.ServiceComponent build() {
            // Throws IllegalStateException when view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Builder for ViewWithFragmentCImpl, tied to one fragment component; a View must be set before
     * build().
     */
    public static final class ViewWithFragmentCBuilder implements AppModules.ActivityComponent.Builder {
        public View view;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public AppModules.ActivityComponent build() {
            // Throws IllegalStateException when view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Builder for FragmentCImpl; a non-null Fragment must be set before build().
     */
    public static final class FragmentCBuilder implements AppModules.ViewModelComponent.Builder {
        public Fragment fragment;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AppModules.ViewModelComponent build() {
            // Throws IllegalStateException when fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for ActivityCImpl; activity() rejects null and build() rejects an Activity that was
     * never set.
     */
    public static final class ActivityCBuilder implements AppModules.SingletonComponent.Builder {
        public Activity activity;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppModules.SingletonComponent build() {
            // Each successful build() makes a new ActivityCImpl, with its own cached
            // activity-scoped manager.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builder for ActivityRetainedCImpl; a non-null SavedStateHandleHolder must be set before
     * build().
     */
    public static final class ActivityRetainedCBuilder implements AppModules.ReceiverComponent.Builder {
        public SavedStateHandleHolder savedStateHandleHolder;

        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppModules.ReceiverComponent build() {
            // Throws IllegalStateException when savedStateHandleHolder() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
