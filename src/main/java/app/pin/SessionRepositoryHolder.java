package app.pin;

import qd.e_2;

@e_2
@qd.j_2
public final class SessionRepositoryHolder {
  /**
   * Same value as SessionRepositoryRegistry.qualifiedName.
   */
  public static String qualifiedName = "qj.f0";

  /**
   * Null until assigned; nothing here sets it.
   */
  @qd.m_2
  public static f0_2 instance;
}
