package player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.player.PlayerActionDelegate;

/**
 * Every get() returns a new PlayerActionDelegate with no dependencies. create() always returns the
 * shared PlayerDelegateHolder instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerSessionFactory implements Factory<PlayerActionDelegate> {
  @Override
  public PlayerActionDelegate get() {
    return newInstance();
  }

  public static PlayerSessionFactory create() {
    return PlayerSessionFactory.PlayerDelegateHolder.INSTANCE;
  }

  public static PlayerActionDelegate newInstance() {
    return new PlayerActionDelegate();
  }

  public static final class PlayerDelegateHolder {
    public static final PlayerSessionFactory INSTANCE = new PlayerSessionFactory();
  }
}
