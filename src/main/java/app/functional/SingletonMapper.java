/*
 * Stateless function shared through INSTANCE: it casts its argument to U_2 and returns
 * DelegateRegistryKt.resolveSingleton of it.
 */
package app.functional;

import Lh.U_2;

import kotlin.jvm.functions.Function1;

public class SingletonMapper implements Function1 {

    public static final SingletonMapper INSTANCE = new SingletonMapper();

    @Override
    public Object invoke(Object p1) {
        return DelegateRegistryKt.resolveSingleton((U_2) p1);
    }
}
