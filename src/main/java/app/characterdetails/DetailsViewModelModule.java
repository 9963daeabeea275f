package app.characterdetails;

import Kc.h_2;
import Kc.i_2;

import Mc.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import sd.f_2;

@bd.a_2(
    topLevelClass = CharacterDetailsViewModel.class
)
public final class DetailsViewModelModule {
  @h_2
  @e_2(Oc.b_2.class)
  public static final class DetailsViewModelKeyModule {
    @i_2
    @sd.d_2
    @f_2(CharacterDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean providesKeySetEnabled() {
      // The value is constant; only the key's presence counts.
      return true;
    }
  }

  @h_2
  @e_2(Oc.f_2.class)
  public abstract static class DetailsViewModelBinder {
    @Kc.a_2
    @sd.d_2
    @f_2(CharacterDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CharacterDetailsViewModel vm);
  }
}
