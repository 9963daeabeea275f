/*
 * Static warmUp entry point whose body is empty, so calls do nothing.
 */
package app.base;

public final class Initializer {

    public static void warmUp() {
    }

}
