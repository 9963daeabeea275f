/*
 * Keeps a static field of the deep-link loading view model type beside a string holding that
 * class's fully qualified name.
 */
package app.injection;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class DeepLinkTypeHolder {
    @dagger.internal.KeepFieldType
    public static DeepLinkLoadingViewModel deepLinkViewModel;
    public static String className = "nz.co.velvevex.main.DeepLinkLoadingViewModel";
}
