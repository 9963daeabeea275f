/*
 * Base for suspend lambdas: a continuation that also reports its arity as a function value and
 * prints like a lambda when it has no completion.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

@SinceKotlin("1.3")
abstract class SuspendLambda(override val arity: Int, completion: Continuation<Any?>?) : BaseContinuationImpl(completion), FunctionBase<Any?>, SuspendFunction {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        // With no completion it renders through Reflection as a lambda; otherwise it falls back to
        // the continuation's string form.
        return if (completion == null)
            Reflection.renderLambdaToString(this) else
            super.toString()
    }
}
