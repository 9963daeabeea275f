/*
 * Hands out the AudioManager from SystemServiceModule and rejects a null result.
 */
package app.di;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for SystemServiceModule.provideAudioManager; the singleton component calls the
 * static method.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideAudioManagerFactory {
  /**
   * The private constructor blocks instances, so only the static method is used.
   */
  private SystemServiceModule_ProvideAudioManagerFactory() {
  }

  public static AudioManager provideAudioManager(Context context) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideAudioManager(context));
  }
}
