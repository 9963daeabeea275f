/*
 * Runtime-retained annotation for methods and constructors that has no elements of its own; it
 * only hosts a nested enum of two purity kinds.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Purity {

    public enum PurityKind {
        SIDE_EFFECT_FREE,
        DETERMINISTIC
    }
}
