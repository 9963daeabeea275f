/*
 * Supplies the Boolean key set entry for AddPinViewModel by forwarding to
 * SyncManagerModule.SyncManagerKeys.provideEnabled. A single instance is made lazily when
 * getInstance first loads InstanceHolder.
 */
package app.pin;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncManagerKeySet implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true; no state is read.
    return isKeySetEnabled();
  }

  public static SyncManagerKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return SyncManagerModule.SyncManagerKeys.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final SyncManagerKeySet INSTANCE = new SyncManagerKeySet();
  }
}
