/*
 * A final subclass of SortDivider that adds nothing beyond a public no-argument constructor.
 */
package typography;

public final class DefaultSymbols extends SortDivider {
   public DefaultSymbols() {
   }
}
