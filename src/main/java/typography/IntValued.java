/*
 * Contract for types that expose an int key and an int value.
 */
package typography;

public interface IntValued {
  int getKey();
  int getValue();
}
