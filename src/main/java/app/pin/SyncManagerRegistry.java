/*
 * Repeats the AddPinViewModel class-name string and typed field used to keep the lazy class key
 * aligned after shrinking.
 */
package app.pin;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class SyncManagerRegistry {
  public static String qualifiedName = "app.pin.AddPinViewModel";

  @KeepFieldType
  public static AddPinViewModel instance;
}
