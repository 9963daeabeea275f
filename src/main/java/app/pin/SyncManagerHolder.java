package app.pin;

import qd.e_2;

@e_2
@qd.j_2
public final class SyncManagerHolder {
  /**
   * Same value as SyncManagerRegistry.qualifiedName.
   */
  public static String qualifiedName = "qj.h";

  /**
   * Null until assigned; nothing here sets it.
   */
  @qd.m_2
  public static h_2 instance;
}
