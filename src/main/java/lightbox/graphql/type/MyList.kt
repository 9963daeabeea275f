package lightbox.graphql.type

import D0.C_2
import I6.E0_2

/**
 * An object that represents a customers list of their favorite content.
 */
@C_2(parameters = 1)
public class MyList {
  public companion object {
    /**
     * Built from the literal "MyList", so renaming this class leaves it unchanged.
     */
    public val type: E0_2 = E0_2.a_2("MyList").a()
  }
}
