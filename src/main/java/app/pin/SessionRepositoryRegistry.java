/*
 * Another ResetPinEntryViewModel name string paired with a typed field, keeping the lazy class key
 * in step with class renaming.
 */
package app.pin;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class SessionRepositoryRegistry {
  public static String qualifiedName = "app.pin.ResetPinEntryViewModel";

  @KeepFieldType
  public static ResetPinEntryViewModel instance;
}
