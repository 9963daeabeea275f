/*
 * Declares a static ParentalControlsViewModel field and that class's fully qualified name as a
 * string, both under keep-related annotations; the class holds no logic.
 */
package app.settings;

import nz.co.velvevex.settings.ParentalControlsViewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ParentalControlsViewModelMembers {

    @KeepFieldType
    public static ParentalControlsViewModel viewModel;

    public static String viewModelClassName = "nz.co.velvevex.settings.ParentalControlsViewModel";
}
