package app.characterdetails;

import Mc.e_2;

import bd.a_2;

import nz.co.velvevex.main.home.CharacterDetailsFragment;

@e_2(Oc.c_2.class)
@a_2(
    topLevelClass = CharacterDetailsFragment.class
)
@dd.e_2
public interface CharacterDetailsFragmentComponent {
  /**
   * Called from CharacterDetailsFragmentBase.injectIfNeeded, once per fragment instance.
   */
  void injectCharacterDetails(CharacterDetailsFragment Fragment);
}
