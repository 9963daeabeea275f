/*
 * Same references as ViewModelRefHolder: a CastMiniControllerViewModel-typed field and its class
 * name as a string.
 */
package cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class ViewModelRefHolderCopy {
  @KeepFieldType
  public static CastMiniControllerViewModel viewModel;

  public static String viewModelClassName = "cast.CastMiniControllerViewModel";
}
