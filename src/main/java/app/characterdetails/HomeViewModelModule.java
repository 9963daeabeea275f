package app.characterdetails;

import Kc.h_2;
import Kc.i_2;

import Mc.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import sd.f_2;

@bd.a_2(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelModule {
  @h_2
  @e_2(Oc.b_2.class)
  public static final class ViewModelKeyModule {
    @i_2
    @sd.d_2
    @f_2(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean providesKeySetEnabled() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }

  @h_2
  @e_2(Oc.f_2.class)
  public abstract static class HomeViewModelBinder {
    @Kc.a_2
    @sd.d_2
    @f_2(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel vm);
  }
}
