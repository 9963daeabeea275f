package app.data;

import X2.f_2;
import X2.i_2;

import Ak.l_2;

public final class ProfileKeys {
    @l_2
    public static final String dataSourceName = "ProfileDataSource";
    @l_2
    public static final f_2.a_2<String> currentProfileIdKey = i_2.g("currentProfileId");

    /**
     * Returns the shared static key instance as a raw type.
     */
    public static final f_2.a_2 getCurrentProfileId() {
        return currentProfileIdKey;
    }
}
