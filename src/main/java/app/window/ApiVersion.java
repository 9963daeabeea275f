/*
 * Marks a class, field, method or constructor with an int version; CLASS and BINARY retention
 * write the marker into class files without making it readable through runtime reflection, and
 * @Documented lists it in generated Javadoc.
 */
package app.window;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@MustBeDocumented
@kotlin.annotation.Retention(
    AnnotationRetention.BINARY
)
@kotlin.annotation.Target(
    allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY}
)
@Documented
@Retention(
    RetentionPolicy.CLASS
)
@Target(
    {ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR}
)
public @interface ApiVersion {

  // Required element with no default, so every use must supply a version.
  int version();

}
