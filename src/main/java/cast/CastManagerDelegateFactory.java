package cast;

import qd.e_2;
import qd.h_2;
import qd.w_2;
import qd.x_2;

@e_2
@x_2
@w_2
public final class CastManagerDelegateFactory implements h_2<CastManagerDelegate> {
  public final qd.t_2<CastManager> castManagerProvider;

  public CastManagerDelegateFactory(qd.t_2<CastManager> castManagerProvider) {
    this.castManagerProvider = castManagerProvider;
  }

  @Override
  public CastManagerDelegate get() {
    return newInstance(castManagerProvider.get());
  }

  public static CastManagerDelegateFactory create(qd.t_2<CastManager> castManagerProvider) {
    return new CastManagerDelegateFactory(castManagerProvider);
  }

  public static CastManagerDelegate newInstance(CastManager castManager) {
    return new CastManagerDelegate(castManager);
  }
}
