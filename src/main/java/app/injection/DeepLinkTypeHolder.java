package app.injection;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@app.time.ScopeAnnotation
@app.time.ClassNameString
public final class DeepLinkTypeHolder {
    /**
     * Public static fields, mutable from anywhere; the view model one starts null.
     */
    @app.time.KeepField
    public static DeepLinkLoadingViewModel deepLinkViewModel;
    public static String className = "nz.co.velvevex.main.a";
}
