package app.injection;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@app.time.ScopeAnnotation
@app.time.ClassNameString
public final class DeepLinkClassHolder {

    /**
     * Both static fields are mutable; the view model field starts null.
     */
    @app.time.KeepField
    public static DeepLinkLoadingViewModel deepLinkViewModel;
    public static String className = "nz.co.velvevex.main.a";
}
