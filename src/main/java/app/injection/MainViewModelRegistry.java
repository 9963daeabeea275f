package app.injection;

@app.time.ScopeAnnotation
@app.time.ClassNameString
public final class MainViewModelRegistry {

    /**
     * Mutable static fields; mainViewModel starts null.
     */
    @app.time.KeepField
    public static MainViewModel mainViewModel;
    public static String className = "ij.v";
}
