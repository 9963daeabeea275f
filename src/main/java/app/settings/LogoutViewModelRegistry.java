package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LogoutViewModelRegistry {
    /**
     * The typed field keeps LogoutViewModel from being stripped, so the key below names an
     * existing class.
     */
    @KeepFieldType
    public static LogoutViewModel logoutViewModel;
    // Class name used as the lazy map key.
    public static String viewModelClassName = "app.settings.LogoutViewModel";
}
