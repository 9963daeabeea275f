/*
 * Keeps the fully qualified name of CharacterDetailsViewModel as a string, paired with a static
 * field declared with that type.
 */
package app.characterdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DetailsViewModelProvider {
  public static String className = "app.characterdetails.CharacterDetailsViewModel";

  @KeepFieldType
  public static CharacterDetailsViewModel detailsViewModel;
}
