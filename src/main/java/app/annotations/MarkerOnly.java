/*
 * Qualifier below SkipCheck that cannot be written in source, because its target list is empty,
 * and that is hidden from diagnostics. The pre- and postcondition annotations here name it as
 * their qualifier.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Target({})
@InvisibleQualifier
@SubtypeOf(SkipCheck.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MarkerOnly {
}
