/*
 * Supplies ParentalControlsViewModel instances to the Dagger graph from a saved-state provider and
 * an account repository provider. get() pulls one value from each at call time and passes them to
 * newInstance in constructor order, so every call builds a new view model. The static create and
 * newInstance methods build the factory or the view model directly.
 */
package app.settings;

import app.di2.AccountRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import nz.co.velvevex.settings.ParentalControlsViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentalControlsViewModelFactory implements Factory<ParentalControlsViewModel> {
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<androidx.lifecycle.SavedStateHandle> stateProvider;

    /**
     * Parameters come state first, then repository, the reverse of the field order; swapped
     * arguments would not compile because the provider types differ.
     */
    public ParentalControlsViewModelFactory(Provider<androidx.lifecycle.SavedStateHandle> stateProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.stateProvider = stateProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static ParentalControlsViewModelFactory create(Provider<androidx.lifecycle.SavedStateHandle> stateProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new ParentalControlsViewModelFactory(stateProvider, accountRepositoryProvider);
    }

    public static ParentalControlsViewModel newInstance(androidx.lifecycle.SavedStateHandle state, AccountRepository accountRepository) {
        return new ParentalControlsViewModel(state, accountRepository);
    }

    @Override
    public ParentalControlsViewModel get() {
        return newInstance(this.stateProvider.get(), this.accountRepositoryProvider.get());
    }
}
