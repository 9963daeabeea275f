/*
 * Names ForgotPinViewModel as a string and as a typed field, so its lazy class key survives class
 * renaming by shrinkers.
 */
package app.pin;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class NetworkedRepositoryHolder {
  public static String qualifiedName = "app.pin.ForgotPinViewModel";

  @KeepFieldType
  public static ForgotPinViewModel instance;
}
