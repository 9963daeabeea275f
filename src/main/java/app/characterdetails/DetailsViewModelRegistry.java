package app.characterdetails;

import qd.e_2;
import qd.j_2;
import qd.m_2;

@e_2
@j_2
public final class DetailsViewModelRegistry {
  public static String className = "jj.s";

  @m_2
  public static CharacterDetailsViewModel detailsViewModel;
}
