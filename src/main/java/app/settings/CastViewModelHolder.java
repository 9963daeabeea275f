package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CastViewModelHolder {
    /**
     * The typed field keeps CastViewModel from being stripped, so the key string below still
     * resolves.
     */
    @KeepFieldType
    public static CastViewModel castViewModel;
    // Class name used as the lazy map key.
    public static String viewModelClassName = "app.settings.CastViewModel";
}
