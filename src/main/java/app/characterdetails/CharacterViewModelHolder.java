package app.characterdetails;

import qd.e_2;
import qd.j_2;
import qd.m_2;

@e_2
@j_2
public final class CharacterViewModelHolder {
  public static String className = "jj.K0";

  @m_2
  public static HomeViewModel characterViewModel;
}
