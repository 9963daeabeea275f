package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.p_2;
import yk.x_2;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(RequiresAccess.RequiresAccessList.class)
@p_2
@x_2(qualifier = MarkerOnly.class)
public @interface RequiresAccess {
  String[] value();

  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @Retention(RetentionPolicy.RUNTIME)
  @Documented
  @p_2
  @x_2(qualifier = MarkerOnly.class)
  @interface RequiresAccessList {
    RequiresAccess[] value();
  }
}
