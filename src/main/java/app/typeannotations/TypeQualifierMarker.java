/*
 * Lowest qualifier in the hierarchy under TypeUseMarker and TypeUseOnly. Its empty Target means it
 * cannot be written in source. As the default and an invisible qualifier, it is applied silently
 * to unannotated types.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SubtypeOf(TypeUseMarker.class)
@DefaultQualifierInHierarchy
@InvisibleQualifier
public @interface TypeQualifierMarker {
}
