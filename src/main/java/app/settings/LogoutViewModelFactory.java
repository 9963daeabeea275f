/*
 * Supplies LogoutViewModel instances to the Dagger graph. get() reads the delegate from its
 * provider on each call and hands it to newInstance, so every call yields a new view model.
 * newInstance also lets callers pass a delegate directly.
 */
package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogoutViewModelFactory implements Factory<LogoutViewModel> {
    public final Provider<AppUserLogoutDelegate> logoutViewModelDelegateProvider;

    public LogoutViewModelFactory(Provider<AppUserLogoutDelegate> logoutViewModelDelegateProvider) {
        this.logoutViewModelDelegateProvider = logoutViewModelDelegateProvider;
    }

    public static LogoutViewModelFactory create(Provider<AppUserLogoutDelegate> logoutViewModelDelegateProvider) {
        return new LogoutViewModelFactory(logoutViewModelDelegateProvider);
    }

    public static LogoutViewModel newInstance(AppUserLogoutDelegate logoutViewModelDelegate) {
        return new LogoutViewModel(logoutViewModelDelegate);
    }

    @Override
    public LogoutViewModel get() {
        return newInstance(this.logoutViewModelDelegateProvider.get());
    }
}
