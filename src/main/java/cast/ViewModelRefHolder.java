package cast;

import qd.e_2;
import qd.m_2;

@e_2
@qd.j_2
public final class ViewModelRefHolder {
  /**
   * Static and never assigned in this class, so it defaults to null.
   */
  @m_2
  public static CastMiniControllerViewModel viewModel;

  public static String viewModelClassName = "Yi.H";
}
