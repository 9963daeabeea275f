/*
 * Unconditional postcondition: after the annotated method or constructor returns normally, each
 * Java expression in value has the MarkerOnly qualifier. Overriding methods inherit it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PostconditionAnnotation;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(RequiresAccess.RequiresAccessList.class)
@InheritedAnnotation
@PostconditionAnnotation(qualifier = MarkerOnly.class)
public @interface RequiresAccess {
  String[] value();

  // Repeat container that lets several of these postconditions sit on one member, each with its
  // own expression list. It carries the same postcondition and inheritance meta-annotations as the
  // single form.
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @Retention(RetentionPolicy.RUNTIME)
  @Documented
  @InheritedAnnotation
  @PostconditionAnnotation(qualifier = MarkerOnly.class)
  @interface RequiresAccessList {
    RequiresAccess[] value();
  }
}
