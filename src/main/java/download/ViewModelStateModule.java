/*
 * Holds the class name of MyDownloadsViewModel as text alongside a static field typed to that
 * class, with no instance state.
 */
package download;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelStateModule {
    @KeepFieldType
    public static MyDownloadsViewModel viewModelFactory;
    public static String className = "download.MyDownloadsViewModel";
}
