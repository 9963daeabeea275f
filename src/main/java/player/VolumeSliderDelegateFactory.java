/*
 * Builds a VolumeSliderViewModelDelegateImpl around an AudioManager. get() requests the manager
 * from the stored provider on every call and passes it to newInstance. create() returns a new
 * factory each time rather than a shared one, because each factory carries its own provider.
 */
package player;

import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.player.VolumeSliderViewModelDelegateImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VolumeSliderDelegateFactory implements Factory<VolumeSliderViewModelDelegateImpl> {
  public final Provider<AudioManager> audioManagerProvider;

  public VolumeSliderDelegateFactory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public VolumeSliderViewModelDelegateImpl get() {
    // Each call returns a new delegate, but several delegates share one AudioManager whenever the
    // provider returns the same object.
    return newInstance(audioManagerProvider.get());
  }

  public static VolumeSliderDelegateFactory create(Provider<AudioManager> audioManagerProvider) {
    return new VolumeSliderDelegateFactory(audioManagerProvider);
  }

  public static VolumeSliderViewModelDelegateImpl newInstance(AudioManager audioManager) {
    return new VolumeSliderViewModelDelegateImpl(audioManager);
  }
}
