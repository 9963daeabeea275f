/*
 * Method-only annotation kept at runtime so reflection can read it; every element has a default,
 * so it can be applied with no arguments.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface AssertionContract {
    boolean isAssertFalse() default false;

    int parameter() default 1;

    Class<?> value() default AssertionError.class;
}
