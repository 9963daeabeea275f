package app.injection;

@app.time.ScopeAnnotation
@app.time.QualifierInfo("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@app.time.FactoryInfo
public final class MainViewModelKeySetProvider implements app.time.Factory<Boolean> {

    /**
     * The nested holder creates the singleton lazily, when getInstance first loads it.
     */
    public static final class MainKeySetProviderHolder {
        public static final MainViewModelKeySetProvider INSTANCE = new MainViewModelKeySetProvider();
    }

    public static MainViewModelKeySetProvider getInstance() {
        return MainKeySetProviderHolder.INSTANCE;
    }

    /**
     * Delegates to MainViewModelProvidesModule, so get always returns TRUE.
     */
    public static boolean isKeySetEnabled() {
        return MainViewModelModule.MainViewModelProvidesModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isKeySetEnabled());
    }
}
