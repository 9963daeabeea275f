/*
 * Marks classes and properties, repeatably and without parameters; kept only in source.
 */
package annotations

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Tag
