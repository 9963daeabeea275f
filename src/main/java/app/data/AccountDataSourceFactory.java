/*
 * Dagger factory that builds an AccountDataSource from the application Context supplied by its
 * injected provider.
 */
package app.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountDataSourceFactory implements Factory<AccountDataSource> {
  public final Provider<Context> contextProvider;

  public AccountDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDataSource get() {
    // Queries the provider and constructs a new instance on every call. The factory keeps no
    // cache; the Singleton scope appears only as metadata on the class.
    return newInstance(contextProvider.get());
  }

  public static AccountDataSourceFactory create(Provider<Context> contextProvider) {
    return new AccountDataSourceFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, bypassing the provider.
   */
  public static AccountDataSource newInstance(Context context) {
    return new AccountDataSource(context);
  }
}
