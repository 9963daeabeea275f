/*
 * Middle qualifier of the TypeUseOnly hierarchy: it is a subtype of TypeUseOnly and the direct
 * parent of TypeQualifierMarker, and it is allowed only on type uses.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@SubtypeOf(TypeUseOnly.class)
public @interface TypeUseMarker {
}
