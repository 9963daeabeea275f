package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.q_2;

/**
 * Source retention keeps this annotation out of class files, so reflection never sees it. It
 * applies to type uses and type parameters.
 */
@yk.h_2
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@F_2({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@q_2
public @interface TypeUseNullable {
}
