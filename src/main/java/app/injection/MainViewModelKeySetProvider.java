/*
 * Factory for MainViewModel's Boolean key-set value, sharing one instance created through a nested
 * holder class.
 */
package app.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class MainViewModelKeySetProvider implements dagger.internal.Factory<Boolean> {

    /**
     * INSTANCE is built when this class is initialized, which happens on the first getInstance
     * call.
     */
    public static final class MainKeySetProviderHolder {
        public static final MainViewModelKeySetProvider INSTANCE = new MainViewModelKeySetProvider();
    }

    public static MainViewModelKeySetProvider getInstance() {
        return MainKeySetProviderHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return MainViewModelModule.MainViewModelProvidesModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the result of MainViewModelProvidesModule.provideEnabled, which always returns
        // true.
        return Boolean.valueOf(isKeySetEnabled());
    }
}
