/*
 * Creates a new PlayerControlsVisibilityDelegateImpl with no dependencies on each get(). create()
 * returns one factory kept in a nested holder class, which is built lazily the first time create()
 * runs.
 */
package player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressStateFactory implements Factory<PlayerControlsVisibilityDelegateImpl> {
  @Override
  public PlayerControlsVisibilityDelegateImpl get() {
    return newInstance();
  }

  public static ProgressStateFactory create() {
    return ProgressStateFactory.AnalyticsTrackerHolder.INSTANCE;
  }

  public static PlayerControlsVisibilityDelegateImpl newInstance() {
    return new PlayerControlsVisibilityDelegateImpl();
  }

  public static final class AnalyticsTrackerHolder {
    public static final ProgressStateFactory INSTANCE = new ProgressStateFactory();
  }
}
