package app.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name under which the graph's lazy class-key maps hold ForgotPasswordViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "app.forgotpassword.ForgotPasswordViewModel";
}
