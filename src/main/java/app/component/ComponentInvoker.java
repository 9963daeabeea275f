/*
 * Wraps a stored component in a no-argument Kotlin function, and every invoke call passes it to
 * ComponentUtils.create and returns that result.
 */
package app.component;

import Lh.E0_2;

import kotlin.jvm.functions.Function0;

public class ComponentInvoker implements Function0 {
    public final E0_2 component;

    public ComponentInvoker(E0_2 component) {
        this.component = component;
    }

    @Override
    public Object invoke() {
        return ComponentUtils.create(component);
    }
}
