/*
 * Pairs a static MainViewModel field with a string holding that class's fully qualified name.
 */
package app.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MainViewModelHolder {

    @dagger.internal.KeepFieldType
    public static MainViewModel mainViewModel;
    public static String className = "app.injection.MainViewModel";
}
