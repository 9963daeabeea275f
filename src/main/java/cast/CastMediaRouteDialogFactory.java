package cast;

import Ak.l_2;

import D0.C_2;

import androidx.mediarouter.app.f_2;
import androidx.mediarouter.app.h_2;
import androidx.mediarouter.app.i_2;

/**
 * Both overrides return a new instance on each call. Nothing is reused between dialogs.
 */
@C_2(parameters = 0)
public final class CastMediaRouteDialogFactory extends i_2 {
  public static final int $stable = 8;

  @l_2
  @Override
  public f_2 b() {
    return new androidx.mediarouter.app.q_2();
  }

  @l_2
  @Override
  public h_2 c() {
    return new androidx.mediarouter.app.u_2();
  }
}
