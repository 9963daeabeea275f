package app.pin;

import Mc.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import sd.d_2;
import sd.f_2;

@bd.a_2(
    topLevelClass = h_2.class
)
public final class SyncManagerModule {
  @Kc.h_2
  @e_2(Oc.f_2.class)
  public abstract static class SyncManagerBinds {
    /**
     * Abstract binding with no body: the h_2 argument is exposed as a ViewModel under
     * HiltViewModelMap.
     */
    @Kc.a_2
    @d_2
    @f_2(h_2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(h_2 vm);
  }

  @Kc.h_2
  @e_2(Oc.b_2.class)
  public static final class SyncManagerKeys {
    /**
     * Always true. SyncManagerKeySet hands this value back.
     */
    @Kc.i_2
    @d_2
    @f_2(h_2.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
