package app.pin;

import qd.e_2;
import qd.w_2;
import qd.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkedRepositoryKeySet implements qd.h_2<Boolean> {
  @Override
  public Boolean get() {
    // Always Boolean.TRUE, because provideEnabled() returns the constant true.
    return isKeySetEnabled();
  }

  public static NetworkedRepositoryKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return NetworkedRepositoryModule.NetworkedRepositoryKeys.provideEnabled();
  }

  // INSTANCE is created once, on first access to this class, under JVM class-initialization
  // locking.
  public static final class InstanceHolder {
    public static final NetworkedRepositoryKeySet INSTANCE = new NetworkedRepositoryKeySet();
  }
}
