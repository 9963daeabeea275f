/*
 * Holds one static method, noop, whose body is empty.
 */
package timekeeping;

public final class Placeholder {

  public static void noop() {
  }
}
