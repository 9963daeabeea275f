package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yk.F_2;
import yk.h_2;
import yk.q_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@F_2(TypeUseMarker.class)
@h_2
@q_2
public @interface TypeQualifierMarker {
}
