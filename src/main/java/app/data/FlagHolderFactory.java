/*
 * Dagger factory for FlagHolder, which has no dependencies, so the factory holds no state and one
 * copy serves all callers.
 */
package app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlagHolderFactory implements Factory<FlagHolder> {
  @Override
  public FlagHolder get() {
    // Builds a new FlagHolder on each call; the factory itself does not share instances.
    return createFlagHolder();
  }

  public static FlagHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlagHolder createFlagHolder() {
    return new FlagHolder();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class. JVM class
   * initialization runs that once, even across threads.
   */
  public static final class InstanceHolder {
    public static final FlagHolderFactory INSTANCE = new FlagHolderFactory();
  }
}
