/*
 * Builds PlayerViewModel for Dagger from 18 providers: saved state; delegates for actions, episode
 * list, recommendation rail, controls visibility, cast and volume; network and repository
 * services; analytics; review and rating helpers; the thumbnail component; and error handling. The
 * constructor only stores the providers. get() resolves all of them in one fixed order and passes
 * the values to newInstance, which calls the PlayerViewModel constructor. Arguments are matched by
 * position in the constructor, create, get and newInstance, so any change must be made in all
 * four.
 */
package player;

import analytics.SegmentHelper;

import androidx.lifecycle.SavedStateHandle;

import com.brightcove.player.mediacontroller.NeonThumbnailComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.details.InAppRatingsViewModelDelegate;

import app.error.ErrorViewModelDelegate;

import app.extensions.InAppReviewManager;
import app.extensions.NetworkStateManager;

import app.brivenia.NetworkManager;

import nz.co.velvevex.player.PlayerActions;
import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegate;
import nz.co.velvevex.player.PlayerViewModel;
import nz.co.velvevex.player.VolumeSliderViewModelDelegate;

import app.di2.AppConfigRepository;
import app.di2.DownloadRepository;
import app.di2.PlaybackEventRepository;
import app.di2.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
  /**
   * First in every argument list. get() asks this provider on every call, so each view model
   * receives whatever handle the provider returns at that moment.
   */
  public final Provider<SavedStateHandle> stateProvider;

  /**
   * Field names shorten the constructor parameter names (playerActionViewModelDelegateProvider is
   * stored here). Match fields to parameters by position, not by name.
   */
  public final Provider<PlayerActions> playerActionDelegateProvider;

  public final Provider<PlayerEpisodeListViewModelDelegate> episodeListDelegateProvider;

  /**
   * Typed by the RecommendationRailDelegate interface, so the view model receives whichever
   * implementation is bound to it.
   */
  public final Provider<RecommendationRailDelegate> recommendationRailDelegateProvider;

  /**
   * Declared through the interface, so the bound implementation can change without touching this
   * factory.
   */
  public final Provider<PlayerControlsVisibilityDelegate> controlsVisibilityDelegateProvider;

  public final Provider<PlayerCastDelegate> castDelegateProvider;

  public final Provider<VolumeSliderViewModelDelegate> volumeSliderDelegateProvider;

  /**
   * networkManagerProvider and networkStateManagerProvider are separate providers of different
   * types, passed at positions eight and twelve.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  /**
   * The repository providers sit at positions nine to eleven and thirteen, with
   * networkStateManagerProvider between them at twelve.
   */
  public final Provider<PlaybackEventRepository> playbackEventRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  public final Provider<DownloadRepository> downloadRepositoryProvider;

  /**
   * PlayerActivityMembersInjector also supplies SegmentHelper to PlayerActivity. Whether both
   * receive the same object depends on how it is bound.
   */
  public final Provider<SegmentHelper> segmentHelperProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * The media controller's thumbnail component is passed through unchanged as the sixteenth
   * argument.
   */
  public final Provider<NeonThumbnailComponent> thumbnailComponentProvider;

  public final Provider<InAppRatingsViewModelDelegate> inAppRatingsDelegateProvider;

  public final Provider<ErrorViewModelDelegate> errorDelegateProvider;

  /**
   * Only copies references. No provider is called here, so building the factory constructs none of
   * the dependencies.
   */
  public PlayerViewModelFactory(Provider<SavedStateHandle> stateProvider,
      Provider<PlayerActions> playerActionViewModelDelegateProvider,
      Provider<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider,
      Provider<RecommendationRailDelegate> playerRecommendationRailViewModelDelegateProvider,
      Provider<PlayerControlsVisibilityDelegate> playerControlsVisibilityViewModelDelegateProvider,
      Provider<PlayerCastDelegate> playerCastViewModelDelegateProvider,
      Provider<VolumeSliderViewModelDelegate> volumeSliderViewModelDelegateProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SegmentHelper> segmentHelperProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<NeonThumbnailComponent> thumbnailComponentProvider,
      Provider<InAppRatingsViewModelDelegate> inAppRatingsViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.stateProvider = stateProvider;
    this.playerActionDelegateProvider = playerActionViewModelDelegateProvider;
    this.episodeListDelegateProvider = playerEpisodeListViewModelDelegateProvider;
    this.recommendationRailDelegateProvider = playerRecommendationRailViewModelDelegateProvider;
    this.controlsVisibilityDelegateProvider = playerControlsVisibilityViewModelDelegateProvider;
    this.castDelegateProvider = playerCastViewModelDelegateProvider;
    this.volumeSliderDelegateProvider = volumeSliderViewModelDelegateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.playbackEventRepositoryProvider = playbackEventRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.segmentHelperProvider = segmentHelperProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.thumbnailComponentProvider = thumbnailComponentProvider;
    this.inAppRatingsDelegateProvider = inAppRatingsViewModelDelegateProvider;
    this.errorDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Resolves the providers left to right as written, so their side effects and failures happen
    // in that order. A provider that throws aborts the call before PlayerViewModel is built. Each
    // successful call yields a new view model with freshly requested dependencies.
    return newInstance(stateProvider.get(), playerActionDelegateProvider.get(), episodeListDelegateProvider.get(), recommendationRailDelegateProvider.get(), controlsVisibilityDelegateProvider.get(), castDelegateProvider.get(), volumeSliderDelegateProvider.get(), networkManagerProvider.get(), playbackEventRepositoryProvider.get(), profileRepositoryProvider.get(), appConfigRepositoryProvider.get(), networkStateManagerProvider.get(), downloadRepositoryProvider.get(), segmentHelperProvider.get(), inAppReviewManagerProvider.get(), thumbnailComponentProvider.get(), inAppRatingsDelegateProvider.get(), errorDelegateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same 18-argument order.
   */
  public static PlayerViewModelFactory create(Provider<SavedStateHandle> stateProvider,
      Provider<PlayerActions> playerActionViewModelDelegateProvider,
      Provider<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider,
      Provider<RecommendationRailDelegate> playerRecommendationRailViewModelDelegateProvider,
      Provider<PlayerControlsVisibilityDelegate> playerControlsVisibilityViewModelDelegateProvider,
      Provider<PlayerCastDelegate> playerCastViewModelDelegateProvider,
      Provider<VolumeSliderViewModelDelegate> volumeSliderViewModelDelegateProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SegmentHelper> segmentHelperProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<NeonThumbnailComponent> thumbnailComponentProvider,
      Provider<InAppRatingsViewModelDelegate> inAppRatingsViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new PlayerViewModelFactory(stateProvider, playerActionViewModelDelegateProvider, playerEpisodeListViewModelDelegateProvider, playerRecommendationRailViewModelDelegateProvider, playerControlsVisibilityViewModelDelegateProvider, playerCastViewModelDelegateProvider, volumeSliderViewModelDelegateProvider, networkManagerProvider, playbackEventRepositoryProvider, profileRepositoryProvider, appConfigRepositoryProvider, networkStateManagerProvider, downloadRepositoryProvider, segmentHelperProvider, inAppReviewManagerProvider, thumbnailComponentProvider, inAppRatingsViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  /**
   * Static, so a view model can be built from values already at hand without providers.
   */
  public static PlayerViewModel newInstance(SavedStateHandle state,
      PlayerActions playerActionViewModelDelegate,
      PlayerEpisodeListViewModelDelegate playerEpisodeListViewModelDelegate,
      RecommendationRailDelegate playerRecommendationRailViewModelDelegate,
      PlayerControlsVisibilityDelegate playerControlsVisibilityViewModelDelegate,
      PlayerCastDelegate playerCastViewModelDelegate, VolumeSliderViewModelDelegate volumeSliderViewModelDelegate,
      NetworkManager networkManager, PlaybackEventRepository playbackEventRepository,
      ProfileRepository profileRepository, AppConfigRepository appConfigRepository,
      NetworkStateManager networkStateManager, DownloadRepository downloadRepository,
      SegmentHelper segmentHelper, InAppReviewManager inAppReviewManager,
      NeonThumbnailComponent thumbnailComponent,
      InAppRatingsViewModelDelegate inAppRatingsViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    // Passes every argument through unchanged, in the order received.
    return new PlayerViewModel(state, playerActionViewModelDelegate, playerEpisodeListViewModelDelegate, playerRecommendationRailViewModelDelegate, playerControlsVisibilityViewModelDelegate, playerCastViewModelDelegate, volumeSliderViewModelDelegate, networkManager, playbackEventRepository, profileRepository, appConfigRepository, networkStateManager, downloadRepository, segmentHelper, inAppReviewManager, thumbnailComponent, inAppRatingsViewModelDelegate, errorViewModelDelegate);
  }
}
