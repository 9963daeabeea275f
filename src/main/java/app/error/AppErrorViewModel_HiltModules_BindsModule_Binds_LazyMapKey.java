package app.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name under which the graph's lazy class-key maps hold AppErrorViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class AppErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.error.AppErrorViewModel";
}
