package app.settings;

import wiring.MembersMarker;
import wiring.ScopeAnnotation;
import wiring.ValueMarker;

@ScopeAnnotation
@MembersMarker
public final class AccountViewModelMembers {

    @ValueMarker
    public static SettingsViewModel viewModel;

    /**
     * A plain string literal; it does not follow renames of the class.
     */
    public static String viewModelClassName = "vj.g2";
}
