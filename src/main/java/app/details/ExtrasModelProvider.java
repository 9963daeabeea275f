/*
 * Stateless factory whose get() returns a new ExtrasBottomSheetViewModel built with its
 * no-argument constructor. A single shared factory instance is reached through getInstance().
 */
package app.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtrasModelProvider implements Factory<ExtrasBottomSheetViewModel> {
  public static ExtrasModelProvider getInstance() {
    return ExtrasModelProviderHolder.INSTANCE;
  }

  public static ExtrasBottomSheetViewModel createKeySet() {
    return new ExtrasBottomSheetViewModel();
  }

  @Override
  public ExtrasBottomSheetViewModel get() {
    return createKeySet();
  }

  /**
   * The JVM initializes this nested holder on its first access, so INSTANCE is created lazily,
   * exactly once, when getInstance() is first called.
   */
  public static final class ExtrasModelProviderHolder {
    public static final ExtrasModelProvider INSTANCE = new ExtrasModelProvider();
  }
}
