/*
 * Holds the fully qualified name of HomeViewModel as a string, next to a static field declared
 * with that type.
 */
package app.characterdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CharacterViewModelHolder {
  public static String className = "app.characterdetails.HomeViewModel";

  @KeepFieldType
  public static HomeViewModel characterViewModel;
}
