package cast;

import Kc.h_2;
import Kc.i_2;

import Mc.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import sd.d_2;
import sd.f_2;

@bd.a_2(
    topLevelClass = CastMiniControllerViewModel.class
)
public final class CastControllerViewModelHiltModule {
  @h_2
  @e_2(Oc.f_2.class)
  public abstract static class CastViewModelBindingModule {
    /**
     * Abstract and never called. Its annotations alone map CastMiniControllerViewModel into the
     * Hilt view model map.
     */
    @Kc.a_2
    @d_2
    @f_2(CastMiniControllerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindFactory(CastMiniControllerViewModel vm);
  }

  @h_2
  @e_2(Oc.b_2.class)
  public static final class CastViewModelEnabledModule {
    /**
     * Always true, which keeps this view model's key in the key set.
     */
    @i_2
    @d_2
    @f_2(CastMiniControllerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
