package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LogoutViewModelHolder {
    /**
     * The typed field keeps LogoutViewModel reachable, so the key string below still resolves to a
     * class.
     */
    @KeepFieldType
    public static LogoutViewModel logoutViewModel;
    // Class name used as the lazy map key.
    public static String viewModelClassName = "app.settings.LogoutViewModel";
}
