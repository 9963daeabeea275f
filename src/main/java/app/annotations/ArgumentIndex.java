package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.G_2;
import yk.I_2;

@Target({ElementType.TYPE_USE})
@F_2(TypeUseOnly.class)
@G_2({I_2.RECEIVER, I_2.PARAMETER, I_2.RETURN})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ArgumentIndex {
  // When no value is given, the index is -1. Nothing here checks its range.
  int value() default -1;
}
