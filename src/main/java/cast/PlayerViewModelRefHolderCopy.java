/*
 * Same references as PlayerViewModelRefHolder: a CastLoadingViewModel-typed field and the class
 * name as a string.
 */
package cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class PlayerViewModelRefHolderCopy {
  @KeepFieldType
  public static CastLoadingViewModel viewModel;

  public static String viewModelClassName = "cast.CastLoadingViewModel";
}
