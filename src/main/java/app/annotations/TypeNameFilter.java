/*
 * Default qualifier of the TypeUseOnly hierarchy, sitting directly under TypeUseOnly and above
 * TypeBound. For String and each primitive kind it is the upper bound, so those types cannot be
 * annotated with TypeUseOnly, the qualifier above it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.UpperBoundFor;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.JavaExpression;

/**
 * The DefaultFor list makes it the default for exception parameters and implicit upper bounds. It
 * is also the default for String, Void and the eight primitive kinds.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeUseOnly.class)
@UpperBoundFor(typeKinds = {
    TypeKind.BOOLEAN,
    TypeKind.BYTE,
    TypeKind.CHAR,
    TypeKind.DOUBLE,
    TypeKind.FLOAT,
    TypeKind.INT,
    TypeKind.LONG,
    TypeKind.SHORT
}, types = String.class)
@DefaultFor(
        types = {String.class, Void.class},
        typeKinds = {
                TypeKind.BOOLEAN,
                TypeKind.BYTE,
                TypeKind.CHAR,
                TypeKind.DOUBLE,
                TypeKind.FLOAT,
                TypeKind.INT,
                TypeKind.LONG,
                TypeKind.SHORT
        },
        value = {TypeUseLocation.EXCEPTION_PARAMETER, TypeUseLocation.UPPER_BOUND}

)
@DefaultQualifierInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeNameFilter {
  // Each string is parsed as a Java expression, so names written here are resolved against the
  // annotated code. Leaving it out gives an empty array.
  @JavaExpression
  String[] value() default {};
}
