package profileselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name under which the graph's lazy class-key maps hold ProfileSelectionLoadingViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileSelectionLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "profileselector.ProfileSelectionLoadingViewModel";
}
