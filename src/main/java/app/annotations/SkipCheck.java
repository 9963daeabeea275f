/*
 * Root of its own qualifier hierarchy, since its SubtypeOf is empty, and the default inside it,
 * with MarkerOnly below. It cannot be written in source and is hidden from diagnostics. The null
 * literal gets it, as do Void lower bounds.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.LiteralKind;

@Target({})
@QualifierForLiterals(LiteralKind.NULL)
@SubtypeOf({})
@DefaultFor(types = {Void.class}, value = {TypeUseLocation.LOWER_BOUND})
@InvisibleQualifier
@DefaultQualifierInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SkipCheck {
}
