package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.q_2;

/**
 * An empty target list means it cannot be written on any declaration or type use.
 */
@Target({})
@q_2
@F_2(SkipCheck.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MarkerOnly {
}
