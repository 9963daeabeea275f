package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModelRef {
  // Class name used as the lazy map key for the view model.
  public static String viewModelClassName = "app.navigation.SearchViewModel";

  /**
   * Declared so the view model type is kept alongside the string key above.
   */
  @KeepFieldType
  public static SearchViewModel viewModel;
}
