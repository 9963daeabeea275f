package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CastViewModelRegistry {
    /**
     * The typed field keeps CastViewModel in place, so the key string below still names a class.
     */
    @KeepFieldType
    public static CastViewModel castViewModel;
    // Class name used as the lazy map key.
    public static String viewModelClassName = "app.settings.CastViewModel";
}
