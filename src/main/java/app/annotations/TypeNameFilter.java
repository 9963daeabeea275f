package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.H_2;
import yk.I_2;
import yk.K_2;
import yk.e_2;
import yk.h_2;
import yk.r_2;

/**
 * Usable on type uses and type parameters. Runtime retention keeps it readable by reflection.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@F_2(TypeUseOnly.class)
@K_2(typeKinds = {
    H_2.BOOLEAN,
    H_2.BYTE,
    H_2.CHAR,
    H_2.DOUBLE,
    H_2.FLOAT,
    H_2.INT,
    H_2.LONG,
    H_2.SHORT
}, types = String.class)
@e_2(
        types = {String.class, Void.class},
        typeKinds = {
                H_2.BOOLEAN,
                H_2.BYTE,
                H_2.CHAR,
                H_2.DOUBLE,
                H_2.FLOAT,
                H_2.INT,
                H_2.LONG,
                H_2.SHORT
        },
        value = {I_2.EXCEPTION_PARAMETER, I_2.UPPER_BOUND}

)
@h_2
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeNameFilter {
  @r_2
  String[] value() default {};
}
