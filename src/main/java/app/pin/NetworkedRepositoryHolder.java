package app.pin;

import qd.e_2;

@e_2
@qd.j_2
public final class NetworkedRepositoryHolder {
  /**
   * Same value as NetworkedRepositoryRegistry.qualifiedName.
   */
  public static String qualifiedName = "qj.G";

  /**
   * Null until assigned; nothing here sets it.
   */
  @qd.m_2
  public static G_2 instance;
}
