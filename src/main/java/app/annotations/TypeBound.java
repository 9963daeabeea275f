package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.B_2;
import yk.F_2;
import yk.G_2;
import yk.I_2;
import yk.e_2;
import yk.s_2;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@B_2({s_2.STRING, s_2.PRIMITIVE})
@F_2({TypeNameFilter.class, ArgumentIndex.class })
@G_2({I_2.EXPLICIT_LOWER_BOUND, I_2.EXPLICIT_UPPER_BOUND})
@e_2(I_2.CONSTRUCTOR_RESULT)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeBound {
}
