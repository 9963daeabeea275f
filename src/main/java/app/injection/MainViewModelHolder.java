package app.injection;

@app.time.ScopeAnnotation
@app.time.ClassNameString
public final class MainViewModelHolder {

    /**
     * Static and mutable; starts null until something assigns it.
     */
    @app.time.KeepField
    public static MainViewModel mainViewModel;
    public static String className = "ij.v";
}
