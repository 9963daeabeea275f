/*
 * Pairs a static field typed as the deep-link loading view model with a string holding that
 * class's fully qualified name.
 */
package app.injection;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class DeepLinkClassHolder {

    @dagger.internal.KeepFieldType
    public static DeepLinkLoadingViewModel deepLinkViewModel;
    public static String className = "nz.co.velvevex.main.DeepLinkLoadingViewModel";
}
