package app.pin;

import qd.e_2;

@e_2
@qd.j_2
public final class SyncManagerRegistry {
  /**
   * Same value as SyncManagerHolder.qualifiedName.
   */
  public static String qualifiedName = "qj.h";

  /**
   * Null until assigned; nothing here sets it.
   */
  @qd.m_2
  public static h_2 instance;
}
