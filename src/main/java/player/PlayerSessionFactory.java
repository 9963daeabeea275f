/*
 * Supplies PlayerActionViewModelDelegateImpl instances to Dagger. Because the factory holds no
 * state, one instance serves every caller.
 */
package player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.player.PlayerActionViewModelDelegateImpl;

/**
 * Every get() returns a new PlayerActionViewModelDelegateImpl with no dependencies. create() always returns the
 * shared PlayerDelegateHolder instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerSessionFactory implements Factory<PlayerActionViewModelDelegateImpl> {
  @Override
  public PlayerActionViewModelDelegateImpl get() {
    return newInstance();
  }

  public static PlayerSessionFactory create() {
    // The holder class is initialized only on the first create() call, so the single factory is
    // built lazily. JVM class initialization guarantees it is built once even across threads.
    return PlayerSessionFactory.PlayerDelegateHolder.INSTANCE;
  }

  /**
   * Static, so a delegate can be built without going through a factory. get() funnels through it.
   */
  public static PlayerActionViewModelDelegateImpl newInstance() {
    return new PlayerActionViewModelDelegateImpl();
  }

  public static final class PlayerDelegateHolder {
    public static final PlayerSessionFactory INSTANCE = new PlayerSessionFactory();
  }
}
