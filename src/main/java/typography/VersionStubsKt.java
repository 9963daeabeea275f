/*
 * Holds three empty static methods that exist only to carry Kotlin SinceKotlin version
 * annotations.
 */
package typography;

import kotlin.SinceKotlin;

public final class VersionStubsKt {
  @SinceKotlin(version = "1.1")
  public static void stubSince11First() {
  }

  @SinceKotlin(version = "1.1")
  public static void stubSince11Second() {
  }

  @SinceKotlin(version = "1.4")
  public static void stubSince14() {
  }
}
