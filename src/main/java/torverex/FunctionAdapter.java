/*
 * Wraps a ResolutionContext as a Function1, so each invoke call forwards its argument together
 * with that context to Adapters.apply.
 */
package torverex;

import Vh.ResolutionContext;

import functions.Function1;

public class FunctionAdapter implements Function1 {
    public final ResolutionContext context;

    public FunctionAdapter(ResolutionContext context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        return Adapters.apply(context, o);
    }
}
