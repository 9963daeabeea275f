/*
 * Declares a class-level annotation kept at runtime, so it can be read by reflection, with string,
 * string-array and int-array elements under one-letter names. Every element has a default: empty
 * strings and empty arrays, except v, which defaults to 1.
 */
package app.coroutines;

import kotlin.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@SinceKotlin(version = "1.3")
// Members keep the short JVM names fixed by their JvmName annotations.
public @interface DebugMetadata {
    @kotlin.jvm.JvmName(name = "c")
    String c() default "";

    @kotlin.jvm.JvmName(name = "f")
    String f() default "";

    @kotlin.jvm.JvmName(name = "i")
    int[] i() default {};

    @kotlin.jvm.JvmName(name = "l")
    int[] l() default {};

    @kotlin.jvm.JvmName(name = "m")
    String m() default "";

    @kotlin.jvm.JvmName(name = "n")
    String[] n() default {};

    @kotlin.jvm.JvmName(name = "s")
    String[] s() default {};

    /**
     * The only element whose default is not empty.
     */
    @kotlin.jvm.JvmName(name = "v")
    int v() default 1;
}
