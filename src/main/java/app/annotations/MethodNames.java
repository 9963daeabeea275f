/*
 * Precondition: before a call, each Java expression in value must already have the MarkerOnly
 * qualifier. It has no inherited meta-annotation, so overrides do not receive it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PreconditionAnnotation;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@PreconditionAnnotation(qualifier = MarkerOnly.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodNames {
  String[] value();
}
