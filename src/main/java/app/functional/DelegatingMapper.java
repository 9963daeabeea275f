/*
 * One-argument function returning ServiceBinderKt.bindService(delegate, argument); the argument is
 * cast to J_2, so any other type throws ClassCastException.
 */
package app.functional;

import Lh.U_2;

import Ng.J_2;

import kotlin.jvm.functions.Function1;

public class DelegatingMapper implements Function1 {

    public final U_2 delegate;

    public DelegatingMapper(U_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object p1) {
        return ServiceBinderKt.bindService(delegate, (J_2) p1);
    }
}
