package app.data;

import X2.f_2;
import X2.i_2;

import java.util.Set;

import Ak.l_2;

/**
 * Every getter here returns the same static key object, so all callers share identical instances.
 */
public final class AccountKeys {
    @l_2
    public static final String dataSourceName = "AccountDataSource";
    @l_2
    public static final f_2.a_2<String> currentAccountIdKey = i_2.g("currentAccountId");
    @l_2
    public static final f_2.a_2<Boolean> isLoggedInKey = i_2.a("isLoggedIn");
    @l_2
    public static final f_2.a_2<Set<String>> dismissedServiceMessageIdsKey = i_2.h("dismissed_service_message_ids");

    public static final f_2.a_2 getCurrentAccountId() {
        return currentAccountIdKey;
    }

    /**
     * The getter returns the raw type. Set<String> is declared only on the field, so callers must
     * restore the element type with an unchecked cast.
     */
    public static final f_2.a_2 getDismissedServiceMessageIds() {
        return dismissedServiceMessageIdsKey;
    }

    public static final f_2.a_2 getIsLoggedIn() {
        return isLoggedInKey;
    }
}
