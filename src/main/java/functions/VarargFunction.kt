/*
 * Function type whose calls pass their arguments as one vararg array.
 */
package functions

@SinceKotlin("1.3")
public interface VarargFunction<out R> : kotlin.Function<R>, kotlin.jvm.internal.FunctionBase<R> {
    override val arity: Int

    public fun callVararg(vararg args: Any?): R
}
