/*
 * Checker Framework qualifier that tops its own hierarchy, since SubtypeOf lists no parent, and is
 * the default for unannotated types in it. DefaultFor names upper and lower bounds as locations,
 * and Void as a type, where the checker applies it by default. TypeUseOrParameter sits directly
 * beneath it.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeOf({})
@org.checkerframework.framework.qual.DefaultFor(value = {TypeUseLocation.UPPER_BOUND, TypeUseLocation.LOWER_BOUND}, types = Void.class)
@DefaultQualifierInHierarchy
public @interface BoundedTypeParameter {
}
