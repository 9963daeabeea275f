/*
 * One-argument function returning RequestHandlersKt.handle(delegate, argument); the argument is
 * cast to J_2, so any other type throws ClassCastException.
 */
package app.functional;

import Ng.J_2;

import Kg.m_2;

import kotlin.jvm.functions.Function1;

public class InvokeDelegateMapper implements Function1 {

    public final m_2 delegate;

    public InvokeDelegateMapper(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object p1) {
        return RequestHandlersKt.handle(delegate, (J_2) p1);
    }
}
