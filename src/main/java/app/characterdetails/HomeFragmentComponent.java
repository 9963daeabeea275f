package app.characterdetails;

import Mc.e_2;

import bd.a_2;

import nz.co.velvevex.main.home.HomeFragment;

@e_2(Oc.c_2.class)
@a_2(
    topLevelClass = HomeFragment.class
)
@dd.e_2
public interface HomeFragmentComponent {
  /**
   * Called from HomeFragmentBase.injectIfNeeded, once per fragment instance.
   */
  void injectHomeFragment(HomeFragment Fragment);
}
