package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.G_2;
import yk.I_2;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@F_2(TypeBound.class)
@G_2({I_2.EXPLICIT_LOWER_BOUND, I_2.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BoundedType {
}
