/*
 * Builds the argument map for a Java annotation descriptor whose base is given the target name.
 * The inherited argument becomes an array constant under the default member name, whether it is
 * already an array or a single value.
 */
package app.annotation

import app.functional.ValueWrapper
import builtins.StandardNames
import naming.Name
import resolve.LazyJavaResolverContext
import storage.getValue
import structure.JavaAnnotation
import structure.JavaArrayAnnotationArgument
import structure.JavaSingleValueArgument

class JavaAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: LazyJavaResolverContext,
) : BaseAnnotationDescriptor(c, annotation, StandardNames.FqNames.target) {
    /**
     * This is evaluated through the storage manager's lazy value rather than at construction.
     */
    override val allValueArguments: Map<Name, ValueWrapper<*>> by
        c.storageManager.createLazyValue { this.computeAllValueArguments() }

    private fun computeAllValueArguments(): Map<Name, ValueWrapper<*>> {
        val argument = this.argument
        val targetValue = if (argument is JavaArrayAnnotationArgument) {
            ConstantValueFactory.createArrayValue(argument.elements)
        } else if (argument is JavaSingleValueArgument) {
            // A lone value is wrapped in a one-element list, so the result is an array constant
            // either way.
            ConstantValueFactory.createArrayValue(
                listOf(argument)
            )
        } else {
            null
        }
        // Any other argument kind yields an empty map rather than a null entry.
        return targetValue?.let { mapOf(AnnotationMemberNames.defaultName to it) } ?: emptyMap()
    }
}
