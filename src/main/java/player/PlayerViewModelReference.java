package player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import nz.co.velvevex.player.PlayerViewModel;

/**
 * Keeps the view model type and its class name for the lazy class map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class PlayerViewModelReference {
  @KeepFieldType
  public static PlayerViewModel playerViewModel;

  /**
   * Holds the same string as PlayerViewModelHolder. Both must keep matching PlayerViewModel's
   * runtime class name.
   */
  public static String playerViewModelClassName = "nz.co.velvevex.player.PlayerViewModel";
}
