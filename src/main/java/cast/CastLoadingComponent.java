package cast;

import Mc.e_2;

import nz.co.velvevex.cast.CastLoadingActivity;

@e_2(Oc.a_2.class)
@bd.a_2(
    topLevelClass = CastLoadingActivity.class
)
@dd.e_2
public interface CastLoadingComponent {
  /**
   * CastHiltActivity calls this from inject(), at most once per activity instance because of its
   * injected flag.
   */
  void inject(CastLoadingActivity activity);
}
