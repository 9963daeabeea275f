package app.characterdetails;

import app.di2.ProfileRepository;

import qd.e_2;
import qd.h_2;
import qd.t_2;
import qd.w_2;
import qd.x_2;

@e_2
@w_2
@x_2
public final class ProfileViewModelFactory implements h_2<ContinueWatchingDelegateImpl> {
  public final t_2<ProfileRepository> profileRepositoryProvider;

  public ProfileViewModelFactory(t_2<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ProfileViewModelFactory create(
      t_2<ProfileRepository> profileRepositoryProvider) {
    return new ProfileViewModelFactory(profileRepositoryProvider);
  }

  public static ContinueWatchingDelegateImpl newInstance(ProfileRepository profileRepository) {
    return new ContinueWatchingDelegateImpl(profileRepository);
  }

  @Override
  public ContinueWatchingDelegateImpl get() {
    return newInstance(profileRepositoryProvider.get());
  }
}
