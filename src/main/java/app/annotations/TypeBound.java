/*
 * Qualifier below both TypeNameFilter and ArgumentIndex, so a value carrying it can flow wherever
 * either is expected. String and primitive literals receive it, and constructor results default to
 * it. In source it may be written only on explicit wildcard or type-variable bounds.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.LiteralKind;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierForLiterals({LiteralKind.STRING, LiteralKind.PRIMITIVE})
@SubtypeOf({TypeNameFilter.class, ArgumentIndex.class })
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@DefaultFor(TypeUseLocation.CONSTRUCTOR_RESULT)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeBound {
}
