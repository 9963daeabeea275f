/*
 * Declares a source-retained type qualifier usable on type uses and type parameters, marked as the
 * default in its checker hierarchy, with no supertypes and hidden from diagnostics.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@InvisibleQualifier
public @interface TypeUseNullable {
}
