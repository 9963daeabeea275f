package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;

/**
 * Compatible with TYPE_USE and TYPE_PARAMETER targets.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@F_2(BoundedTypeParameter.class)
public @interface TypeUseOrParameter {
}
