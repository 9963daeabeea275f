package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.B_2;
import yk.F_2;
import yk.I_2;
import yk.e_2;
import yk.h_2;
import yk.q_2;
import yk.s_2;

@Target({})
@B_2(s_2.NULL)
@F_2({})
@e_2(types = {Void.class}, value = {I_2.LOWER_BOUND})
@q_2
@h_2
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SkipCheck {
}
