/*
 * Declares a type-level annotation with two string elements, builder and component, both empty by
 * default; it is recorded in class files but not kept for runtime reflection.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ComponentBuilderAnnotation {
    String builder() default "";
    String component() default "";
}
