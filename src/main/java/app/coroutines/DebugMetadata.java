package app.coroutines;

import kotlinlang.SinceKotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read these values from a class. Unset members fall back to
 * empty strings or arrays, and v to 1.
 */
@meta.Target2(allowedTargets = meta.AnnotationTarget.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@SinceKotlin(version = "1.3")
// Members keep the short JVM names fixed by their JvmName annotations.
public @interface DebugMetadata {
    @jvm.JvmName(name = "c")
    String c() default "";

    @jvm.JvmName(name = "f")
    String f() default "";

    @jvm.JvmName(name = "i")
    int[] i() default {};

    @jvm.JvmName(name = "l")
    int[] l() default {};

    @jvm.JvmName(name = "m")
    String m() default "";

    @jvm.JvmName(name = "n")
    String[] n() default {};

    @jvm.JvmName(name = "s")
    String[] s() default {};

    @jvm.JvmName(name = "v")
    int v() default 1;
}
