/*
 * Names PinEntryViewModel as a string and as a typed field, so its lazy map key still matches
 * after code shrinking renames classes.
 */
package app.pin;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class AccountSessionHolder {
  public static String qualifiedName = "app.pin.PinEntryViewModel";

  @KeepFieldType
  public static PinEntryViewModel instance;
}
