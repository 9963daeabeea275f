package app.pin;

import qd.e_2;

@e_2
@qd.j_2
public final class AccountSessionRegistry {
  /**
   * Same value as AccountSessionHolder.qualifiedName.
   */
  public static String qualifiedName = "qj.T";

  /**
   * Null until assigned; nothing here sets it.
   */
  @qd.m_2
  public static T_2 instance;
}
