package app.pin;

import android.content.Context;

import app.brivenia.NetworkManager;

import qd.e_2;
import qd.t_2;
import qd.w_2;
import qd.x_2;

/**
 * Builds a T_2 from the context and network manager providers. Every get() resolves both again and
 * returns a new instance.
 */
@e_2
@w_2("dagger.hilt.android.qualifiers.ApplicationContext")
@x_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSessionFactory implements qd.h_2<T_2> {
  public final t_2<Context> contextProvider;

  public final t_2<NetworkManager> networkManagerProvider;

  public AccountSessionFactory(t_2<Context> contextProvider,
      t_2<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public T_2 get() {
    // The context is fetched before the network manager. If either provider throws, no T_2 is
    // made.
    return newInstance(contextProvider.get(), networkManagerProvider.get());
  }

  public static AccountSessionFactory create(t_2<Context> contextProvider,
      t_2<NetworkManager> networkManagerProvider) {
    return new AccountSessionFactory(contextProvider, networkManagerProvider);
  }

  public static T_2 newInstance(Context context, NetworkManager networkManager) {
    return new T_2(context, networkManager);
  }
}
