/*
 * Declares a static SettingsViewModel field and that class's qualified name as a string, under
 * keep-related annotations, with no logic.
 */
package app.settings;

import dagger.internal.IdentifierNameString;
import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountViewModelMembers {

    @KeepFieldType
    public static SettingsViewModel viewModel;

    public static String viewModelClassName = "app.settings.SettingsViewModel";
}
