/*
 * Factory for the deep-link view model's Boolean key-set value, sharing one instance held in a
 * nested class.
 */
package app.injection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class HiltViewModelKeySetProvider implements dagger.internal.Factory<Boolean> {

    /**
     * The nested class is initialized on the first getInstance call, so INSTANCE is created then,
     * under the JVM's class initialization lock.
     */
    public static final class KeySetProviderHolder {
        public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
    }

    public static HiltViewModelKeySetProvider getInstance() {
        return KeySetProviderHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return DeepLinkModule.DeepLinkProvidesModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the result of DeepLinkProvidesModule.provideEnabled, which is always true.
        return Boolean.valueOf(isKeySetEnabled());
    }
}
