package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.p_2;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@p_2
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodMarker {
}
