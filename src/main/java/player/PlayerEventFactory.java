/*
 * Dependency-free factory. get() returns a new PlayerEpisodeListViewModelDelegateImpl on each
 * call. create() returns one factory kept in a nested holder class, which is built the first time
 * create() runs.
 */
package player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegateImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerEventFactory implements Factory<PlayerEpisodeListViewModelDelegateImpl> {
  @Override
  public PlayerEpisodeListViewModelDelegateImpl get() {
    return newInstance();
  }

  public static PlayerEventFactory create() {
    return PlayerEventFactory.PlayerConfigHolder.INSTANCE;
  }

  public static PlayerEpisodeListViewModelDelegateImpl newInstance() {
    return new PlayerEpisodeListViewModelDelegateImpl();
  }

  public static final class PlayerConfigHolder {
    public static final PlayerEventFactory INSTANCE = new PlayerEventFactory();
  }
}
