package player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every get() returns a new RecommendationCarouselViewModel built without dependencies. create()
 * always returns the single instance held by PlayerPresenterHolder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodeListDelegateFactory implements Factory<RecommendationCarouselViewModel> {
  @Override
  public RecommendationCarouselViewModel get() {
    return newInstance();
  }

  public static EpisodeListDelegateFactory create() {
    return EpisodeListDelegateFactory.PlayerPresenterHolder.INSTANCE;
  }

  public static RecommendationCarouselViewModel newInstance() {
    return new RecommendationCarouselViewModel();
  }

  public static final class PlayerPresenterHolder {
    public static final EpisodeListDelegateFactory INSTANCE = new EpisodeListDelegateFactory();
  }
}
