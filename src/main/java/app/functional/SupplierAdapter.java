/*
 * Zero-argument function that, on every invoke, returns DelegateRegistryKt.resolveDelegate of the
 * registry it was built with; nothing is cached here.
 */
package app.functional;

import kotlin.jvm.functions.Function0;

public class SupplierAdapter implements Function0 {

    public final DelegateRegistryKt delegate;

    public SupplierAdapter(DelegateRegistryKt delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return DelegateRegistryKt.resolveDelegate(delegate);
    }
}
