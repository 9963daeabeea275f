package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.I_2;
import yk.h_2;

/**
 * Allowed on type parameters and type uses. It is retained at runtime, so reflection can read it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@F_2({})
@yk.e_2(value = {I_2.UPPER_BOUND, I_2.LOWER_BOUND}, types = Void.class)
@h_2
public @interface BoundedTypeParameter {
}
