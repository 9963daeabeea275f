/*
 * Type-use qualifier placed directly below TypeUseOnly. It may be written only on receivers,
 * parameters and return types, and it carries one integer value.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

@Target({ElementType.TYPE_USE})
@SubtypeOf(TypeUseOnly.class)
@TargetLocations({TypeUseLocation.RECEIVER, TypeUseLocation.PARAMETER, TypeUseLocation.RETURN})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ArgumentIndex {
  // Omitting the argument gives -1. Any explicit int, including other negatives, is kept exactly
  // as written.
  int value() default -1;
}
