package app.settings;

import nz.co.velvevex.settings.ParentalControlsViewModel;

import wiring.MembersMarker;
import wiring.ScopeAnnotation;
import wiring.ValueMarker;

@ScopeAnnotation
@MembersMarker
public final class ParentalControlsViewModelMembersB {

    @ValueMarker
    public static ParentalControlsViewModel viewModel;

    /**
     * A plain string literal; renaming the view model class does not update it.
     */
    public static String viewModelClassName = "nz.co.velvevex.settings.ParentalControlsViewModel";
}
